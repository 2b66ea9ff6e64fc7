/*
 * Binds a collected knowledge entry. A non-empty video string shows the video view with its cover.
 * Otherwise the image footer shows when images exist, or both views hide when there are none. A
 * tap on the content opens the library detail screen for the entry's id.
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import android.view.View
import app.binding.KnowCollectItemBinding2
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.LibraryDetailActivity
import com.fenretro.ship.model.KnowCollectListBean
import com.fenretro.ship.vmodel.MyCollectionVModel
import com.fenretro.ship.utils.ActivityNavigator
import com.fenretro.ship.util.click

class BaiZhiAdapter(private val viewModel: MyCollectionVModel)  : BAdapter<KnowCollectListBean, BaseDataBindingHolder<KnowCollectItemBinding2>>(R.layout.item_baizhi){

    override fun convert(
        holder: BaseDataBindingHolder<KnowCollectItemBinding2>,
        item: KnowCollectListBean
    ) {
        holder.dataBinding?.viewModel=viewModel
        holder.dataBinding?.item=item


        // A null or empty video string counts as an image entry.
        var isImg = item.bestknowledge.video.isNullOrEmpty()
        if (isImg == true){
            if(null == item.bestknowledge.imgs || item.bestknowledge.imgs.isEmpty()){
                holder.dataBinding?.footer?.visibility=View.GONE
                holder.dataBinding?.videoView?.visibility=View.GONE
            }else{
                holder.dataBinding?.footer?.visibility=View.VISIBLE
                holder.dataBinding?.videoView?.visibility=View.GONE
                // The grid receives one image when there are 1 or 2, and three images when there
                // are 3 or more. Four images are cut to the first three, and two are cut to the
                // first one.
                if (item.bestknowledge.imgs.size >=3){
                    if (item.bestknowledge.imgs.size==3){
                        holder.dataBinding?.imageGrid?.setImages(item.bestknowledge.imgs,1)
                    }else{
                        // subList returns a view of the first three images, not a new list.
                        val imgList=item.bestknowledge.imgs.subList(0,3)
                        holder.dataBinding?.imageGrid?.setImages(imgList,1)
                    }

                }else{
                    if (item.bestknowledge.imgs.size==2){
                        val imgList=item.bestknowledge.imgs.subList(0,1)
                        holder.dataBinding?.imageGrid?.setImages(imgList,1)
                    }else{
                        holder.dataBinding?.imageGrid?.setImages(item.bestknowledge.imgs,1)
                    }
                }

            }

        }else{
            holder.dataBinding?.footer?.visibility=View.GONE
            holder.dataBinding?.videoView?.visibility=View.VISIBLE
            holder.dataBinding?.videoView?.setCover(item.bestknowledge.video,context)
        }
        holder.dataBinding?.content!!.click{
            val bundle= Bundle()
            bundle.putString("id",item.bestknowledge.id)
            // The detail screen gets the bestknowledge id and the fixed type "2". The non-null
            // assertion on content throws if the binding lacks that view.
            bundle.putString("type","2")
            ActivityNavigator.start(context, LibraryDetailActivity::class.java,bundle)
        }
    }
}
