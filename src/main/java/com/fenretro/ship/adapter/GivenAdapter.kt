/*
 * Binds each MsgList to the item_given layout by setting it as the binding's item, and attaches a
 * click listener to the container view.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.MsgList
import app.binding.ItemMsgBinding
import com.fenretro.ship.util.click

class GivenAdapter : BAdapter<MsgList, BaseDataBindingHolder<ItemMsgBinding>>(R.layout.item_given) {

    override fun convert(holder: BaseDataBindingHolder<ItemMsgBinding>, item: MsgList) {
        holder.dataBinding?.item = item
        holder.dataBinding?.container!!.click {

        }
    }
}
