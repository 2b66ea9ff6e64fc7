/*
 * Binds each ResCenterListBean row of item_natural to the shared NaturalVModel and the item.
 * Tapping the row's bottom layout opens NaturalDetailActivity with the item's id in a Bundle under
 * the key "id".
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.NaturalDetailActivity
import com.fenretro.ship.model.ResCenterListBean
import com.fenretro.ship.vmodel.NaturalVModel
import com.fenretro.ship.util.click
import app.binding.ResCenterItemBinding2
import com.fenretro.ship.utils.ActivityNavigator

class NaturalAdapter(private val viewModel: NaturalVModel) :
    BAdapter<ResCenterListBean, BaseDataBindingHolder<ResCenterItemBinding2>>(R.layout.item_natural) {
    override fun convert(holder: BaseDataBindingHolder<ResCenterItemBinding2>, item: ResCenterListBean) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.item=item
        // The !! throws if the binding or its bottomLayout is null, so the item_natural layout
        // must define bottomLayout.
        click(holder.dataBinding?.bottomLayout!!){
            val bundle = Bundle()
            bundle.putString("id",item.id)
            ActivityNavigator.start(context, NaturalDetailActivity::class.java,bundle)
        }
    }
}
