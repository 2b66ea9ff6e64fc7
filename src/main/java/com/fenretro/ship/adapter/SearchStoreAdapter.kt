/*
 * Binds GoodsList entries for store search results. Each row gets the SearchStoreVModel and the
 * goods, and the first image named in the cover field is loaded through GlideImageLoader. Tapping
 * the row opens ShopDetailActivity with the goods id under "id".
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.ShopDetailActivity
import com.fenretro.ship.model.GoodsList
import com.fenretro.ship.vmodel.SearchStoreVModel
import app.binding.GoodsItemBinding7
import image.glide.GlideImageLoader
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class SearchStoreAdapter(
    private val vm: SearchStoreVModel,
) :
    BAdapter<GoodsList, BaseDataBindingHolder<GoodsItemBinding7>>(R.layout.item_search_store) {
    override fun convert(holder: BaseDataBindingHolder<GoodsItemBinding7>, item: GoodsList) {
        holder.dataBinding?.viewModel = vm
        holder.dataBinding?.goods = item

        // cover holds image paths separated by "|". For "a.jpg|b.jpg", split gives two entries and
        // only "a.jpg" is loaded. A value with no "|" yields one element, the whole value, so
        // cover[0] always exists.
        val cover: List<String> = item.cover.split("|")
        GlideImageLoader.loadDefault(
            context,
            cover[0],
            holder.dataBinding?.imageView
        )
        // layout is force-unwrapped, so a null binding throws here.
        holder.dataBinding?.layout!!.click {
            ActivityNavigator.start(
                context, ShopDetailActivity::class.java,
                Bundle().apply { putString("id", item.id) }
            )
        }
    }
}
