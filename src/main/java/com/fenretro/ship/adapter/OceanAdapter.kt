/*
 * Shows purchase line items in item_ocean rows, giving each row's data binding only the ItemsBean
 * as item, with no view model and no click handling.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.PurchaseDetailsBean
import app.binding.PurchaseItemBinding3

class OceanAdapter : BAdapter<PurchaseDetailsBean.ItemsBean, BaseDataBindingHolder<PurchaseItemBinding3>>(R.layout.item_ocean) {

    override fun convert(holder: BaseDataBindingHolder<PurchaseItemBinding3>, item: PurchaseDetailsBean.ItemsBean) {
        holder.dataBinding?.item = item
    }
}
