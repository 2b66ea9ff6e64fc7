/*
 * Shows refund image attachments as a multi-type list. Type -1 rows use item_add and forward taps
 * to the view model's markDone. Type 0 rows show a placeholder or the item's url, with delete and
 * full-screen preview actions. Deleting updates both the view model, by position, and this
 * adapter's own list.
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
import com.fenretro.ship.vmodel.RefundVModel
import app.imagenav.ImagePagerLauncher
import com.fenretro.ship.util.click

class RefundImgAdapter(vm: RefundVModel, data: MutableList<GoodsImgBean>) : BaseMultiItemQuickAdapter<GoodsImgBean, BaseViewHolder>(data) {

    var viewModel: RefundVModel = vm
        private set

    init {
        // BaseMultiItemQuickAdapter picks the layout from each GoodsImgBean's item type, so only
        // -1 and 0 are handled.
        addItemType(-1, R.layout.item_add)
        addItemType(0, R.layout.item_add_pic)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsImgBean) {
        when (helper.itemViewType) {
            -1 -> {
                click(helper.getView<FrameLayout>(R.id.fl)) {
                    viewModel.markDone()
                }
            }
            0 -> {

                // A chosen item shows the bg_need_error drawable and cannot be deleted.
                if (item.chose) {
                    val imgView = helper.getView<ImageView>(R.id.img_attachment)
                    imgView.load(R.drawable.bg_need_error)
                    helper.setVisible(R.id.iv_delete, false)

                } else {
                    val imgView = helper.getView<ImageView>(R.id.img_attachment)
                    imgView.load(item.url)
                    helper.setVisible(R.id.iv_delete, true)
                    val deleteView = helper.getView<ImageView>(R.id.iv_delete)
                    val imageView = helper.getView<QMUIRadiusImageView>(R.id.img_attachment)
                    click(deleteView) {
                        // The view model is told first, while adapterPosition still points at this
                        // item, before remove shifts the rows.
                        viewModel.removeImage(helper.adapterPosition)
                        remove(item)
                        notifyDataSetChanged()
                    }
                    click(imageView) {
                        // The pager gets a one-url list starting at index 0, so only the tapped
                        // image is shown.
                        ImagePagerLauncher.openImagePager(context, ArrayList<String>().apply {
                            this.add(item.url.toString())
                        }, 0)
                    }

                }
            }
        }
    }


}
