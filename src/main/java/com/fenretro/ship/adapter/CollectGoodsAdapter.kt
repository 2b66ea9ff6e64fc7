/*
 * Binds each collected goods entry to an item_collect row. The icon toggles the entry's chose flag
 * in place and redraws only that row. Tapping the row opens the goods detail screen with the
 * entry's goods_id under "id".
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import app.binding.CollectGoodsItemBinding
import com.fenretro.ship.R
import com.fenretro.ship.activity.ShopDetailActivity
import com.fenretro.ship.model.CollectGoodsBean
import com.fenretro.ship.vmodel.CollectVModel
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class CollectGoodsAdapter(private var vm: CollectVModel) :
    BAdapter<CollectGoodsBean, BaseDataBindingHolder<CollectGoodsItemBinding>>(R.layout.item_collect) {
    override fun convert(
        holder: BaseDataBindingHolder<CollectGoodsItemBinding>,
        item: CollectGoodsBean
    ) {
        holder.dataBinding?.goods = item
        holder.dataBinding?.iconView?.click {
            // Flipping the flag on the bean itself keeps it across rebinds, and notifyItemChanged
            // then reruns convert for this row.
            item.chose = !item.chose
            notifyItemChanged(holder.adapterPosition)
        }
        holder.dataBinding?.container!!.click {
            ActivityNavigator.start(context, ShopDetailActivity::class.java, Bundle().apply {
                putString("id", item.goods_id)
            })
        }
    }

}
