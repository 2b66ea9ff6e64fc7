/*
 * Binds GoodsList rows into item_home_shop, showing a cover image and an optional keyword label,
 * and opens ShopDetailActivity with the goods id when a row is tapped.
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.fenretro.ship.util.click
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.ShopDetailActivity
import com.fenretro.ship.model.GoodsList
import com.fenretro.ship.utils.loadImageWithFallback
import app.binding.GoodsItemBinding2
import com.fenretro.ship.utils.ActivityNavigator

class HomeShopAdapter :
    BAdapter<GoodsList, BaseDataBindingHolder<GoodsItemBinding2>>(R.layout.item_home_shop) {
    override fun convert(holder: BaseDataBindingHolder<GoodsItemBinding2>, item: GoodsList) {
       holder.dataBinding?.goodsList=item
        // cover can hold several URLs joined by "|" and only the first is shown, so "a.jpg|b.jpg"
        // loads a.jpg and a cover without "|" is used whole.
        var split = item.cover.split("|")
        holder.getView<ImageView>(R.id.img_cover).loadImageWithFallback(
            split.get(0)
        )
        // The label is filled and shown only when names is non-null and non-empty; otherwise it is
        // hidden, so a rebound row does not keep an earlier keyword.
        if (item.names!=null && item.names!!.isNotEmpty( )){
            holder.dataBinding?.labelView?.setkeyword(item.names)
            holder.dataBinding?.labelView?.visibility=View.VISIBLE
        }else{
            holder.dataBinding?.labelView?.visibility=View.GONE
        }
        holder.dataBinding?.layoutRoot!!.click {
            ActivityNavigator.start(context, ShopDetailActivity::class.java, Bundle().apply {
                putString("id", item.id)
            })
        }
    }
}
