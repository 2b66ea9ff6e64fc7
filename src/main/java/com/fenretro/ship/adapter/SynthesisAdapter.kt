/*
 * Binds each SynList entry to a row, choosing between two image views based on how the cover URL
 * ends, and opens the compose screen for that entry when the row is tapped. The view model passed
 * to the constructor is set on every row's binding, so all rows share it.
 */
package com.fenretro.ship.adapter

import android.text.TextUtils
import android.view.View
import app.binding.SynItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.CollectionComposeActivity
import com.fenretro.ship.model.SynList
import com.fenretro.ship.vmodel.SynthesisVModel
import com.fenretro.ship.util.click
import image.glide.GlideImageLoader
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class SynthesisAdapter(private var viewModel: SynthesisVModel) :
    BAdapter<SynList, BaseDataBindingHolder<SynItemBinding>>(R.layout.item_synthesis) {

    /**
     * convert runs for every row shown, and rows are recycled, so both image views get an explicit
     * visibility on every branch; otherwise a row could keep the previous item's choice.
     */
    override fun convert(holder: BaseDataBindingHolder<SynItemBinding>, item: SynList) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.synList = item
        if (!TextUtils.isEmpty(item.cover)) {
            // GIF covers go into their own image view, other covers are loaded resized
            val format = item.cover!!.substring(item.cover!!.length - 3, item.cover!!.length)
            if (format == "gif" || format == "GIF") {
                GlideImageLoader.loadDefault(context, item.cover, holder.dataBinding?.actionImage)
                holder.dataBinding?.actionImage?.visibility = View.VISIBLE
                holder.dataBinding?.avatarImage?.visibility = View.GONE
            } else {
                // Covers that are not GIFs are requested at 150 by 150.
                GlideImageLoader.loadOverride(context, item.cover, 150, 150, holder.dataBinding?.avatarImage)
                holder.dataBinding?.actionImage?.visibility = View.GONE
                holder.dataBinding?.avatarImage?.visibility = View.VISIBLE
            }
        } else {
            // With no cover, nothing is loaded; the avatar view is only made visible.
            holder.dataBinding?.actionImage?.visibility = View.GONE
            holder.dataBinding?.avatarImage?.visibility = View.VISIBLE
        }

        // Only the item id is handed on, under the key "id".
        holder.dataBinding?.roundLayout?.click {
            ActivityNavigator.start(
                context,
                CollectionComposeActivity::class.java,
                BundleBuilder()
                    .put("id", item.id)
                    .build()
            )
        }
    }
}
