/*
 * Shows ShipListBean rows in item_home_two through data binding; tapping a row opens
 * ShipyardDetailActivity with the bean's id under the key "id".
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.ShipyardDetailActivity
import com.fenretro.ship.model.ShipListBean
import app.binding.ShipItemBinding2
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class HomeTwoAdapter :
    BAdapter<ShipListBean, BaseDataBindingHolder<ShipItemBinding2>>(R.layout.item_home_two) {


    override fun convert(holder: BaseDataBindingHolder<ShipItemBinding2>, item: ShipListBean) {
        holder.dataBinding?.item = item

        // The !! throws if the binding or its container is missing, whereas the ?. on the line
        // above silently skips.
        holder.dataBinding?.container!!.click {
            ActivityNavigator.start(context, ShipyardDetailActivity::class.java, Bundle().apply {
                putString("id", item.id)
            })
        }

    }
}
