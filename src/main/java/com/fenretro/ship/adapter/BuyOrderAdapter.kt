/*
 * Fills one item_buy_order row per purchase order, hands the order's goods to goodsView, and opens
 * BuyDetailActivity with the order's id and tab when the right-hand area is tapped.
 */
package com.fenretro.ship.adapter

import com.fenretro.ship.util.click
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.BuyDetailActivity
import com.fenretro.ship.model.CaiGoulist
import com.fenretro.ship.vmodel.BuyOrderVModel
import app.binding.CloudGoodsBinding
import navigation.BundleBuilder
import com.fenretro.ship.utils.ActivityNavigator

class BuyOrderAdapter(private val vm: BuyOrderVModel) :
    BAdapter<CaiGoulist, BaseDataBindingHolder<CloudGoodsBinding>>(R.layout.item_buy_order) {

    override fun convert(holder: BaseDataBindingHolder<CloudGoodsBinding>, item: CaiGoulist) {
        holder.dataBinding?.setViewModel(vm)
        holder.dataBinding?.purchaseItem = item

        // goodsView is filled only when the order has goods; a null or empty list leaves it as
        // convert found it.
        if (!item.items.isNullOrEmpty()) {
            holder.dataBinding?.goodsView?.setBuyGoods(item.items)
        }

        // Only rightLayout reacts to taps, and tab is sent as a string.
        holder.dataBinding?.rightLayout?.click {
            ActivityNavigator.start(
                context, BuyDetailActivity::class.java,
                BundleBuilder().put("id", item.id).put("tab", item.tab.toString()).build()
            )
        }

    }
}
