/*
 * Binds each cart group into an item_goods row and fills the row's nested list with that group's
 * goods_item entries through a PlaceGoodsAdapter.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsCartList
import app.binding.GoodsCartItemBinding5

/*
* 提交订单
* */
class PlaceCatAdapter : BAdapter<GoodsCartList, BaseDataBindingHolder<GoodsCartItemBinding5>>(R.layout.item_goods) {
    override fun convert(holder: BaseDataBindingHolder<GoodsCartItemBinding5>, item: GoodsCartList) {

        holder.dataBinding?.cart = item

        // A fresh inner adapter is made on every bind, so a recycled row never keeps the previous
        // group's goods.
        val adapter = PlaceGoodsAdapter()
        holder.dataBinding?.list?.adapter = adapter
        adapter.setList(item.goods_item)

    }
}
