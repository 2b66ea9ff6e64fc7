/*
 * Binds consignment order rows: each row gets the view model, its position and the SecondList item
 * for the layout, then one of two image views is picked for the product cover. GIF covers load
 * into secondImage with the default loader, other covers load into firstImage through loadCircle,
 * and an empty cover shows firstImage without loading anything into it here. The button and the
 * whole row both open the cancel-order screen, passing the item as JSON under "bean".
 */
package com.fenretro.ship.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.OrderCancelActivity
import com.fenretro.ship.model.SecondList
import com.fenretro.ship.vmodel.ConsignOrderListFragmentVModel
import app.binding.SecondListBinding
import image.glide.GlideImageLoader
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class ConsignOrderListFragmentAdapter(private val vm: ConsignOrderListFragmentVModel) :
    BAdapter<SecondList, BaseDataBindingHolder<SecondListBinding>>(R.layout.item_consignorder_list) {

    override fun convert(holder: BaseDataBindingHolder<SecondListBinding>, item: SecondList) {
        holder.dataBinding?.viewModel = vm
        holder.dataBinding?.position = holder.adapterPosition
        holder.dataBinding?.secondList = item
        if (TextUtils.isEmpty(item.proInfoObj.cover)) {
            holder.dataBinding?.secondImage?.visibility = View.GONE
            holder.dataBinding?.firstImage?.visibility = View.VISIBLE
        } else {
            val url = item.proInfoObj.cover
            url!!

            // GIF covers are shown in their own view, all others in the cover view
            val suffix = url.substring(url.length - 3, url.length)
            // Only an all-lowercase or all-uppercase extension matches, so a cover ending in "Gif"
            // takes the other branch.
            if (suffix == "gif" || suffix == "GIF") {
                url.apply {
                    GlideImageLoader.loadDefault(context, url, holder.dataBinding?.secondImage)
                    holder.dataBinding?.secondImage?.visibility = View.VISIBLE
                    holder.dataBinding?.firstImage?.visibility = View.GONE
                }
            } else {
                url.apply {
                    GlideImageLoader.loadCircle(context, url, 18, holder.dataBinding?.firstImage)
                    holder.dataBinding?.secondImage?.visibility = View.GONE
                    holder.dataBinding?.firstImage?.visibility = View.VISIBLE
                }
            }
        }

        // The button and the row carry the same action: the whole item is serialized with Gson, so
        // the next screen receives every field as one string under "bean".
        holder.dataBinding?.button?.click {
            ActivityNavigator.start(
                context, OrderCancelActivity::class.java,
                BundleBuilder().put(
                    "bean",
                    Gson().toJson(item)
                ).build()
            )
        }
        holder.dataBinding?.layout?.click {
            ActivityNavigator.start(
                context, OrderCancelActivity::class.java,
                BundleBuilder().put(
                    "bean",
                    Gson().toJson(item)
                ).build()
            )
        }

    }


}
