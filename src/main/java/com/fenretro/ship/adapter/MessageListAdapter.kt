/*
 * Declares an adapter for NoticeIndexBean rows on item_message_list with a PriceCardBinding.
 */
package com.fenretro.ship.adapter

import app.binding.PriceCardBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.NoticeIndexBean

class MessageListAdapter : BAdapter<NoticeIndexBean, BaseDataBindingHolder<PriceCardBinding>>(R.layout.item_message_list) {
    /**
     * The body is empty, so the item is never written to the binding and rows show only the layout
     * as inflated.
     */
    override fun convert(holder: BaseDataBindingHolder<PriceCardBinding>, item: NoticeIndexBean) {
    }
}
