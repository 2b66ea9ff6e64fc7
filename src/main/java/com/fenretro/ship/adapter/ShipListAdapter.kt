/*
 * Binds collected-shipyard rows to the shared view model and their item. A click anywhere on the
 * row root opens ShipyardDetailActivity, passing only the shipyard id under "id".
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import app.binding.ShipCollectItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.ShipyardDetailActivity
import com.fenretro.ship.model.ShipCollectListBean
import com.fenretro.ship.vmodel.ShipCollectListVModel
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class ShipListAdapter(private val vm: ShipCollectListVModel) :
    BAdapter<ShipCollectListBean, BaseDataBindingHolder<ShipCollectItemBinding>>(R.layout.item_ship_list) {

    override fun convert(
        holder: BaseDataBindingHolder<ShipCollectItemBinding>,
        item: ShipCollectListBean
    ) {
        holder.dataBinding?.let {
            it.viewModel = vm
        }
        holder.dataBinding?.let {
            it.item = item
        }
        holder.dataBinding?.let {
            it.layoutRoot.click {
                ActivityNavigator.start(
                    context,
                    ShipyardDetailActivity::class.java,
                    Bundle().apply {
                        // Only the id is sent, so the detail screen gets no other field from this
                        // list item. The id is read from the captured item when the row is
                        // clicked.
                        putString("id",item.shipyard.id)
                    }
                )
            }
        }
    }


}
