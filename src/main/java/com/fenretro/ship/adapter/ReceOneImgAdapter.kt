/*
 * Lists the images gathered for ReceOneVModel as one add tile (view type -1) plus one image tile
 * (view type 0) per GoodsImgBean. Tapping the add tile calls markStep on the view model. An
 * unflagged image shows its url, opens a single-image pager on tap and can be deleted. A flagged
 * image shows the error drawable, with no tap action or delete button.
 */
package com.fenretro.ship.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import app.imagenav.ImagePagerLauncher
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.vmodel.ReceOneVModel
import coil.load
import com.fenretro.ship.util.click

class ReceOneImgAdapter(
    val viewModel: ReceOneVModel,
    data: MutableList<GoodsImgBean>) : BaseMultiItemQuickAdapter<GoodsImgBean, BaseViewHolder>(data) {

    init {
        addItemType(-1, R.layout.item_add)
        addItemType(0, R.layout.item_add_pic)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsImgBean) {
        when(helper.itemViewType){
            -1 -> {
                helper.getView<FrameLayout>(R.id.fl).click {
                    viewModel.markStep()
                }
            }
            0 -> {
                if (item.chose){
                    // Each bind sets the image, its listener and the delete visibility, since a
                    // recycled tile could otherwise keep the state of a different item.
                    helper.getView<ImageView>(R.id.img_attachment).load(R.drawable.bg_need_error)
                    helper.getView<ImageView>(R.id.img_attachment).setOnClickListener(null)
                    helper.setVisible(R.id.iv_delete,false)
                }else{
                    helper.getView<ImageView>(R.id.img_attachment).load(item.url)
                    helper.setVisible(R.id.iv_delete,true)
                    helper.getView<ImageView>(R.id.iv_delete).click {
                        // Removal goes to the view model by position before the adapter drops the
                        // item and redraws every row.
                        viewModel.removeImage(helper.adapterPosition)
                        remove(item)
                        notifyDataSetChanged()
                    }
                    helper.getView<QMUIRadiusImageView>(R.id.img_attachment).click {
                        var amaydatalist= arrayListOf<String>()
                        amaydatalist.add(item.url.toString())
                        ImagePagerLauncher.openImagePager(context,amaydatalist,0)
                    }
                }
            }
        }
    }
}
