/*
 * Renders search results for knowledge entries, with the content parsed as HTML into the title.
 * Each row gets one media preview, picked in this order: video, then first image, then none. Video
 * and image rows show the content layout and load a preview into avatarImage. Only video rows also
 * show imageView, which marks them apart from image rows. Rows with no media hide the content
 * layout and show the footer instead. Tapping a row opens the detail screen for the entry's id.
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import android.text.Html
import android.view.View.GONE
import android.view.View.VISIBLE
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.LibraryDetailActivity
import com.fenretro.ship.model.KnowListBean
import com.fenretro.ship.vmodel.LearnSearchVModel
import app.binding.KnowItemBinding
import image.glide.GlideImageLoader
import com.fenretro.ship.utils.ActivityNavigator
import com.fenretro.ship.util.click

class LearnSearchAdapter(
    private var viewModel: LearnSearchVModel
) : BAdapter<KnowListBean, BaseDataBindingHolder<KnowItemBinding>>(R.layout.item_learn_search) {

    override fun convert(holder: BaseDataBindingHolder<KnowItemBinding>, item: KnowListBean) {

        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.item = item
        // fromHtml turns markup in the content into styled text, so tags do not appear as literal
        // characters.
        holder.dataBinding?.titleText?.text = Html.fromHtml(item.content)

        // Only the first row hides the divider. Every other row shows it.
        if (holder.adapterPosition == 0) {
            holder.dataBinding?.divider?.visibility = GONE
        } else {
            holder.dataBinding?.divider?.visibility = VISIBLE
        }

        //视频或者图片效果显示
        if (item.video.isNullOrEmpty()) {
            // A null or empty image list falls through to the text-only layout.
            if (item.imgs == null || item.imgs.isEmpty()) {
                holder.dataBinding?.contentLayout?.visibility = GONE
                holder.dataBinding?.footerLayout?.visibility = VISIBLE
            } else {
                holder.dataBinding?.contentLayout?.visibility = VISIBLE
                holder.dataBinding?.footerLayout?.visibility = GONE
                // imageView stays hidden for image rows so that the indicator appears only on
                // video rows.
                holder.dataBinding?.imageView?.visibility = GONE
                // Only imgs[0] is previewed. The empty check above guarantees that index exists.
                GlideImageLoader.loadDefault(context, item.imgs[0], holder.dataBinding?.avatarImage)
            }
        } else {
            holder.dataBinding?.contentLayout?.visibility = VISIBLE
            holder.dataBinding?.footerLayout?.visibility = GONE
            holder.dataBinding?.imageView?.visibility = VISIBLE
            // The video string goes through the same Glide loader as images, into the same
            // avatarImage view.
            GlideImageLoader.loadDefault(context, item.video, holder.dataBinding?.avatarImage)
        }

        //详情
        holder.dataBinding?.container!!.click {
            // The entry's own id is passed under the key "id" to the detail activity.
            ActivityNavigator.start(context, LibraryDetailActivity::class.java, Bundle().apply {
                putString("id", item.id)
            })
        }

    }


}
