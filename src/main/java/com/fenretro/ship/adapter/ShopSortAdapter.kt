/*
 * Binds each goods item of a sorted goods list to a card. The view model and the item go to the
 * data binding, and the first cover image is loaded with Glide. A tap on the container opens the
 * goods detail screen with the item id under "id".
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.ShopDetailActivity
import com.fenretro.ship.model.GoodsList
import com.fenretro.ship.vmodel.ShopSortVModel
import app.binding.GoodsBinding
import image.glide.GlideImageLoader
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class ShopSortAdapter
    (viewModel: ShopSortVModel)
    : BAdapter<GoodsList, BaseDataBindingHolder<GoodsBinding>>(R.layout.item_shop_sort) {
    private var viewModel: ShopSortVModel? = null

    init {
        this.viewModel = viewModel
    }

    override fun convert(holder: BaseDataBindingHolder<GoodsBinding>, item: GoodsList) {

        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.goods = item

        // the cover holds several image urls separated by "|"; the first one is shown
        val split = item.cover.split("|")
        // split always returns at least one element, so a cover "a.jpg|b.jpg" loads "a.jpg", and a
        // cover with no "|" is loaded whole.
        GlideImageLoader.loadDefault(context,split[0],holder.dataBinding?.imageView)

        click(holder.dataBinding?.container!!) {
            ActivityNavigator.start(context, ShopDetailActivity::class.java, Bundle().apply {
                putString("id", item.id)
            })
        }
    }
}
