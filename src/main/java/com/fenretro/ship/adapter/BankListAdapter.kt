/*
 * Fills each item_bank_list row from a bank card bean: it binds the bean, then replaces the name
 * text with a masked card number.
 */
package com.fenretro.ship.adapter

import app.binding.BankCardItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.MyBankListBean

class BankListAdapter : BAdapter<MyBankListBean, BaseDataBindingHolder<BankCardItemBinding>>(R.layout.item_bank_list) {
    override fun convert(holder: BaseDataBindingHolder<BankCardItemBinding>, item: MyBankListBean) {
        holder.dataBinding?.bank = item
        // Mask the card number, keeping only the last four digits
        val id_no = item.id_card.substring(item.id_card.length - 4, item.id_card.length)
        // No space separates the mask from the digits, so an id_card ending in 5678 shows as "****
        // **** ****5678".
        holder.dataBinding?.bankName?.text = "**** **** ****" + id_no
    }
}
