/*
 * Binds saved knowledge entries to their layout and picks one media preview per row, with video
 * taking precedence over images. An entry with a video shows the video cover and hides the image
 * footer. With only images, it shows the image grid in the footer. With neither, it hides both.
 * Tapping the row opens the library detail screen for the entry's teachingknowledge id.
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.LibraryDetailActivity
import com.fenretro.ship.model.KnowCollectListBean
import com.fenretro.ship.vmodel.LearnListVModel
import app.binding.KnowCollectItemBinding
import com.fenretro.ship.utils.ActivityNavigator
import com.fenretro.ship.util.click

class LearnListAdapter(
    private val viewModel: LearnListVModel
) : BAdapter<KnowCollectListBean, BaseDataBindingHolder<KnowCollectItemBinding>>(R.layout.item_leart_list) {

    override fun convert(
        holder: BaseDataBindingHolder<KnowCollectItemBinding>,
        item: KnowCollectListBean
    ) {
        holder.dataBinding?.setViewModel(viewModel)
        holder.dataBinding?.knowCollect = item

        //视频或者图片效果显示
        if (item.teachingknowledge.video.isNullOrEmpty()) {
            // A null or empty image list is treated the same way, so no empty footer is left
            // visible.
            if (item.teachingknowledge.imgs == null || item.teachingknowledge.imgs.isEmpty()) {
                holder.dataBinding?.footer?.visibility = GONE
                holder.dataBinding?.videoView?.visibility = GONE

            } else {
                holder.dataBinding?.footer?.visibility = VISIBLE
                holder.dataBinding?.videoView?.visibility = GONE
                // The grid is set to not show all images before the list is passed in, so the
                // collapsed display holds for every bind.
                holder.dataBinding?.imageGrid?.setIsShowAll(false)
                holder.dataBinding?.imageGrid?.setImages(item.teachingknowledge.imgs, 1)
            }
        } else {
            holder.dataBinding?.footer?.visibility = GONE
            holder.dataBinding?.videoView?.visibility = VISIBLE
            // The cover is built from the video string itself, using the adapter's context.
            holder.dataBinding?.videoView?.setCover(item.teachingknowledge.video, context)
        }

        //详情
        holder.dataBinding?.container!!.click {
            // The id goes under the key "id" in the extras bundle for the detail activity.
            ActivityNavigator.start(context, LibraryDetailActivity::class.java, Bundle().apply {
                putString("id", item.teachingknowledge.id)
            })
        }

    }


}
