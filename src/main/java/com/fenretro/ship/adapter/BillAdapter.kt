/*
 * Binds each AmountList entry to an item_bill row by setting it as the binding's amountList
 * variable, with no other per-row logic.
 */
package com.fenretro.ship.adapter

import app.binding.AmountListBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.AmountList

class BillAdapter : BAdapter<AmountList, BaseDataBindingHolder<AmountListBinding>>(R.layout.item_bill){
    override fun convert(holder: BaseDataBindingHolder<AmountListBinding>, item: AmountList) {
        holder?.dataBinding?.amountList=item
    }
}
