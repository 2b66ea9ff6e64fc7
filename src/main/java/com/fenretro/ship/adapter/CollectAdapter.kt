/*
 * Binds a saved collection entry into an item_my_box row and chooses how its cover is drawn.
 * Covers ending in gif or GIF load into iconImage, other non-empty covers load into coverImage,
 * and an empty or null cover leaves coverImage showing. Tapping the row opens MyCollectActivity
 * for the group when num is above 1, and otherwise opens CollectDetailsActivity for the single
 * entry.
 */
package com.fenretro.ship.adapter

import android.view.View
import com.fenretro.ship.util.click
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.MyCollectActivity
import com.fenretro.ship.activity.CollectDetailsActivity
import com.fenretro.ship.model.MyCollection
import app.binding.MyCollectionItemBinding
import image.glide.GlideImageLoader
import navigation.BundleBuilder
import com.fenretro.ship.utils.ActivityNavigator

class CollectAdapter : BAdapter<MyCollection, BaseDataBindingHolder<MyCollectionItemBinding>>(R.layout.item_my_box) {

    override fun convert(holder: BaseDataBindingHolder<MyCollectionItemBinding>, item: MyCollection) {
        val dataBinding = holder.dataBinding
        dataBinding?.myCollection = item

        // A null cover shows an empty coverImage and hides iconImage.
        if (item.aacover != null) {
            if (item.aacover!!.isNotEmpty()) {
                // The last three characters decide the branch, so "a.gif" gives "gif"; the cover
                // needs at least three characters for this substring. A mixed case such as "Gif"
                // takes the non-gif branch.
                val result = item.aacover!!.substring(item.aacover!!.length - 3, item.aacover!!.length)
                if (result == "gif" || result == "GIF") {
                    GlideImageLoader.load(context(), item.aacover, holder.dataBinding?.iconImage)
                    holder.dataBinding?.iconImage?.visibility = View.VISIBLE
                    holder.dataBinding?.coverImage?.visibility = View.GONE
                } else {
                    GlideImageLoader.load(context, item.aacover!!, holder.dataBinding?.coverImage!!)
                    holder.dataBinding?.iconImage?.visibility = View.GONE
                    holder.dataBinding?.coverImage?.visibility = View.VISIBLE
                }
            } else {
                // An empty cover string shows coverImage without loading anything into it or
                // clearing it.
                holder.dataBinding?.iconImage?.visibility = View.GONE
                holder.dataBinding?.coverImage?.visibility = View.VISIBLE
            }
        } else {
            holder.dataBinding?.iconImage?.visibility = View.GONE
            holder.dataBinding?.coverImage?.visibility = View.VISIBLE
            // Clearing the drawable stops a recycled row from showing the previous entry's cover.
            holder.dataBinding?.coverImage?.setImageDrawable(null)
        }

        holder.dataBinding?.container?.click {
            // num is converted with toInt(): a value of 3 opens the group by cid, while 1 or less
            // opens the single entry by id.
            if (item.num.toInt() > 1) {
                ActivityNavigator.start(context, MyCollectActivity::class.java, BundleBuilder().put("cid", item.cid).build())
            } else {
                ActivityNavigator.start(context(), CollectDetailsActivity::class.java, BundleBuilder().put("id", item.id).build())
            }
        }
    }
}
