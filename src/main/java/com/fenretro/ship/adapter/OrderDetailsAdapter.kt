/*
 * Binds each order goods item to item_shop_order and writes a readable form of its goods_spec into
 * priceText. The spec is split into pairs on ";;" and each pair into name and value on "::", then
 * rejoined as "name:value" pairs separated by ";". A null spec clears the text, and a spec that
 * fails to parse is shown raw.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.OrderListBean
import app.binding.OrderGoodsItemBinding

class OrderDetailsAdapter :
    BAdapter<OrderListBean.GoodsItem, BaseDataBindingHolder<OrderGoodsItemBinding>>(R.layout.item_shop_order) {
    override fun convert(
        holder: BaseDataBindingHolder<OrderGoodsItemBinding>,
        item: OrderListBean.GoodsItem
    ) {
        holder.dataBinding?.goodsItem = item
        if (item.goods_spec != null) {
            // Example: "Color::Red;;Size::L" becomes "Color:Red;Size:L", while a pair without "::"
            // makes goodsSpec[1] throw IndexOutOfBoundsException, which lands in the catch.
            try {
                // Spec format: "name::value;;name::value"
                val goodsSpecs = item.goods_spec!!.split(";;")
                if (goodsSpecs.size == 1) {
                    val goodsSpec = goodsSpecs[0].split("::")
                    val goodSpec = goodsSpec[0] + ":" + goodsSpec[1]
                    holder.dataBinding?.priceText?.text = goodSpec
                } else {
                    var goodSpec = ""
                    for (s in goodsSpecs) {
                        val goodsSpec = s.split("::")
                        if (goodSpec.isEmpty()) {
                            goodSpec = goodsSpec[0] + ":" + goodsSpec[1]
                        } else {
                            goodSpec += ";" + goodsSpec[0] + ":" + goodsSpec[1]
                        }
                    }
                    holder.dataBinding?.priceText?.text = goodSpec
                }
            } catch (e: Exception) {
                holder.dataBinding?.priceText?.text = item.goods_spec
            }
        }else{
            holder.dataBinding?.priceText?.text = ""
        }
    }
}
