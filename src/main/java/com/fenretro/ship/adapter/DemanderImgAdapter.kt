/*
 * Shows a grid of GoodsImgBean entries for AddDemanderVModel as two kinds of cell, chosen by item
 * type. A -1 cell uses item_add and passes taps to resetStep. A 0 cell uses item_add_pic and shows
 * a picture. If the item is flagged chose, the cell shows a fixed error drawable and hides the
 * delete button. Otherwise it loads item.url; delete removes the image from both the view model
 * and this adapter's list, and tapping the picture opens a one-image pager.
 */
package com.fenretro.ship.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import app.imagenav.ImagePagerLauncher
import coil.load
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.vmodel.AddDemanderVModel
import com.fenretro.ship.util.click

class DemanderImgAdapter(val viewModel: AddDemanderVModel, data: MutableList<GoodsImgBean>) :
    BaseMultiItemQuickAdapter<GoodsImgBean, BaseViewHolder>(data) {

    /**
     * An item whose type is neither -1 nor 0 has no layout registered here.
     */
    init {
        addItemType(-1, R.layout.item_add)
        addItemType(0, R.layout.item_add_pic)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsImgBean) {
        when (helper.itemViewType) {
            -1 -> {
                click(helper.getView<FrameLayout>(R.id.fl)) {
                    viewModel.resetStep()
                }
            }
            0 -> {
                val iv = helper.getView<ImageView>(R.id.img_attachment)
                if (item.chose) {
                    iv.load(R.drawable.bg_need_error)
                    helper.setVisible(R.id.iv_delete, false)
                } else {
                    iv.load(item.url)
                    helper.setVisible(R.id.iv_delete, true)
                    click(helper.getView<ImageView>(R.id.iv_delete)) {
                        // adapterPosition is read before remove(item) shifts the list, so the view
                        // model gets the index the item had when it was tapped.
                        viewModel.removeImage(helper.adapterPosition)
                        remove(item)
                        // A full refresh follows the removal, so every remaining cell is rebound
                        // and its click handlers capture fresh positions.
                        notifyDataSetChanged()
                    }
                    click(helper.getView<QMUIRadiusImageView>(R.id.img_attachment)) {
                        var imgs= arrayListOf<String>()
                        // Only this cell's URL is handed over, so the pager holds one image and
                        // opens at index 0.
                        imgs.add(item.url.toString())
                        ImagePagerLauncher.openImagePager(context,imgs,0) //打开图片浏览容器
                    }
                }
            }
        }
    }
}
