/*
 * Binds GoodsImgBean rows as one of two kinds registered in init: an add tile (type -1) that calls
 * vm.resetStepValue() on tap, and an attachment tile (type 0). An attachment with chose set shows
 * the bg_need_error drawable with the delete and play icons hidden. Otherwise it loads url through
 * GlideImageLoader and shows a play icon for mp4 files. Its delete icon removes it from both the
 * view model and this adapter's list, and tapping the picture opens VideoPlayActivity or the image
 * pager.
 */
package com.fenretro.ship.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.fenretro.ship.R
import com.fenretro.ship.activity.VideoPlayActivity
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.vmodel.AddVFrimModel
import image.glide.GlideImageLoader
import app.imagenav.ImagePagerLauncher
import navigation.BundleBuilder
import com.fenretro.ship.utils.ActivityNavigator
import com.fenretro.ship.util.click

class FrimImgAdapter(val vm: AddVFrimModel, data: MutableList<GoodsImgBean>) :
    BaseMultiItemQuickAdapter<GoodsImgBean, BaseViewHolder>(data) {

    init {
        // Each bean's item type picks its layout, so beans need -1 or 0 to get one of these two.
        addItemType(-1, R.layout.item_add)
        addItemType(0, R.layout.item_add_pic)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsImgBean) {
        when (helper.itemViewType) {
            -1 -> {
                helper.getView<FrameLayout>(R.id.fl).click {
                    vm.resetStepValue()
                }
            }
            0 -> {
                if (item.chose) {
                    helper.getView<ImageView>(R.id.img_attachment)
                        .apply {
                            load(R.drawable.bg_need_error)
                        }
                    helper.setVisible(R.id.iv_delete, false)
                    helper.setGone(R.id.iv_play, true)
                } else {
                    helper.getView<ImageView>(R.id.img_attachment)
                        .apply {
                            // Rows without chose must carry a url; a null url throws here.
                            val url=item.url!!
                            GlideImageLoader.loadDefault(this@FrimImgAdapter.context,url,this)

                        }
                    // File extension of the last path segment decides between video and image
                    var type = ".png"
                    // "clip.mp4" gives "mp4". A name without a dot throws; that is
                    // swallowed, and type stays ".png", so it is treated as an image.
                    try {
                        val index = item.url!!.lastIndexOf("/")
                        type = item.url!!.substring(index + 1).split(".").drop(1).last()
                    }catch (e:Exception){}
                    // Only exactly mp4 or MP4 counts as video; mixed case such as Mp4 is shown as
                    // an image.
                    if (type=="mp4"||type=="MP4"){
                        helper.setVisible(R.id.iv_play, true)
                    }else{
                        helper.setGone(R.id.iv_play, true)
                    }
                    helper.setVisible(R.id.iv_delete, true)
                    val iv_delete=helper.getView<ImageView>(R.id.iv_delete)
                    val pic=helper.getView<QMUIRadiusImageView>(R.id.img_attachment)
                    iv_delete.click {
                        // The position is read at tap time and passed to the view model before the
                        // item leaves this list, so both lists drop the same entry.
                        vm.removeEnvImage(helper.adapterPosition)
                        this.remove(item)
                        notifyDataSetChanged()
                    }
                    pic.click {
                        // type was captured when this row was bound, so the tap uses that
                        // extension.
                        if (type=="mp4"||type=="MP4"){
                            ActivityNavigator.start(context, VideoPlayActivity::class.java, BundleBuilder() .put("url", item.url) .build())
                        }else{
                            var imageSize = mutableListOf<String>()
                            // A one-entry list makes the pager open on just this image at index 0.
                            imageSize.add(item.url.toString())
                            ImagePagerLauncher.openImagePager(context, imageSize as ArrayList<String>, 0)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }



}
