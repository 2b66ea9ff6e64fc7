/*
 * Drives a boat picture grid with two row types picked by each GoodsImgBean's item type: an add
 * tile that calls resetStep on the AddBoatVModel, and picture tiles that either show a placeholder
 * or load their url with Coil, with delete and full-screen viewing.
 */
package com.fenretro.ship.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import com.fenretro.ship.util.click
import coil.load
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.fenretro.ship.R
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.vmodel.AddBoatVModel
import app.imagenav.ImagePagerLauncher

class BoatImgAdapter(val vm:AddBoatVModel,data:MutableList<GoodsImgBean>) : BaseMultiItemQuickAdapter<GoodsImgBean, BaseViewHolder>(data) {
    init {
        // -1: "add" button, 0: picture
        addItemType(-1,R.layout.item_add)
        addItemType(0,R.layout.item_add_pic)
    }
    override fun convert(helper: BaseViewHolder, item: GoodsImgBean) {
        when(helper.itemViewType){
            -1->{
                click(helper.getView<FrameLayout>(R.id.fl)){
                    vm.resetStep()
                }
            }
            0->{
                // A chosen bean shows the bg_need_error drawable with the delete icon hidden, and
                // clearing the image listener stops a recycled row from keeping an old viewer
                // handler.
                if(item.chose){
                    helper.getView<ImageView>(R.id.img_attachment).load(R.drawable.bg_need_error)
                    helper.getView<ImageView>(R.id.img_attachment).setOnClickListener(null)
                    helper.setVisible(R.id.iv_delete,false)
                }else{
                    helper.getView<ImageView>(R.id.img_attachment).load(item.url)
                    helper.setVisible(R.id.iv_delete,true)
                    click(helper.getView<ImageView>(R.id.iv_delete)){
                        // adapterPosition is read at click time, before remove(item) shifts the
                        // items that follow, so the view model gets the index the bean had.
                        vm.removeImage(helper.adapterPosition)
                        remove(item)
                        notifyDataSetChanged()
                    }
                    click(helper.getView<QMUIRadiusImageView>(R.id.img_attachment)){
                        val urls=ArrayList<String>()
                        urls.add(item.url.toString())
                        ImagePagerLauncher.openImagePager(context,urls, 0)
                    }
                }
            }

        }
    }

}
