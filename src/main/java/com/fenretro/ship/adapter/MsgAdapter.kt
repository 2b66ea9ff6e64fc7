/*
 * Binds notice rows by giving the view model and the NoticeIndexBean to the row binding. A tap on
 * an unread notice first flips it to read in memory and redraws that row. It then opens
 * MsgDetailActivity with the notice id.
 */
package com.fenretro.ship.adapter

import android.os.Bundle
import app.binding.NoticeIndexBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.MsgDetailActivity
import com.fenretro.ship.model.NoticeIndexBean
import com.fenretro.ship.vmodel.MsgVModel
import com.fenretro.ship.utils.ActivityNavigator
import com.fenretro.ship.util.click

class MsgAdapter(private val viewModel: MsgVModel) : BAdapter<NoticeIndexBean, BaseDataBindingHolder<NoticeIndexBinding>>(R.layout.item_msg) {
    override fun convert(holder: BaseDataBindingHolder<NoticeIndexBinding>, item: NoticeIndexBean) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.noticeIndex = item
        holder.dataBinding?.rootLayout!!.click {
            // Only an explicit false triggers the update, so a notice that is already read is not
            // redrawn again.
            if (item.is_read == false) {
                item.is_read = true
                // notifyItemChanged makes the adapter run convert again for this position, so the
                // binding shows the new read state. The shown code changes only the local bean.
                notifyItemChanged(holder.adapterPosition)
            }
            ActivityNavigator.start(
                context,
                MsgDetailActivity::class.java,
                Bundle().apply {
                    // The notice id is the only value passed, under the key "id".
                    putString("id", item.id)
                },
            )
        }
    }
}
