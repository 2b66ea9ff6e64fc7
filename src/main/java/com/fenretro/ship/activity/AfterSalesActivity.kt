/*
 * A list screen for refund and after-sales records that plugs AfterSalesVModel and
 * AfterSalesAdapter into BaseKeyboardListActivity, and hands the same view model to the adapter.
 */
package com.fenretro.ship.activity

import base.BaseKeyboardListActivity
import app.binding.ActivityAfterSalesBinding
import com.fenretro.ship.adapter.AfterSalesAdapter
import com.fenretro.ship.vmodel.AfterSalesVModel

class AfterSalesActivity : BaseKeyboardListActivity<AfterSalesVModel, AfterSalesAdapter, ActivityAfterSalesBinding>() {

    override fun title(): String? {
        return "退款/售后"
    }

    /**
     * Returning true is the base activity's switch that enables RxBus for this screen.
     */
    override fun isRxbus(): Boolean {
        return true
    }

    override fun vmClass() = AfterSalesVModel::class.java

    override fun binding() = ActivityAfterSalesBinding.inflate(layoutInflater)

    override fun initAdapter(): AfterSalesAdapter = AfterSalesAdapter(vm)
}
