/*
 * Binds each sell-order row from a SecondListTo item. It gives the row's binding the shared view
 * model, the row position and the item, then shows the cover in one of two views: GIF covers go to
 * the badge view, and all other covers go to a rounded image view. The button and the left area
 * both open GoodsDetailActivity with the whole item serialized to JSON under "bean". Rows are
 * reused on scroll, so every branch sets both visibilities to clear what the previous item left
 * behind.
 */
package com.fenretro.ship.adapter

import android.text.TextUtils
import android.view.View
import app.binding.SecondListItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.GoodsDetailActivity
import com.fenretro.ship.model.SecondListTo
import com.fenretro.ship.vmodel.SellOrderListVModel
import com.fenretro.ship.util.click
import image.glide.GlideImageLoader
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class SellOrderListAdapter(private val vm: SellOrderListVModel) :
    BAdapter<SecondListTo, BaseDataBindingHolder<SecondListItemBinding>>(R.layout.item_sellorder_list) {

    override fun convert(
        holder: BaseDataBindingHolder<SecondListItemBinding>,
        item: SecondListTo
    ) {
        holder.dataBinding?.let {
            it.viewModel = vm
        }
        holder.dataBinding?.let {
            it.index = holder.adapterPosition
        }
        holder.dataBinding?.let {
            it.setItem(item)
        }
        // Only the last three characters of the cover are compared. For example, "pic.gif" gives
        // substring(4, 7) = "gif". Only "gif" and "GIF" match, so a mixed-case "Gif" takes the
        // rounded-image branch.
        if (!TextUtils.isEmpty(item.proInfoObj.cover)) {
            val extension =
                item.proInfoObj.cover!!.substring(
                    item.proInfoObj.cover.length - 3,
                    item.proInfoObj.cover.length
                )
            if (extension == "gif" || extension == "GIF") {
                // GIF covers load into the badge view through loadDefault, while the rounded image
                // view is hidden.
                GlideImageLoader.loadDefault(
                    context,
                    item.proInfoObj.cover,
                    holder.dataBinding?.badge
                )
                holder.dataBinding?.badge?.visibility = View.VISIBLE
                holder.dataBinding?.image?.visibility = View.GONE
            } else {
                GlideImageLoader.loadRounded(
                    context,
                    item.proInfoObj.cover,
                    18,
                    150,
                    150,
                    holder.dataBinding?.image
                )
                holder.dataBinding?.badge?.visibility = View.GONE
                holder.dataBinding?.image?.visibility = View.VISIBLE
            }
        } else {
            // With no cover nothing is loaded, but the badge is still hidden so a reused row that
            // last showed a GIF falls back to the image view.
            holder.dataBinding?.badge?.visibility = View.GONE
            holder.dataBinding?.image?.visibility = View.VISIBLE
        }
        holder.dataBinding?.let {
            // The listener is replaced on every bind and captures this item. Gson serializes it
            // only when the view is clicked.
            it.button.click {
                ActivityNavigator.start(
                    context,
                    GoodsDetailActivity::class.java,
                    BundleBuilder().put("bean", Gson().toJson(item)).build()
                )
            }
        }
        holder.dataBinding?.let {
            it.left.click {
                ActivityNavigator.start(
                    context,
                    GoodsDetailActivity::class.java,
                    BundleBuilder().put("bean", Gson().toJson(item)).build()
                )
            }
        }
    }
}
