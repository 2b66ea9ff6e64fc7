/*
 * Binds each shop order row: the view model and order go to the row binding, the picture goes to
 * one of two image views depending on its file ending, and a tap opens ShopDetailsActivity. On a
 * tap the adapter builds a ShopDetailsBean from the order, with the area path and street address
 * joined into one string. It passes that bean to the screen as JSON. Every branch sets the
 * visibility of both image views, so a recycled row never keeps the previous row's layout.
 */
package com.fenretro.ship.adapter

import android.text.TextUtils
import android.view.View
import app.binding.ShopOrderItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.ShopDetailsActivity
import com.fenretro.ship.model.ShopDetailsBean
import com.fenretro.ship.model.ShopOrderInfo
import com.fenretro.ship.vmodel.MallListVModel
import image.glide.GlideImageLoader
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.fenretro.ship.util.click

class MallListAdapter(val viewModel: MallListVModel) : BAdapter<ShopOrderInfo, BaseDataBindingHolder<ShopOrderItemBinding>>(R.layout.item_mall_list) {
    override fun convert(holder: BaseDataBindingHolder<ShopOrderItemBinding>, item: ShopOrderInfo) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.item = item
        if (!TextUtils.isEmpty(item.infoObj.pic)) {
            val pic = item.infoObj.pic!!
            // animated covers are shown in a separate view without resizing
            val type = pic.substring(item.infoObj.pic.length - 3, item.infoObj.pic.length)
            // The match is exact, so only "gif" or "GIF" picks the GIF view. For "a/b.gif" the
            // last three characters are "gif"; "a/b.Gif" gives "Gif" and goes to the resized
            // branch.
            if (type == "gif" || type == "GIF") {
                GlideImageLoader.loadDefault(context, pic, holder.dataBinding?.statusIcon)
                holder.dataBinding?.statusIcon?.visibility = View.VISIBLE
                holder.dataBinding?.avatarView?.visibility = View.GONE
            } else {
                // Static pictures are requested at a 150 by 150 override size, while GIFs above
                // use the default load with no size.
                GlideImageLoader.loadOverride(
                    context,
                    pic,
                    150,
                    150,
                    holder.dataBinding?.avatarView
                )
                holder.dataBinding?.statusIcon?.visibility = View.GONE
                holder.dataBinding?.avatarView?.visibility = View.VISIBLE
            }
        } else {
            // With no picture, the GIF view is hidden and the avatar view shown empty, so a recycled
            // row does not keep the previous row's visibility or image.
            holder.dataBinding?.avatarView?.setImageDrawable(null)
            holder.dataBinding?.statusIcon?.visibility = View.GONE
            holder.dataBinding?.avatarView?.visibility = View.VISIBLE
        }
        // The listener is set again on every bind and captures this call's item, so a tap always
        // uses the row's current order.
        holder.dataBinding?.container?.click {
            var userAddress = ""
            // Splitting on "_" and joining the parts simply removes the separators: "A_B_C"
            // becomes "ABC", and the street address is then appended to it.
            for (str in item.areaIdPathStr.split("_")) {
                userAddress += str
            }
            userAddress =  userAddress + item.userAddress
            val msg = ShopDetailsBean(item.state,item.userName,item.userPhone,userAddress,item.infoObj.pic,item.infoObj.name,item.infoObj.pirce,item.createTime,item.orderNo)
            // The bean goes in the bundle as a Gson JSON string under the key "item".
            ActivityNavigator.start(
                viewModel.view.context(),
                ShopDetailsActivity::class.java,
                BundleBuilder().put("item", Gson().toJson(msg)).build()
            )
        }
    }
}
