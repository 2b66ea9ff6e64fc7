/*
 * Shows the attached images of the quote dialog as a list with two row kinds: an add tile that
 * tells the view model to start its first step, and a tile for one image. An image flagged chose
 * shows a fixed error drawable with no delete button. Any other image loads its url, has a delete
 * button that removes it from both the view model and this adapter, and opens a full-screen pager
 * when tapped.
 */
package com.fenretro.ship.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.vmodel.PurchQuoteDialogVModel
import com.fenretro.ship.util.click
import app.imagenav.ImagePagerLauncher

class PurchQuoteAdapter(val vm:PurchQuoteDialogVModel,data: MutableList<GoodsImgBean>) : BaseMultiItemQuickAdapter<GoodsImgBean, BaseViewHolder>(data) {

    /**
     * Each GoodsImgBean must report -1 or 0 as its item type, since these are the only layouts
     * registered.
     */
    init {
        addItemType(-1, R.layout.item_add)
        addItemType(0, R.layout.item_add_pic)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsImgBean) {
        when(helper.itemViewType) {
            -1 -> {
                helper.getView<FrameLayout>(R.id.fl).click {
                    vm.setStepOne()
                }
            }
            0 -> {
                if (item.chose){
                    val imageview = helper.getView<ImageView>(R.id.img_attachment)
                    imageview.load(R.drawable.bg_need_error)
                    helper.setVisible(R.id.iv_delete, false)
                } else {
                    val imageview = helper.getView<ImageView>(R.id.img_attachment)
                    val url = item.url
                    imageview.load(url)
                    helper.setVisible(R.id.iv_delete, true)
                    helper.getView<ImageView>(R.id.iv_delete).click {
                        // The view model is told the position before the item leaves the adapter,
                        // while that position still points at this image.
                        vm.removeImage(helper.adapterPosition)
                        remove(item)
                        notifyDataSetChanged()
                    }
                    helper.getView<QMUIRadiusImageView>(R.id.img_attachment).click {
                        val allImageList = ArrayList<String>()
                        // Only this one image is passed, so the pager opens at index 0 with no
                        // other images to swipe to.
                        allImageList.add(item.url.toString())
                        ImagePagerLauncher.openImagePager(context, allImageList, 0)
                    }
                }
            }

        }

    }

}
