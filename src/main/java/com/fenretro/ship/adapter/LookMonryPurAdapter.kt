/*
 * Lists purchase amount entries, binding each bean to its row and writing an ordinal quote label
 * into tvAmount.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.PurchaseDetailsBean
import com.fenretro.ship.utils.ChineseNumberUtils
import app.binding.AmountItemBinding2

class LookMonryPurAdapter :
    BAdapter<PurchaseDetailsBean.AmountsBean, BaseDataBindingHolder<AmountItemBinding2>>(
        R.layout.item_offer_pur
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<AmountItemBinding2>,
        item: PurchaseDetailsBean.AmountsBean
    ) {
        holder.dataBinding?.amount = item

        // The count is 1-based: the first row has adapterPosition 0 and becomes 1, which
        // ChineseNumberUtils turns into a numeral for the label.
        val position = holder.adapterPosition + 1

        holder.dataBinding?.tvAmount?.text =
            "第" + ChineseNumberUtils.toChineseNumber(position) + "次报价"
    }
}
