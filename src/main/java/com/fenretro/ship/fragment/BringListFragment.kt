/*
 * Shows a list through BringListAdapter backed by BringListVModel, narrowed by the "type" and
 * "state" fragment arguments. It opts into RxBus and reloads the list whenever an AGAIN_BAO_PRICE
 * event arrives, whatever its payload.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentBringListBinding
import base.BaseListActivity
import com.fenretro.ship.adapter.BringListAdapter
import com.fenretro.ship.vmodel.BringListVModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class BringListFragment : BaseListActivity<BringListVModel, BringListAdapter, FragmentBringListBinding>() {

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentBringListBinding {
        return FragmentBringListBinding.inflate(layoutInflater)
    }

    override fun __before(bundle: Bundle?) {
        super.__before(bundle)
        // "type" feeds the view model's keyword and "state" its area; both are set in __before,
        // and a missing bundle or key passes null.
        vm.setKeyword(arguments?.getString("type"))
        vm.setArea(arguments?.getString("state"))
    }

    override fun vmClass(): Class<BringListVModel> {
        return BringListVModel::class.java
    }

    @Subscribe(tags = [Tag("AGAIN_BAO_PRICE")])
    public fun againBaoPrice(type:String){

        onRefresh()
    }
    override fun isRxbus(): Boolean {
        return true
    }

    override fun initAdapter(): BringListAdapter {
      return BringListAdapter(vm)
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
    }

    override fun title(): String? = null
}
