/*
 * Fills item_img_detail rows from media URL strings. Every item is loaded into the avatar view,
 * then the text after the first slash is split on dots to choose what a tap does. Items with an
 * mp4 ending show the play icon and open VideoPlayActivity with the URL under "url". All others
 * hide the icon and open a single-image XPopup viewer anchored on the avatar, with its save button
 * turned off.
 */
package com.fenretro.ship.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.VideoPlayActivity
import app.binding.ItemAvatarTextBinding
import com.lxj.xpopup.XPopup
import com.fenretro.ship.util.click
import image.glide.GlideImageLoader
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class ImgOrVideoAdapter :
    BAdapter<String, BaseDataBindingHolder<ItemAvatarTextBinding>>(R.layout.item_img_detail) {


    override fun convert(holder: BaseDataBindingHolder<ItemAvatarTextBinding>, item: String) {
        holder.dataBinding?.imageUrl = item

        GlideImageLoader.loadDefault(context(), item, holder.dataBinding?.avatar)

        // A missing slash gives -1 + 1 = 0, so the whole string is kept, and "img/photo" splits
        // into one piece.
        val index = item.indexOf("/") + 1
        val end = item.substring(index)
        val size = end.split(".").size
        // One piece means no dot, which is treated as an image.
        if (size == 1) {
            holder.dataBinding?.icon?.visibility = View.GONE
            holder.dataBinding?.container?.click {
                val strings = ArrayList<String>()
                strings.add(item)

                // The callback hands the avatar back through updateSrcView so the viewer keeps it
                // as its source view.
                XPopup.Builder(context)
                    .asImageViewer(holder.dataBinding?.avatar, 0, strings as List<Any>, { popupView, _ ->
                        popupView.updateSrcView(holder.dataBinding?.avatar)
                    }, SmartGlideImageLoader())
                    .isShowSaveButton(false)
                    .show()

            }
        } else {


            var end = item.substring(index)
            // Only the last piece is compared: "media/a.mp4" gives "mp4" and opens the video
            // player.
            val type = end.split(".").last()

            // Only exact spellings match, so "Mp4" takes the image branch.
            if (type == ".mp4" || type == ".MP4" || type == "mp4" || type == "MP4") {

                holder.dataBinding?.icon?.visibility = View.VISIBLE

                holder.dataBinding?.container?.click {
                    ActivityNavigator.start(
                        context(),
                        VideoPlayActivity::class.java,
                        BundleBuilder().put("url", item).build()
                    )

                }
            } else {

                holder.dataBinding?.icon?.visibility = View.GONE
                holder.dataBinding?.container?.click {
                    val strings = ArrayList<String>()
                    strings.add(item)

                    XPopup.Builder(context)
                        .asImageViewer(holder.dataBinding?.avatar, 0, strings as List<Any>, { popupView, _ ->
                            popupView.updateSrcView(holder.dataBinding?.avatar)
                        }, SmartGlideImageLoader())
                        .isShowSaveButton(false)
                        .show()

                }


            }

        }


    }


}
