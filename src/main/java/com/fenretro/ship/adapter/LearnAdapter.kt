/*
 * Fills each KnowListBean row of item_learn, choosing between a video view and an image grid
 * before making the content area open LibraryDetailActivity with the item id. A non-empty video
 * wins over images; with neither, both media areas are hidden. Binding variables are set first so
 * the layout's own expressions see the view model and item.
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.LibraryDetailActivity
import com.fenretro.ship.model.KnowListBean
import com.fenretro.ship.vmodel.LearnVModel
import app.binding.KnowListBinding
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator

class LearnAdapter(private var viewModel: LearnVModel) :
    BAdapter<KnowListBean, BaseDataBindingHolder<KnowListBinding>>(R.layout.item_learn) {

    override fun convert(holder: BaseDataBindingHolder<KnowListBinding>, item: KnowListBean) {
        holder.dataBinding?.run {
            this.viewModel= this@LearnAdapter.viewModel
            this.knowList = item
        }
        // isType is true only for a non-null, non-empty video string, which is also used as the
        // cover source.
        val isType= item.video!=null && item.video.isNotEmpty()
        if (isType){
            holder.dataBinding?.run {
                headerLayout.visibility=View.GONE
                videoView.visibility=View.VISIBLE
                videoView.setCover(item.video,
                    context
                )
            }
        }
        else{
            holder.dataBinding?.run {
                if(item.imgs ==null || item.imgs.isEmpty()){
                    headerLayout.visibility=View.GONE
                    videoView.visibility=View.GONE
                }else{
                    headerLayout.visibility=View.VISIBLE
                    videoView.visibility=View.GONE
                    imageGrid.setIsShowAll(false)
                    // The grid never gets more than three images: four or more are cut to the
                    // first three with subList, while exactly three or exactly one are passed as
                    // they are.
                    if (item.imgs.size>=3){
                        if (item.imgs.size==3){
                            imageGrid.setImages(item.imgs,1)
                        }else{
                            val imgList=item.imgs.subList(0,3)
                            imageGrid.setImages(imgList,1)
                        }
                    }else if (item.imgs.size==2){
                        val imgList=item.imgs.subList(0,1)
                        imageGrid.setImages(imgList,1)
                    }else{
                        imageGrid.setImages(item.imgs,1)
                    }
                }

            }
        }

        // contentLayout is force-unwrapped, so a null binding fails here rather than skipping the
        // click wiring.
        holder.dataBinding?.contentLayout!!.click { _ ->
            ActivityNavigator.start(context, LibraryDetailActivity::class.java, Bundle().apply { putString("id",item.id) })
        }
    }
}
