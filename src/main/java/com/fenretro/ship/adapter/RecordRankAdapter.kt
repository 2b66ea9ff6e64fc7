/*
 * Binds each InvitedList to an item_recor_rank row, loading the avatar at 50x50 when zcTX is
 * non-empty. It marks rank by the row's adapter position. The first three rows show a medal
 * drawable in iconView, and every later row hides iconView and shows its 1-based number in
 * nameView.
 */
package com.fenretro.ship.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.InvitedList
import app.binding.InvitedListBinding
import image.glide.GlideImageLoader

class RecordRankAdapter : BAdapter<InvitedList, BaseDataBindingHolder<InvitedListBinding>>(R.layout.item_recor_rank) {

    override fun convert(holder: BaseDataBindingHolder<InvitedListBinding>, item: InvitedList) {
        holder.dataBinding?.invitedList = item
        if (!TextUtils.isEmpty(item.zcTX)) {
            GlideImageLoader.loadOverride(context, item.zcTX, 50, 50, holder.dataBinding?.avatarView)
        }
        // Rank comes only from the row position and not from any field of the item, so the data
        // list must already be in rank order.
        when (holder.adapterPosition) {
            0 -> {
                holder.dataBinding?.iconView?.visibility = View.VISIBLE
                holder.dataBinding?.nameView?.visibility = View.GONE
                holder.dataBinding?.iconView?.setImageResource(R.drawable.ct_rank_one)
            }
            1 -> {
                holder.dataBinding?.iconView?.visibility = View.VISIBLE
                holder.dataBinding?.nameView?.visibility = View.GONE
                holder.dataBinding?.iconView?.setImageResource(R.drawable.ct_rank_two)
            }
            2 -> {
                holder.dataBinding?.iconView?.visibility = View.VISIBLE
                holder.dataBinding?.nameView?.visibility = View.GONE
                holder.dataBinding?.iconView?.setImageResource(R.drawable.ct_rank_three)
            }
            else -> {
                holder.dataBinding?.iconView?.visibility = View.GONE
                holder.dataBinding?.nameView?.visibility = View.VISIBLE
                // Position 3 shows "4", position 9 shows "10".
                holder.dataBinding?.nameView?.text = "" + (holder.adapterPosition + 1)
            }
        }
    }
}
