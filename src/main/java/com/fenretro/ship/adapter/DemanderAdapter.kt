/*
 * Shows each NeedListBean as an item_demander row bound to one shared DemanderVModel, and tapping
 * a row opens DederDetailActivity for that row's id.
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.binding.NeedItemBinding
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.DederDetailActivity
import com.fenretro.ship.model.NeedListBean
import com.fenretro.ship.vmodel.DemanderVModel
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class DemanderAdapter(private val viewModel: DemanderVModel) :
    BAdapter<NeedListBean, BaseDataBindingHolder<NeedItemBinding>>(R.layout.item_demander) {

    override fun convert(
        holder: BaseDataBindingHolder<NeedItemBinding>,
        item: NeedListBean
    ) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.needList = item
        // Here a missing data binding throws a NullPointerException, whereas the two assignments
        // above are simply skipped when it is null.
        click(holder.dataBinding?.layoutRoot!!) {
            ActivityNavigator.start(context,DederDetailActivity::class.java, Bundle().apply {
                // Only the row's id is passed, under the key "id".
                putString("id",item.id)
            })
        }
    }
}
