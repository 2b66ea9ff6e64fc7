/*
 * Binds each ShopListBean into an item_home_point row. The view model and the shop go into the
 * binding, and the picture URL's last three characters choose between loading into the icon view
 * for GIFs and a rounded cover view for other images. A tap on the container opens
 * ShopDetailActivity2 with the shop's id.
 */
package com.fenretro.ship.adapter

import android.text.TextUtils
import android.view.View
import app.binding.ShopListItemBinding
import com.fenretro.ship.util.click
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.ShopDetailActivity2
import com.fenretro.ship.model.ShopListBean
import com.fenretro.ship.vmodel.PointsVModel
import image.glide.GlideImageLoader
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class PointsAdapter protected constructor() : BAdapter<ShopListBean, BaseDataBindingHolder<ShopListItemBinding>>(R.layout.item_home_point) {
    private var vm: PointsVModel? = null

    override fun convert(holder: BaseDataBindingHolder<ShopListItemBinding>, item: ShopListBean) {

        holder.dataBinding?.viewModel = vm
        holder.dataBinding?.shop = item
        if (!TextUtils.isEmpty(item.pic)) {
            // "a.gif" or "a.GIF" take the icon path, while "a.png" or "a.gif?v=2" take the rounded
            // path.
            val img = item.pic.substring(item.pic.length - 3, item.pic.length)
            if (img == "gif" || img == "GIF") {
                GlideImageLoader.loadDefault(context, item.pic, holder.dataBinding?.iconImage!!)
                holder.dataBinding?.iconImage?.visibility = View.VISIBLE
                holder.dataBinding?.coverImage?.visibility = View.GONE
            } else {
                // Static pictures load into coverImage with the arguments 12, 300 and 300, and
                // iconImage is hidden so that only one view shows.
                GlideImageLoader.loadRounded(context,
                    item.pic,
                    12,
                    300,
                    300,
                    holder.dataBinding?.coverImage)
                holder.dataBinding?.iconImage?.visibility = View.GONE
                holder.dataBinding?.coverImage?.visibility = View.VISIBLE
            }
        } else {
            // With an empty pic, no load is started; the icon is hidden and the cover view is left
            // visible.
            holder.dataBinding?.iconImage?.visibility = View.GONE
            holder.dataBinding?.coverImage?.visibility = View.VISIBLE
        }
        // The shop id is passed under the key "id" when the detail screen is opened.
        holder.dataBinding?.container?.click(block = {
            ActivityNavigator.start(context(),
                ShopDetailActivity2::class.java,
                BundleBuilder().put("id", item.id)
                    .build())

        })

    }
}
