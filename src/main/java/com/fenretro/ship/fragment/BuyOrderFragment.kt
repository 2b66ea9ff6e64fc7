/*
 * Shows a list screen through BaseListActivity, pairing BuyOrderVModel with a BuyOrderAdapter that
 * is handed the same view model. The view model's status is copied from the fragment arguments
 * before init, and the list reloads on every AGAIN_BAO_PRICE RxBus event.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseListActivity
import com.fenretro.ship.adapter.BuyOrderAdapter
import com.fenretro.ship.vmodel.BuyOrderVModel
import app.binding.BuyOrderBinding

class BuyOrderFragment : BaseListActivity<BuyOrderVModel, BuyOrderAdapter, BuyOrderBinding>() {

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("AGAIN_BAO_PRICE")])
    fun againBaoPrice(type: String) {
        onRefresh()
    }

    override fun initAdapter(): BuyOrderAdapter {
        return BuyOrderAdapter(vm)
    }

    override fun vmClass(): Class<BuyOrderVModel> {
        return BuyOrderVModel::class.java
    }

    override fun title(): String? {
        return null
    }

    override fun __before(savedInstanceState: Bundle?) {
        super.__before(savedInstanceState)
        // vm.status stays null when the fragment has no arguments or no "state" key.
        vm.status = arguments?.getString("state")
    }
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
    }


    override fun isRxbus(): Boolean {
        return true
    }

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): BuyOrderBinding {
        // Inflated from the fragment's own layoutInflater; the passed inflater and container go
        // unused.
        return BuyOrderBinding.inflate(layoutInflater)
    }

}
