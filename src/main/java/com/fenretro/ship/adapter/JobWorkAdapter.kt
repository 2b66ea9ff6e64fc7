/*
 * Binds each AcceptInfo.WorkexBean to a WorkexItemBinding row inflated from R.layout.item_meet;
 * convert only hands the item to the binding's workex variable, so the layout decides all display.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.AcceptInfo
import app.binding.WorkexItemBinding

class JobWorkAdapter : BAdapter<AcceptInfo.WorkexBean, BaseDataBindingHolder<WorkexItemBinding>>(R.layout.item_meet) {

    override fun convert(holder: BaseDataBindingHolder<WorkexItemBinding>, item: AcceptInfo.WorkexBean) {
        holder.dataBinding?.run {

            workex = item
        }

    }
}
