/*
 * Shows a grid of picture tiles plus an "add" tile, and picks each tile's layout from the item's
 * type. Tapping the add tile asks the view model for its first step. A normal picture can be
 * opened full screen or deleted, and a delete tells the view model the position before removing
 * the item here. Items flagged chose show a fixed placeholder with no delete icon and no tap
 * action.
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
import com.fenretro.ship.vmodel.AddPoolVModel
import com.fenretro.ship.util.click
import app.imagenav.ImagePagerLauncher

class AddPoolImgAdapter(val vm: AddPoolVModel, data: MutableList<GoodsImgBean>): BaseMultiItemQuickAdapter<GoodsImgBean, BaseViewHolder>(data) {

    /**
     * The base adapter picks a layout by the item type value, so these keys must match the types
     * the items report.
     */
    init {
        // -1: the "add" tile, 0: a picture
        addItemType(-1, R.layout.item_add)
        addItemType(0, R.layout.item_add_pic)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsImgBean) {
        when(helper.itemViewType){
            -1->{
                helper.getView<FrameLayout>(R.id.fl).click{
                    vm.showFirstStep()
                }
            }
            0->{
                if (item.chose){
                    helper.getView<ImageView>(R.id.img_attachment).load(R.drawable.bg_need_error)
                    helper.setVisible(R.id.iv_delete,false)
                    // Clears any tap handler left over from an earlier binding, because recycled
                    // holders keep their listeners.
                    helper.getView<ImageView>(R.id.img_attachment).setOnClickListener(null)
                }else{
                    helper.getView<ImageView>(R.id.img_attachment).load(item.url)
                    helper.setVisible(R.id.iv_delete,true)
                    val delete = helper.getView<ImageView>(R.id.iv_delete)
                    val img = helper.getView<QMUIRadiusImageView>(R.id.img_attachment)
                    delete.click{
                        vm.removeCertImage(helper.adapterPosition)
                        remove(item)
                        notifyDataSetChanged()
                    }
                    img.click{
                        // The pager receives only this one picture at index 0, not the whole grid.
                        ImagePagerLauncher.openImagePager(context,
                            arrayListOf(item.url.toString()),0)
                    }
                }
            }
        }
    }
}
