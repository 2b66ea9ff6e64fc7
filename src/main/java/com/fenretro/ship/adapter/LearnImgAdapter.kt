/*
 * Displays a grid of image slots whose layout is chosen by each item's view type: type -1 is an
 * add tile whose tap calls viewModel.release(), and type 0 is a picture slot. A type-0 slot with
 * chose set shows a fixed placeholder and has no delete or viewer. Any other type-0 slot loads its
 * url, and its delete icon or image tap works on that row.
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
import com.fenretro.ship.vmodel.AddLearnViewModel
import app.imagenav.ImagePagerLauncher
import com.fenretro.ship.util.click

class LearnImgAdapter(var viewModel: AddLearnViewModel, data: MutableList<GoodsImgBean>) :
    BaseMultiItemQuickAdapter<GoodsImgBean, BaseViewHolder>(data) {

    init {
        addItemType(-1, R.layout.item_add)

        addItemType(0, R.layout.item_add_pic)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsImgBean) {
        when (helper.itemViewType) {
            -1 -> {
                val fl = helper.getView<FrameLayout>(R.id.fl)
                fl.click {
                    viewModel.release()
                }
            }

            0 -> {

                // The chosen placeholder clears the image's click listener and hides the delete
                // icon. Without this, a recycled holder would keep the previous picture's viewer
                // tap.
                if (item.chose) {
                    val img = helper.getView<ImageView>(R.id.img_attachment)

                    img.load(R.drawable.bg_need_error)
                    img.setOnClickListener(null)
                    helper.setVisible(R.id.iv_delete, false)

                } else {

                    val iv = helper.getView<ImageView>(R.id.img_attachment)
                    iv.load(item.url)
                    helper.setVisible(R.id.iv_delete, true)

                    val delete = helper.getView<ImageView>(R.id.iv_delete)
                    val image = helper.getView<QMUIRadiusImageView>(R.id.img_attachment)
                    delete.click {
                        // The view model is told first, while adapterPosition still points at this
                        // item. After remove() shifts the list, that position would name the
                        // neighbour or be invalid.
                        viewModel.removeImage(helper.adapterPosition)
                        remove(item)
                        // Rebinding every row refreshes each holder's position, which later delete
                        // taps read.
                        notifyDataSetChanged()
                    }

                    //查看大图
                    image.click {
                        // The list holds one URL and the pager opens at index 0, so the viewer
                        // shows only this image.
                        val mutableList = arrayListOf<String>()

                        mutableList.add(item.url.toString())

                        ImagePagerLauncher.openImagePager(
                            context,
                            mutableList,
                            0
                        )
                    }
                }
            }
        }

    }

}
