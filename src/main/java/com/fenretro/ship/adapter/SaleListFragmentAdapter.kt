/*
 * Lists MyOrderInfo orders in item_sale_list rows. Each row binding gets the adapter's viewModel
 * field and the order. Tapping the row opens AllCollectDetailsActivity with the order id under
 * "id", built through BundleBuilder.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import com.fenretro.ship.activity.AllCollectDetailsActivity
import com.fenretro.ship.model.MyOrderInfo
import com.fenretro.ship.vmodel.SaleListFragmentVModel
import app.binding.OrderItemBinding3
import com.fenretro.ship.util.click
import navigation.BundleBuilder
import com.fenretro.ship.utils.ActivityNavigator

class SaleListFragmentAdapter protected constructor() :
    BAdapter<MyOrderInfo, BaseDataBindingHolder<OrderItemBinding3>>(R.layout.item_sale_list) {

    /**
     * Passed to every row binding as it stands, including when it is null.
     */
    private var viewModel: SaleListFragmentVModel? = null

    override fun convert(holder: BaseDataBindingHolder<OrderItemBinding3>, item: MyOrderInfo) {
        holder.dataBinding?.viewModel = viewModel
        holder.dataBinding?.order = item
        // row is reached through a safe call, so a binding without a row view gets no click
        // handler.
        holder.dataBinding?.row?.click {
            ActivityNavigator.start(
                context(), AllCollectDetailsActivity::class.java,
                BundleBuilder().put("id", item.id).build()
            )
        }
    }
}
