/*
 * Binds one cart group row per GoodsCartList and nests a ShopCartChilddapter that lists that
 * group's goods. Child events carry the group's position and admin_id, which the child adapter
 * receives when it is built here. A click on the group's image posts "REFRESH_SHOP" on RxBus with
 * the group's current position as a string.
 */
package com.fenretro.ship.adapter

import app.binding.GoodsCartBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsCartList
import com.fenretro.ship.vmodel.ShopCartVModel
import com.hwangjr.rxbus.RxBus
import com.fenretro.ship.util.click

class ShopCartAdapter(private var vm: ShopCartVModel) :
    BAdapter<GoodsCartList, BaseDataBindingHolder<GoodsCartBinding>>(R.layout.item_shop_cart) {

    override fun convert(
        holder: BaseDataBindingHolder<GoodsCartBinding>,
        item: GoodsCartList
    ) {
        holder.dataBinding?.let {
            it.goodsCart = item
        }
        holder.dataBinding?.let {
            it.viewModel = vm
        }
        //子adapter
        val cartItemTooSec = holder.dataBinding?.recyclerView
        // A child adapter is built and attached only when the group has goods. A null or empty
        // list clears the recycler's adapter.
        if (item.goods_item != null && item.goods_item.isNotEmpty()) {
            // A new child adapter is built on every bind. The group position is fixed at this
            // moment, so the child tags its selection events with the position the group had when
            // it was last bound.
            val cartItemChildAdapter =
                ShopCartChilddapter(item.admin_id, vm, holder.adapterPosition)
            cartItemTooSec?.adapter = cartItemChildAdapter
            cartItemChildAdapter.setList(item.goods_item)
        } else {
            cartItemTooSec?.adapter = null
        }
        holder.dataBinding?.let {
            it.image.click {
                // The position is read from the holder at click time, not captured at bind time.
                // It is sent as a string, for example "2" for the third group.
                RxBus.get().post(
                    "REFRESH_SHOP",
                    holder.adapterPosition.toString()
                )
            }
        }
    }


}
