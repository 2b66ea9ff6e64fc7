/*
 * Fills each JornListBean row of a list driven by JournVModel. convert first gives the binding the
 * shared view model, the item and its adapter position. It then chooses between an image-grid
 * overlay and a video view by has_video, styles the title by ctype, and finally wires the
 * container tap. Only ctype 1 rows open NewsDetailActivity with the item id; any other ctype is
 * treated as an advert and only shows a toast.
 */
package com.fenretro.ship.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.NewsDetailActivity
import com.fenretro.ship.model.JornListBean
import com.fenretro.ship.vmodel.JournVModel
import app.binding.JornItemBinding
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class JournAdapter(private var viewModel: JournVModel) : BAdapter<JornListBean, BaseDataBindingHolder<JornItemBinding>>(R.layout.item_journ) {

    override fun convert(holder: BaseDataBindingHolder<JornItemBinding>, item: JornListBean) {
        holder.dataBinding?.run {
            this.viewModel = this@JournAdapter.viewModel
            this.jorn = item
            this.position = holder.adapterPosition
        }
        // has_video of 0 selects image mode; any other value, not just 1, takes the video branch.
        if (item.has_video==0){
            holder.dataBinding?.run {
                videoView.visibility = View.GONE
                overlay.visibility=View.VISIBLE
                 if (item.images.isNullOrEmpty()){
                     overlay.visibility=View.GONE
                 }else{
                     // images holds URLs joined by '|', so "a.jpg|b.jpg" becomes two grid entries;
                     // when images is null or empty the overlay stays hidden instead.
                     val images = item.images.split("|")
                     val imagesList = mutableListOf<String>()
                     for (image in images) {
                         imagesList.add(image)
                     }
                     imageGrid.setIsShowAll(false)
                     imageGrid.setImages(imagesList, 1)
                 }

            }
        }else{
            holder.dataBinding?.run {
                videoView.visibility = View.VISIBLE
                overlay.visibility=View.GONE
                // The video cover is the first '|'-separated entry of images.
                val cover: String = if (item.images.isNullOrEmpty()) {
                    ""
                } else {
                    item.images.split("|")[0]
                }
                videoView.setCover(
                    cover,
                    context
                )
            }
        }
        // ctype 1 shows the category name and the text body; every other value shows a fixed label
        // in another color, with the cover image in place of the text.
        if (item.ctype ==1){
            holder.dataBinding?.run {
                titleText.text = item.category?.name
                titleText.setTextColor(Color.parseColor("#3261FF"))
                contentText.visibility=View.VISIBLE
                coverImage.visibility=View.GONE
            }
        }else{
            holder.dataBinding?.run {
                titleText.text = "广告"
                titleText.setTextColor(Color.parseColor("#EB0000"))
                coverImage.visibility=View.VISIBLE
                contentText.visibility=View.GONE
            }
        }
        holder.dataBinding?.container?.let {
            // ctype is checked at tap time, against the item captured when this row was bound.
            it.click { _ ->
                if (item.ctype==1) {
                    ActivityNavigator.start(context, NewsDetailActivity::class.java, BundleBuilder()
                        .put("id", item.id).build())
                }else{
                    toast("广告没有详情哦!")
                }
            }
        }

    }
}
