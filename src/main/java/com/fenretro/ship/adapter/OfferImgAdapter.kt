/*
 * Drives an image grid with two view types: -1 is an add tile that calls resetStatus on
 * OfferDetailVModel, and 0 is a picture tile. A picture tile whose chose flag is set shows a fixed
 * error drawable with no delete button. Any other picture tile loads its url with Coil, shows a
 * delete button and opens a one-image pager when tapped. Deleting passes the adapter position to
 * the view model, then removes the item from the adapter's own list.
 */
package com.fenretro.ship.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.vmodel.OfferDetailVModel
import app.imagenav.ImagePagerLauncher
import com.fenretro.ship.util.click
import coil.load

class OfferImgAdapter(val viewModel: OfferDetailVModel, data: MutableList<GoodsImgBean>) :
    BaseMultiItemQuickAdapter<GoodsImgBean, BaseViewHolder>(data) {
    init {
        // Every GoodsImgBean must report item type -1 or 0, or it has no layout here.
        addItemType(-1, R.layout.item_add)
        addItemType(0, R.layout.item_add_pic)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsImgBean) {
        when (helper.itemViewType) {
            -1 -> {
                click(helper.getView<FrameLayout>(R.id.fl)) {
                    viewModel.resetStatus()
                }

            }
            0 -> {
                if (item.chose) {
                    val imgView = helper.getView<ImageView>(R.id.img_attachment)
                    imgView.load(R.drawable.bg_need_error)
                    helper.setVisible(R.id.iv_delete, false)
                } else {
                    val imgView = helper.getView<ImageView>(R.id.img_attachment)
                    imgView.load(item.url)
                    helper.setVisible(R.id.iv_delete, true)
                    click(helper.getView<ImageView>(R.id.iv_delete)) {
                        // The position is read when the click happens, before remove(item) shifts
                        // every later item down by one.
                        viewModel.removeImage(helper.adapterPosition)
                        remove(item)
                        notifyDataSetChanged()
                    }
                    click(helper.getView<QMUIRadiusImageView>(R.id.img_attachment)) {
                        val list=ArrayList<String>()
                        list.add(item.url.toString())
                        ImagePagerLauncher.openImagePager(context, list, 0)
                    }
                }
            }
        }
    }
}
