/*
 * Binds each offer detail row and titles it with the row's order in the list.
 */
package com.fenretro.ship.adapter

import app.binding.OfferDetailItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.OfferDetaisBean
import com.fenretro.ship.utils.ChineseNumberUtils

class QuotaMoneyAdapter : BAdapter<OfferDetaisBean.ListBean, BaseDataBindingHolder<OfferDetailItemBinding>>(R.layout.item_quota_offer) {
    override fun convert(holder: BaseDataBindingHolder<OfferDetailItemBinding>, item: OfferDetaisBean.ListBean) {
        holder.dataBinding?.offerDetail = item
        // adapterPosition counts from 0, so the first row gets 1. That number goes through
        // ChineseNumberUtils.toChineseNumber into the 第…次报价 title.
        var mPos = holder.adapterPosition + 1
        holder.dataBinding?.titleText?.text = "第" + ChineseNumberUtils.toChineseNumber(mPos) + "次报价"
    }
}
