/*
 * Fills each item_chose_bank row from a bank card bean: it binds the bean, then sets the name text
 * to the card name followed by the last four digits of the number.
 */
package com.fenretro.ship.adapter

import app.binding.BankListItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.MyBankListBean

class BankChoseAdapter : BAdapter<MyBankListBean, BaseDataBindingHolder<BankListItemBinding>>(R.layout.item_chose_bank) {
    override fun convert(holder: BaseDataBindingHolder<BankListItemBinding>, item: MyBankListBean) {
        holder.dataBinding?.bank = item
        // Last four digits of the card number
        val id_no = item.id_card.substring(item.id_card.length - 4, item.id_card.length)
        // For example, card_name "Card" with an id_card ending in 5678 shows "Card(5678)".
        holder.dataBinding?.bankName?.text = item.card_name + "(" + id_no + ")"
    }
}
