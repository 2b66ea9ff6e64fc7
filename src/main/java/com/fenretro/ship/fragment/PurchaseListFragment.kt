/*
 * Shows a list through PurchaseListAdapter backed by PurchaseListVModel, whose filter is set from
 * the "state" argument in __before; loading is left to BaseListActivity and no @Subscribe handlers
 * are defined.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PurchaseListBinding
import base.BaseListActivity
import com.fenretro.ship.adapter.PurchaseListAdapter
import com.fenretro.ship.vmodel.PurchaseListVModel

class PurchaseListFragment : BaseListActivity<PurchaseListVModel, PurchaseListAdapter, PurchaseListBinding>() {

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): PurchaseListBinding {
        return PurchaseListBinding.inflate(layoutInflater)
    }

    override fun __before(bundle: Bundle?) {
        super.__before(bundle)
        // A missing arguments bundle or "state" key leaves filter null.
        vm.filter = arguments?.getString("state")
    }

    override fun vmClass(): Class<PurchaseListVModel> {
        return PurchaseListVModel::class.java
    }

    override fun initAdapter(): PurchaseListAdapter {
        return PurchaseListAdapter(vm)
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
    }

    override fun title(): String? = null
}
