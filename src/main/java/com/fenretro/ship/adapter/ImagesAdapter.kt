/*
 * Shows media URL rows and decides for each item whether it is a video or a still image from the
 * text after its last dot. For a video, GlideImageLoader.loadDefault loads the URL into the badge
 * view and the icon is shown. For an image, Glide decodes the URL as a bitmap into the photo view.
 * The chosen kind is kept in nvType, and the row's click handler reads it later to open either the
 * single-image pager or VideoPlayActivity with the URL under "url".
 */
package com.fenretro.ship.adapter

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.VideoPlayActivity
import app.binding.ImageItemBinding3
import com.bumptech.glide.request.target.SimpleTarget
import com.fenretro.ship.util.click
import image.glide.GlideImageLoader
import com.bumptech.glide.request.transition.Transition
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import app.imagenav.ImagePagerLauncher

class ImagesAdapter :
    BAdapter<String, BaseDataBindingHolder<ImageItemBinding3>>(R.layout.item_images) {


    override fun convert(holder: BaseDataBindingHolder<ImageItemBinding3>, item: String) {
        holder.dataBinding?.title = item
        // 1 opens the image viewer, 2 plays the video
        var nvType = 1
        try {
            // With no slash, indexOf gives -1, so substring(0) keeps the whole string.
            val index = item.indexOf("/")
            var end = item.substring(index + 1)
            // The piece after the last dot is the type: "videos/clip.mp4" gives "clip.mp4", then
            // "mp4".
            val type = end.split(".").drop(1).last()

            // The test is case-exact: only "mp4" and "MP4" count as video, so "Mp4" is shown as an
            // image.
            if (type == "mp4" || type == "MP4") {
                nvType = 2

                GlideImageLoader.loadDefault(context, item, holder.dataBinding?.badge)
                holder.dataBinding?.icon?.visibility = View.VISIBLE
                holder.dataBinding?.badge?.visibility = View.VISIBLE
                holder.dataBinding?.photo?.visibility = View.GONE
            } else {
                nvType = 1
                // Glide loads asynchronously, and the anonymous target sets the bitmap on photo
                // only once decoding finishes.
                Glide.with(context).asBitmap().load(item).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        holder.dataBinding?.photo?.setImageBitmap(resource)
                    }
                })
                holder.dataBinding?.badge?.visibility = View.GONE
                holder.dataBinding?.photo?.visibility = View.VISIBLE
                holder.dataBinding?.icon?.visibility = View.GONE
            }

        } catch (e: Exception) {
            // Reached when the name has no dot: drop(1) then leaves an empty list and last()
            // throws, so such items fall back to the image display.
            nvType = 1
            Glide.with(context).asBitmap().load(item).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    holder.dataBinding?.photo?.setImageBitmap(resource)
                }
            })
            holder.dataBinding?.badge?.visibility = View.GONE
            holder.dataBinding?.photo?.visibility = View.VISIBLE
            holder.dataBinding?.icon?.visibility = View.GONE
        }
        // The lambda reads nvType when tapped, so it sees the value settled above for this item.
        holder.dataBinding?.container?.click {
            if (nvType == 1) {
                val list = ArrayList<String>()
                list.add(item)
                // The pager receives a one-element list and starts at position 0.
                ImagePagerLauncher.openImagePager(context, list, 0)
            } else {
                ActivityNavigator.start(
                    context,
                    VideoPlayActivity::class.java,
                    BundleBuilder().put("url", item).build()
                )
            }
        }
    }
}
