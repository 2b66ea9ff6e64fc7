/*
 * Drives an image grid for a repair form, picking each row's layout from the view type its
 * GoodsImgBean reports: -1 is the add tile and 0 is a picture tile. The add tile asks
 * AddRepairVModel to select its default tab. A picture tile loads its image with Coil. Its delete
 * button first tells the view model to drop the image at that position and then removes the bean
 * from this adapter, so both lists shrink together. Tapping a picture opens a pager holding just
 * that image.
 */
package com.fenretro.ship.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.vmodel.AddRepairVModel
import app.imagenav.ImagePagerLauncher
import com.fenretro.ship.util.click

class RepairImgAdapter(
    val vm: AddRepairVModel,
    data: MutableList<GoodsImgBean>
) : BaseMultiItemQuickAdapter<GoodsImgBean, BaseViewHolder>(data) {
    /**
     * Each view type is registered with its layout here, before any row of that type is created.
     */
    init {
        addItemType(-1, R.layout.item_add)
        addItemType(0, R.layout.item_add_pic)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsImgBean) {
        when (helper.getItemViewType()) {
            -1 -> helper.getView<FrameLayout>(R.id.fl).click {
                vm.selectDefaultTab()
            }

            // A bean flagged chose shows the fixed error drawable and hides the delete button, so
            // that tile offers no delete action.
            0 -> if (item.chose) {
                val imgFile = helper.getView<ImageView>(R.id.img_attachment)
                imgFile.context.imageLoader.enqueue(ImageRequest.Builder(imgFile.context)
                    .data(R.drawable.bg_need_error)
                    .target(imgFile)
                    .build()
                )
                helper.setVisible(R.id.iv_delete, false)
            } else {
                val imgFile = helper.getView<ImageView>(R.id.img_attachment)
                imgFile.context.imageLoader.enqueue(ImageRequest.Builder(imgFile.context)
                    .data(item.url)
                    .target(imgFile)
                    .build()
                )
                helper.setVisible(R.id.iv_delete, true)
                val ivDelete = helper.getView<ImageView>(R.id.iv_delete)
                val imgUrl = helper.getView<QMUIRadiusImageView>(R.id.img_attachment)
                ivDelete.click {
                    // The position is taken at click time, so it matches the row's current place
                    // in the adapter.
                    vm.removeImage(helper.getAdapterPosition())
                    remove(item)
                    notifyDataSetChanged()
                }
                imgUrl.click {
                    // The pager gets a one-item list and starts at index 0.
                    val strings: ArrayList<String> = arrayListOf()
                    strings.add(item.url.toString())
                    ImagePagerLauncher.openImagePager(context, strings, 0);
                }
            }
        }
    }

}
