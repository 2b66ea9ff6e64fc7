/*
 * Binds wallet rows by handing the view model and the MoneyList item to the row binding.
 */
package com.fenretro.ship.adapter

import app.binding.MoneyItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.model.MoneyList
import com.fenretro.ship.vmodel.MyWalletVModel

class MyWalletAdapter protected constructor() : BAdapter<MoneyList, BaseDataBindingHolder<MoneyItemBinding>>(R.layout.item_my_wallet) {

    /**
     * Starts as null and is private to this class. Each bind passes its current value to the
     * binding as is.
     */
    private var viewModel: MyWalletVModel? =  null

    override fun convert(holder: BaseDataBindingHolder<MoneyItemBinding>, item: MoneyList) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.money = item
    }
}
