/*
 * Binds chat messages into a layout that holds two alternative rows, one for the current user's
 * messages and one for everyone else's. convert sets the time first. It then compares the sender
 * id with User.get()?.id to pick a side. That side is shown and the other is set to GONE, and the
 * chosen side gets the message text and the sender's avatar through Coil. Every visibility, text
 * and image is set on each call, so a reused holder shows no leftovers from an earlier message.
 */
package com.fenretro.ship.adapter

import android.view.View
import app.binding.ChatItemBinding
import coil.load
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.User
import com.fenretro.ship.model.WorkDetaisBean

class WorkAdapter : BAdapter<WorkDetaisBean, BaseDataBindingHolder<ChatItemBinding>>(R.layout.item_quotation) {
    override fun convert(holder: BaseDataBindingHolder<ChatItemBinding>, item: WorkDetaisBean) {
        // The binding may be null, and then nothing is bound.
        val w = holder.dataBinding
        w?.let {
            it.tvTime?.text = item.create_at
            // The sender is matched by uuid when it is set, otherwise by uuid2
            if (item.uuid.isNullOrEmpty()) {
                // For example, an item with an empty uuid and a uuid2 equal to the current user's
                // id goes to the mine side. When there is no current user, uuid2 is compared
                // against null.
                if (item.uuid2 == User.get()?.id) {
                    // GONE takes the hidden side out of the layout, so only one row occupies
                    // space.
                    it.llOther?.visibility = View.GONE
                    it.llMine?.visibility = View.VISIBLE
                    it.tvMineContent?.text = item.content
                    if (!item.user?.headimg.isNullOrEmpty()) {
                        it.ivMineHead?.load(item.user?.headimg)
                    } else {
                        // A load with null is still issued, so a reused view gets a new request
                        // instead of keeping the previous one.
                        it.ivMineHead?.load(null as String?)
                    }
                } else {
                    it.llOther?.visibility = View.VISIBLE
                    it.llMine?.visibility = View.GONE
                    it.tvOtherContent?.text = item.content
                    if (!item.user?.headimg.isNullOrEmpty()) {
                        it.ivOtherHead?.load(item.user?.headimg)
                    } else {
                        it.ivOtherHead?.load(null as String?)
                    }
                }
            } else {

                // With uuid set, uuid2 is not consulted, and the same mine/other split follows.
                if (item.uuid == User.get()?.id) {
                    it.llOther?.visibility = View.GONE
                    it.llMine?.visibility = View.VISIBLE
                    it.tvMineContent?.text = item.content
                    if (!item.user?.headimg.isNullOrEmpty()) {
                        it.ivMineHead?.load(item.user?.headimg)
                    } else {
                        it.ivMineHead?.load(null as String?)
                    }
                } else {
                    it.llOther?.visibility = View.VISIBLE
                    it.llMine?.visibility = View.GONE
                    it.tvOtherContent?.text = item.content
                    if (!item.user?.headimg.isNullOrEmpty()) {
                        it.ivOtherHead?.load(item.user?.headimg)
                    } else {
                        it.ivOtherHead?.load(null as String?)
                    }
                }
            }
        }

    }

}
