/*
 * Binds each InvitedRecord to an item_record_list row through its data binding, then loads or
 * clears the avatar image.
 */
package com.fenretro.ship.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.InvitedRecord
import app.binding.InvitedRecordItemBinding
import image.glide.GlideImageLoader

class RecordListAdapter : BAdapter<InvitedRecord, BaseDataBindingHolder<InvitedRecordItemBinding>>(R.layout.item_record_list) {

    override fun convert(holder: BaseDataBindingHolder<InvitedRecordItemBinding>, item: InvitedRecord) {
        holder.dataBinding?.setInvitedRecord(item)
        // The avatar is loaded at 50x50 only when headimg is non-empty. Otherwise the image view
        // is cleared.
        if (!TextUtils.isEmpty(item.headimg)) {
            GlideImageLoader.loadOverride(context, item.headimg, 50, 50, holder.dataBinding?.avatarImage)
        } else {
            // A recycled holder would otherwise keep the avatar of the row it showed before.
            holder.dataBinding?.avatarImage?.setImageDrawable(null)
        }
    }
}
