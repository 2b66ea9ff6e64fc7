/*
 * Binds each order to a row by giving the row's data binding the order as item and this adapter's
 * private view model, so layout expressions can reach both.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.model.MyOrderInfo
import com.fenretro.ship.vmodel.ShopListFragmentVModel
import app.binding.MyOrderItemBinding

class ShopListFragmentAdapter:BAdapter<MyOrderInfo, BaseDataBindingHolder<MyOrderItemBinding>> {
    protected constructor() : super(0){
    }

    private var viewModel: ShopListFragmentVModel? = null
    override fun convert(holder: BaseDataBindingHolder<MyOrderItemBinding>, item: MyOrderInfo) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.item = item
    }
}
