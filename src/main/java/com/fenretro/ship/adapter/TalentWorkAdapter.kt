/*
 * Binds each work-experience entry of a talent record to a row through data binding alone. The
 * layout used is item_meet_talent, and no click handling is attached.
 */
package com.fenretro.ship.adapter

import app.binding.ItemWorkexBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.UserPooltalent

class TalentWorkAdapter :
    BAdapter<UserPooltalent.WorkexBean, BaseDataBindingHolder<ItemWorkexBinding>>(R.layout.item_meet_talent) {

    override fun convert(holder: BaseDataBindingHolder<ItemWorkexBinding>, item: UserPooltalent.WorkexBean) {
        holder.dataBinding?.workex = item
    }
}
