/*
 * Lists quote entries, binding each bean to the row and titling it as the nth quote.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.OfferInfoBean
import com.fenretro.ship.utils.ChineseNumberUtils
import app.binding.OfferItemBinding2

class LookMoneyAdapter : BAdapter<OfferInfoBean.ListBean, BaseDataBindingHolder<OfferItemBinding2>>(
    R.layout.item_offer
) {

    override fun convert(holder: BaseDataBindingHolder<OfferItemBinding2>, item: OfferInfoBean.ListBean) {
        holder.dataBinding?.offer = item
        // adapterPosition starts at 0, so 1 is added to number rows from 1. For example, the third
        // row has position 2, which becomes 3 and is converted to a Chinese numeral inside the
        // title.
        val position = holder.adapterPosition + 1

        holder.dataBinding?.titleText?.text =
            "第" + ChineseNumberUtils.toChineseNumber(position) + "次报价"
    }
}
