/*
 * Shows GoodsImgBean entries for TaskDetailsVModel as two kinds of cell: -1 uses item_add and
 * calls markReviewed when tapped, and 0 uses item_add_pic to show a picture. A picture flagged
 * chose shows an error drawable with no delete button. Otherwise deleting tells the view model the
 * position and removes the item here, and tapping the picture asks the view model to preview that
 * position.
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
import com.fenretro.ship.vmodel.TaskDetailsVModel
import com.fenretro.ship.util.click

class DynamicAdapter(val viewModel: TaskDetailsVModel, data: MutableList<GoodsImgBean>) :
    BaseMultiItemQuickAdapter<GoodsImgBean, BaseViewHolder>(data) {

    init {
        addItemType(-1, R.layout.item_add)
        addItemType(0, R.layout.item_add_pic)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsImgBean) {
        when (helper.itemViewType) {
            -1 -> {
                click(helper.getView<FrameLayout>(R.id.fl)) {
                    viewModel.markReviewed()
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
                        // The position is taken before remove(item) changes the list, so the view
                        // model receives the index the item had when tapped.
                        viewModel.removeImage(helper.adapterPosition)
                        remove(item)
                        // Rebinding every cell after the removal keeps the positions captured by
                        // later clicks current.
                        notifyDataSetChanged()
                    }
                    click(helper.getView<QMUIRadiusImageView>(R.id.img_attachment)) {
                        // Unlike the single-image pager in DemanderImgAdapter, this only passes
                        // the position and leaves the choice of images to the view model.
                        viewModel.previewImage(helper.adapterPosition) //点击查看图片
                    }
                }
            }
        }
    }
}
