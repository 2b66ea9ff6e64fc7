/*
 * Binds knowledge-base and advert entries into item_home_one rows, with the view model from the
 * constructor bound to every row along with the item and its position. Each row shows either a
 * video cover or an image grid, chosen by whether video is null or empty. ctype 1 marks a
 * knowledge entry, whose title is its class name in blue; any other ctype is an advert, with a red
 * label and a visible cover image. A tap opens LibraryDetailActivity only for knowledge entries
 * and shows a toast for adverts.
 */
package com.fenretro.ship.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.fenretro.ship.util.click
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.LibraryDetailActivity
import com.fenretro.ship.model.KnowListBean
import com.fenretro.ship.vmodel.HomeOneViewModel
import app.binding.KnowVideoItemBinding
import com.fenretro.ship.utils.ActivityNavigator

class HomeOneAdapter(vModel: HomeOneViewModel) :
    BAdapter<KnowListBean, BaseDataBindingHolder<KnowVideoItemBinding>>(R.layout.item_home_one) {
    private val viewModel: HomeOneViewModel
    override fun convert(holder: BaseDataBindingHolder<KnowVideoItemBinding>, item: KnowListBean) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.item = item
        holder.dataBinding?.position = holder.adapterPosition
        val isVideoEmpty = item.video.isNullOrEmpty()
        if (isVideoEmpty) {
            // View1: 显示图片
            holder.dataBinding?.videoView?.visibility = View.GONE
            holder.dataBinding?.overlayLayout?.visibility = View.VISIBLE

            // 添加图片
            if (item.imgs != null && item.imgs.isNotEmpty()) {
                holder.dataBinding?.imageGrid?.visibility = View.VISIBLE
                holder.dataBinding?.imageGrid?.setIsShowAll(false)
                if (item.imgs.size > 3) {
                    val subList = item.imgs.subList(0, 3)
                    holder.dataBinding?.imageGrid?.setImages(subList, 2)
                } else {
                    holder.dataBinding?.imageGrid?.setImages(item.imgs, 2)
                }
            } else {
                // With no video and no images the overlay is hidden too, so the row shows neither
                // media view.
                holder.dataBinding?.overlayLayout?.visibility = View.GONE
            }
        } else {
            // View2: 显示视频，隐藏图片层
            holder.dataBinding?.videoView?.visibility = View.VISIBLE
            holder.dataBinding?.overlayLayout?.visibility = View.GONE
            holder.dataBinding?.videoView?.setCover(item.video, context())
        }

        // 1: 知识库, 其他: 广告
        if(item.ctype==1){
            holder.dataBinding?.titleText?.text=item.classTo?.name
            holder.dataBinding?.titleText?.setTextColor(Color.parseColor("#3261FF"))
            holder.dataBinding?.coverImage?.visibility=View.GONE
        }else{
            holder.dataBinding?.titleText?.text="广告"
            holder.dataBinding?.titleText?.setTextColor(Color.parseColor("#EB0000"))
            holder.dataBinding?.coverImage?.visibility=View.VISIBLE


        }
        holder.dataBinding?.container?.click {
            // The same ctype test as the title decides the tap: knowledge entries open their
            // detail page with type "2", and adverts have no detail page.
            if(item.ctype==1){
                ActivityNavigator.start(context, LibraryDetailActivity::class.java, Bundle().apply {
                    putString("id", item.id)
                    putString("type", "2")
                })
            }else{
                toast("广告没有详情哦!")
            }

        }
    }

    /**
     * init runs after the property declarations, so the non-null viewModel holds the constructor
     * argument before any convert call.
     */
    init {
        this.viewModel = vModel
    }
}
