/*
 * Shows each image URL string as a list cell. Tapping a picture opens a paged full-screen viewer
 * over every URL in the list, starting at the tapped position and following the user's paging back
 * to the matching thumbnail.
 */
package com.fenretro.ship.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import app.binding.ItemImageBinding
import com.lxj.xpopup.XPopup
import com.fenretro.ship.util.click

class AdImgsAdapter: BAdapter<String, BaseDataBindingHolder<ItemImageBinding>>(R.layout.item_ad_img) {

    override fun convert(holder: BaseDataBindingHolder<ItemImageBinding>, item: String) {
        holder.dataBinding?.text = item
        val img = holder.getView<ImageView>(R.id.img_attachment)
        img.click {
            // Takes a snapshot of all URLs so the viewer can page through the whole list, not just
            // this cell's image.
            val arr = arrayListOf<String>().apply {
                addAll(data)
            }
            XPopup.Builder(context)
                .asImageViewer(img, holder.adapterPosition,
                    arr as List<Any>, { popupView, position ->
                        // keep the viewer's source view in sync with the page being shown
                        val imgView = recyclerView.findViewHolderForAdapterPosition(position)?.itemView
                            ?.findViewById<ImageView>(R.id.img_attachment)
                        // Positions scrolled off screen have no view holder, so for them the
                        // viewer keeps its previous source view.
                        if (imgView != null) popupView.updateSrcView(imgView)
                    }, SmartGlideImageLoader())
                .show()
        }
    }
}
