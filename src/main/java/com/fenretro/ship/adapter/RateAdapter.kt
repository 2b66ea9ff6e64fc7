/*
 * Binds each MsgList to the item_rate layout through its msg data-binding variable, leaving all
 * field display to the layout's binding expressions.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import app.binding.MsgListBinding
import com.fenretro.ship.R
import com.fenretro.ship.model.MsgList

class RateAdapter: BAdapter<MsgList, BaseDataBindingHolder<MsgListBinding>>(R.layout.item_rate){
    override fun convert(holder: BaseDataBindingHolder<MsgListBinding>, item: MsgList) {
        holder.dataBinding?.msg = item
    }
}
