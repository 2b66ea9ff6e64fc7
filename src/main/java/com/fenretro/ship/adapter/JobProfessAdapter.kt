/*
 * Shows AcceptInfo.ProfessBean entries in item_skill rows by setting each one as the binding's
 * profess variable; the rows have no click handling.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.AcceptInfo
import app.binding.ProfessItemBinding

class JobProfessAdapter :
    BAdapter<AcceptInfo.ProfessBean, BaseDataBindingHolder<ProfessItemBinding>>(R.layout.item_skill) {


    override fun convert(holder: BaseDataBindingHolder<ProfessItemBinding>, item: AcceptInfo.ProfessBean) {
        holder.dataBinding?.profess = item
    }

}
