/*
 * Shows a list screen through BaseListActivity, pairing BuyListVModel with a BuyListAdapter that
 * is handed the same view model. It reloads the list when an RxBus event tagged REFRESH_SHOP_INTER
 * arrives with the value "3".
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseListActivity
import com.fenretro.ship.adapter.BuyListAdapter
import com.fenretro.ship.vmodel.BuyListVModel
import app.binding.BuyListBinding

class BuyListFragment : BaseListActivity<BuyListVModel, BuyListAdapter, BuyListBinding>() {

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("REFRESH_SHOP_INTER")])
    fun setRefreshShopInter(type: String) {
        // Other values posted on this tag are ignored, so only "3" triggers onRefresh.
        if ("3" == type) {
            onRefresh()
        }
    }

    override fun initAdapter(): BuyListAdapter {
        return BuyListAdapter(vm)
    }

    override fun vmClass(): Class<BuyListVModel> {
        return BuyListVModel::class.java
    }

    override fun title(): String? {
        return null
    }

    override fun __before(savedInstanceState: Bundle?) {
        super.__before(savedInstanceState)

    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
    }


    override fun isRxbus(): Boolean {
        return true
    }

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): BuyListBinding {
        // Inflates with the fragment's own layoutInflater; the inflater and container arguments
        // are not used.
        return BuyListBinding.inflate(layoutInflater)
    }

}
