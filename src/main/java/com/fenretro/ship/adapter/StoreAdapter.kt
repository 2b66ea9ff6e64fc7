/*
 * Binds each store goods item to a card. The view model and the item go to the data binding, and
 * the first cover image loads through Glide. A tap on the layout view opens the goods detail
 * screen with the item id under "id".
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.ShopDetailActivity
import com.fenretro.ship.model.GoodsList
import com.fenretro.ship.vmodel.StoreVModel
import app.binding.GoodsItemBinding5
import image.glide.GlideImageLoader
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class StoreAdapter(viewModel: StoreVModel) : BAdapter<GoodsList, BaseDataBindingHolder<GoodsItemBinding5>>(R.layout.item_store) {
    private var viewModel: StoreVModel? = null

    init {
        this.viewModel = viewModel
    }


    override fun convert(holder: BaseDataBindingHolder<GoodsItemBinding5>, item: GoodsList) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.item = item

        // the cover holds several image urls separated by "|"; the first one is shown
        val split = item.cover.split("|")
        // split always returns at least one element, so "a.jpg|b.jpg" shows "a.jpg", and a cover
        // without "|" is used whole.
        GlideImageLoader.loadDefault(context,split[0],holder.dataBinding?.imageView)

        click(holder.dataBinding?.layout!!) {
            ActivityNavigator.start(context, ShopDetailActivity::class.java, Bundle().apply {
                putString("id", item.id)
            })
        }

    }
}
