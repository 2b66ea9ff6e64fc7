/*
 * Lists the offer entries of a repair record, showing each price as a yen-prefixed amount or a
 * placeholder. Tapping a card opens the quotation screen for that offer.
 */
package com.fenretro.ship.adapter

import app.binding.RepairOfferBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.QuotationActivity
import com.fenretro.ship.model.RepairDetailBean
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class UpOfferAdapter : BAdapter<RepairDetailBean.OfferBean, BaseDataBindingHolder<RepairOfferBinding>>(R.layout.item_staff) {

    override fun convert(holder: BaseDataBindingHolder<RepairOfferBinding>, item: RepairDetailBean.OfferBean) {
        holder.dataBinding?.offer = item
        // The placeholder is shown for a null, empty, zero or negative price, e.g. "0" or "-5". A
        // price of "120" shows as "¥120", using the original text rather than the parsed number.
        if (item.price.isNullOrEmpty()) {
            holder.dataBinding?.priceText?.text = "暂无"
        } else {
            if (java.lang.Double.parseDouble(item.price) > 0) {
                holder.dataBinding?.priceText?.text = "¥" + item.price
            } else {
                holder.dataBinding?.priceText?.text = "暂无"
            }
        }
        holder.dataBinding?.card?.click {
            // Three ids go to the quotation screen: the repair id as "id", the offer id, and the
            // item's own id as "relyId".
            ActivityNavigator.start(
                context,
                QuotationActivity::class.java,
                BundleBuilder()
                    .put("id", item.repair_id)
                    .put("offer_id", item.offer_id)
                    .put("relyId", item.id)
                    .build()
            )
        }
    }
}
