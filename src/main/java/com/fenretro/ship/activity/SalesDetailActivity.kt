/*
 * Shows a refund's goods lines: the 'id' extra becomes the view model's orderId, loadInfo is
 * called, and each orderInfo emission fills the list.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.ActivitySalesDetailBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.adapter.OrderDetailsAdapter
import com.fenretro.ship.vmodel.SalesDetailVModel

class SalesDetailActivity :
    BaseKeyboardActivity<SalesDetailVModel, ActivitySalesDetailBinding>() {
    override fun title(): String? {
        return "退款详情"
    }

    override fun binding(): ActivitySalesDetailBinding {
        return ActivitySalesDetailBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<SalesDetailVModel> {
        return SalesDetailVModel::class.java
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.orderId = intent.extras?.getString("id")
        vm.loadInfo()
        vm.orderInfo.observe(this) {
            if (!it.goods_item.isNullOrEmpty()) {
                // A new adapter is built per emission, and when goods_item is null or empty the
                // list is not touched.
                var adapter: OrderDetailsAdapter = OrderDetailsAdapter()
                binding.recyclerView.adapter = adapter
                adapter.setList(it.goods_item)
            }
        }
    }

    /**
     * Adds nothing beyond the base listeners.
     */
    override fun listeners() {
        super.listeners()

    }
}
