/*
 * Shows a grid of attached images with two view types: -1 is an add tile and 0 is a picture tile,
 * chosen from each GoodsImgBean's item type. Taps on the add tile and on a delete button are
 * forwarded to MoneyViewModel. Tapping a picture opens an image pager holding just that one image.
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
import com.fenretro.ship.vmodel.MoneyViewModel
import com.fenretro.ship.util.click

class QuotaImgAdapter(val viewModel: MoneyViewModel, data: MutableList<GoodsImgBean>) : BaseMultiItemQuickAdapter<GoodsImgBean, BaseViewHolder>(data) {

    init {
        addItemType(-1, R.layout.item_add)
        addItemType(0, R.layout.item_add_pic)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsImgBean) {
        when (helper.itemViewType) {
            -1 -> {
                helper.getView<FrameLayout>(R.id.fl).click {
                    viewModel.markResultDone()
                }
            }
            0 -> {
                var imgAttachment = helper.getView<ImageView>(R.id.img_attachment)

                // A chose item shows the bg_need_error drawable and hides the delete button, so it
                // cannot be removed from this row.
                if (item.chose) {
                    imgAttachment.load(R.drawable.bg_need_error)
                    helper.setVisible(R.id.iv_delete, false)
                } else {
                    imgAttachment.load(item.url)

                    helper.setVisible(R.id.iv_delete, true)

                    val delect = helper.getView<ImageView>(R.id.iv_delete)
                    val image = helper.getView<QMUIRadiusImageView>(R.id.img_attachment)
                    delect.click {
                        // The view model gets the position before the item leaves the adapter
                        // list, while the position still matches this row. The full
                        // notifyDataSetChanged that follows rebinds every tile.
                        viewModel.removeImage(helper.adapterPosition)
                        this.remove(item)
                        this.notifyDataSetChanged()
                    }



                    image.click {
                        val mStringList = ArrayList<String>()
                        mStringList.add(item.url.toString())
                        ImagePagerLauncher.openImagePager(context, mStringList, 0)
                    }
                }
            }
        }
    }
}
