/*
 * Fills item_reply rows by handing each FeedbacklistBean.ReplyBean to the row binding, and the
 * layout's bindings do the rendering.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.FeedbacklistBean
import app.binding.ReplyItemBinding

class ReplyAdapter : BAdapter<FeedbacklistBean.ReplyBean, BaseDataBindingHolder<ReplyItemBinding>>(R.layout.item_reply) {
    override fun convert(holder: BaseDataBindingHolder<ReplyItemBinding>, item: FeedbacklistBean.ReplyBean) {
        holder.dataBinding?.reply = item
    }
}
