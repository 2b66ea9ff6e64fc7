/*
 * Shows a list through UpkeepListToAdapter backed by UpkeepListToVModel, whose status comes from
 * the "state" argument. Removals are driven by the view model: a position posted to positionLive
 * is removed from the adapter. With RxBus enabled, a RE_QUOTE event carrying "2" reloads the list;
 * other payloads are ignored.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentUpkeeptoListBinding
import base.BaseListActivity
import com.fenretro.ship.adapter.UpkeepListToAdapter
import com.fenretro.ship.vmodel.UpkeepListToVModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class OrderListFragment : BaseListActivity<UpkeepListToVModel, UpkeepListToAdapter, FragmentUpkeeptoListBinding>() {

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentUpkeeptoListBinding {
        return FragmentUpkeeptoListBinding.inflate(layoutInflater)
    }

    override fun __before(bundle: Bundle?) {
        super.__before(bundle)
        // status is null when there is no arguments bundle or no "state" key.
        vm.status = arguments?.getString("state")
    }

    override fun vmClass(): Class<UpkeepListToVModel> {
        return UpkeepListToVModel::class.java
    }

    override fun initAdapter(): UpkeepListToAdapter {
        return UpkeepListToAdapter(vm)
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.positionLive.observe(this) { onRemoveItem(it) }
    }
    override fun isRxbus(): Boolean {
        return true
    }



    @Subscribe(tags = [Tag("RE_QUOTE")])
    public fun setReQuote(type:String) {
        if (type == "2") {
            onRefresh()
        }
    }
    /**
     * A null position fails on !!, and that or an out-of-range index is caught and ignored.
     */
    private fun onRemoveItem(integer: Int?) {
        try {
            adapter().removeAt(integer!!)
        } catch (_: Exception) {
        }
    }
    override fun title(): String? = null
}
