/*
 * Binds a cart goods item and renders its goods_spec as readable text in tvName. The spec holds
 * pairs separated by ";;", with the name and value inside each pair separated by "::", and the
 * output joins "name:value" pairs with ";".
 */
package com.fenretro.ship.adapter

import app.binding.GoodsCartItemBinding3
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsCartList

class PlaceGoodsAdapter() : BAdapter<GoodsCartList.GoodsItem, BaseDataBindingHolder<GoodsCartItemBinding3>>(R.layout.item_plece_goods) {
    override fun convert(holder: BaseDataBindingHolder<GoodsCartItemBinding3>, item: GoodsCartList.GoodsItem) {
        holder.dataBinding?.goodsItem = item
        try {
            if (item.goods_spec != null) {
                // Example: "Color::Red;;Size::L" splits into two pairs and becomes
                // "Color:Red;Size:L".
                val subList = item.goods_spec.split(";;")
                // A single pair "Color::Red" gives "Color:Red"; any parts after the second "::"
                // field are dropped.
                if (subList.size == 1) {
                    val sub = subList[0].split("::")
                    val specifications = sub[0] + ":" + sub[1]
                    holder.dataBinding?.tvName?.text = specifications
                } else {
                    var specifica = ""
                    // The loop variable shadows the item parameter and holds one raw pair string.
                    for (item in subList) {
                        val sub = item.split("::")
                        // The first pair starts the text without a leading separator.
                        if (specifica.isEmpty()) {
                            specifica = sub[0] + ":" + sub[1]
                        } else {
                            specifica = specifica + ";" + sub[0] + ":" + sub[1]
                        }
                    }
                    holder.dataBinding?.tvName?.text = specifica
                }
            } else {
                holder.dataBinding?.tvName?.text = ""
            }
        } catch (e: Exception) {
            holder.dataBinding?.tvName?.text = item.goods_spec
        }
    }
}
