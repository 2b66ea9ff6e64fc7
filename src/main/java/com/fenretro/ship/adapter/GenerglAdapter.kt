/*
 * Binds purchase detail items to item_generate through data binding, and shows a nested attachment
 * list only when the item has enclosures.
 */
package com.fenretro.ship.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.PurchaseDetailsBean
import app.binding.PurchaseDetailsItemBinding

class GenerglAdapter : BAdapter<PurchaseDetailsBean.ItemsBean, BaseDataBindingHolder<PurchaseDetailsItemBinding>>(
    R.layout.item_generate) {

    override fun convert(holder: BaseDataBindingHolder<PurchaseDetailsItemBinding>, item: PurchaseDetailsBean.ItemsBean) {
        holder.dataBinding?.item = item
        // Each bind with enclosures builds a new MenuFileAdapter. A null or empty enclosure hides
        // the divider and the list, so a recycled row shows none from its previous item.
        if (!item.enclosure.isNullOrEmpty()) {
            holder.dataBinding?.divider?.visibility = View.VISIBLE
            holder.dataBinding?.recyclerView?.visibility = View.VISIBLE
            val adapter = MenuFileAdapter()
            holder.dataBinding?.recyclerView?.adapter = adapter
            adapter.setList(item.enclosure)
        } else {
            holder.dataBinding?.divider?.visibility = View.GONE
            holder.dataBinding?.recyclerView?.visibility = View.GONE
        }
    }
}
