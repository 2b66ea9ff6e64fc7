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
        // The content holds HTML, so it is rendered as styled text rather than raw markup.
        holder.dataBinding?.tvContent?.text = Html.fromHtml(item.content)

        // Only the first row hides vMarker. Every other row shows it.
        if (holder.adapterPosition == 0) {
            holder.dataBinding?.vMarker?.visibility = GONE
        } else {
            holder.dataBinding?.vMarker?.visibility = VISIBLE
        }

        //视频或者图片效果显示
        if (item.video.isNullOrEmpty()) {
            // Every branch resets all three views because recycled rows keep old visibility.
            if (item.imgs == null || item.imgs.isEmpty()) {
                holder.dataBinding?.rlImg?.visibility = GONE
                holder.dataBinding?.rlImgMore?.visibility = VISIBLE
            } else {
                holder.dataBinding?.rlImg?.visibility = VISIBLE
                holder.dataBinding?.rlImgMore?.visibility = GONE
                holder.dataBinding?.qimgPlay?.visibility = GONE
                GlideImageLoader.loadDefault(context, item.imgs[0], holder.dataBinding?.imgLeft)
            }
        } else {
            holder.dataBinding?.rlImg?.visibility = VISIBLE
            holder.dataBinding?.rlImgMore?.visibility = GONE
            holder.dataBinding?.qimgPlay?.visibility = VISIBLE
            GlideImageLoader.loadDefault(context, item.video, holder.dataBinding?.imgLeft)
        }

        //详情
        holder.dataBinding?.ll!!.click {
            ActivityNavigator.start(context, LibraryDetailActivity::class.java, Bundle().apply {
                putString("id", item.id)
            })
        }

    }


}
