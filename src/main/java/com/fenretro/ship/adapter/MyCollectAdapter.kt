/*
 * Binds collection rows and chooses where the cover image goes. When aacover ends in "gif" or
 * "GIF", the image goes to ivFlag and ivCover is hidden. Any other non-empty cover goes to ivCover
 * and ivFlag is hidden. A null or empty cover loads nothing and only resets the two visibilities.
 */
package com.fenretro.ship.adapter

import android.text.TextUtils
import android.view.View
import app.binding.MyCollectionItemBinding2
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.MyCollectionList
import image.glide.GlideImageLoader

class MyCollectAdapter : BAdapter<MyCollectionList, BaseDataBindingHolder<MyCollectionItemBinding2>>(R.layout.item_my_collect) {
    override fun convert(holder: BaseDataBindingHolder<MyCollectionItemBinding2>, item: MyCollectionList) {
        holder.dataBinding?.myCollection = item
        // TextUtils.isEmpty also covers null. The explicit null check lets the following lines use
        // aacover!!.
        if (item.aacover != null && !TextUtils.isEmpty(item.aacover)) {
            // animated covers are shown in a separate view
            val type = item.aacover!!.substring(item.aacover!!.length - 3, item.aacover!!.length)
            // Matching is exact on the last three characters: "x.gif" gives "gif" and uses ivFlag,
            // while "x.png" gives "png" and uses ivCover.
            if (type == "gif" || type == "GIF") {
                GlideImageLoader.loadDefault(context(), item.aacover, holder.dataBinding?.ivFlag)
                holder.dataBinding?.ivFlag?.visibility = View.VISIBLE
                holder.dataBinding?.ivCover?.visibility = View.GONE
            } else {
                // Unlike MallListAdapter, static covers load at default size with no override.
                GlideImageLoader.loadDefault(context, item.aacover!!, holder.dataBinding?.ivCover!!)
                holder.dataBinding?.ivFlag?.visibility = View.GONE
                holder.dataBinding?.ivCover?.visibility = View.VISIBLE
            }
        } else {
            // No image is loaded in this branch; it resets only the visibilities so a reused row
            // has the static layout.
            holder.dataBinding?.ivFlag?.visibility = View.GONE
            holder.dataBinding?.ivCover?.visibility = View.VISIBLE
        }
    }
}
