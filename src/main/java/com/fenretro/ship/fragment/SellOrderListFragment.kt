/*
 * Lists sell orders filtered by the "state" argument and hands the same view model to the adapter.
 * __before stores the filter in vm.status before init runs. init gives the view model the root
 * layout as dialogAnchor and observes positionLive, so a posted position removes that row. The
 * list reloads after a successful result for request 10086 and on the REFRESH_ZHOU_CANCEL bus tag.
 */
package com.fenretro.ship.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SellOrderListBinding
import base.BaseListActivity
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenretro.ship.adapter.SellOrderListAdapter
import com.fenretro.ship.vmodel.SellOrderListVModel

class SellOrderListFragment : BaseListActivity<SellOrderListVModel, SellOrderListAdapter, SellOrderListBinding>() {
    override fun vmClass(): Class<SellOrderListVModel> {
        return SellOrderListVModel::class.java;
    }

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): SellOrderListBinding {
        return SellOrderListBinding.inflate(layoutInflater);
    }

    override fun initAdapter(): SellOrderListAdapter {
        return SellOrderListAdapter(vm);
    }

    override fun title(): String? {
        return null
    }

    /**
     * Checks the position against the adapter's data: with 5 rows, positions 0 to 4 are removed
     * and 5 or more are ignored.
     */
    private fun removeAtIndex(position: Int) {
        val size = adapter().data.size;
        if (size > position) {
            adapter().removeAt(position);
        }
    }

    override fun __before(bundle: Bundle?) {
        super.__before(bundle)
        // The status filter is read from the "state" argument and is empty if it is missing.
        vm.status = arguments?.getString("state") ?: ""
    }

    /**
     * 初始化一些东西
     */
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.dialogAnchor = binding.rootLayout
        vm.positionLive.observe(this) {
            // A null value on positionLive throws because of the !!.
            removeAtIndex(it!!)
        }
    }

    override fun isRxbus(): Boolean {
        return true;
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode -1 (Activity.RESULT_OK) together with requestCode 10086 triggers
        // onRefresh.
        when (resultCode) {
            -1 -> {
                when (requestCode) {
                    10086 -> {
                        onRefresh();
                    }
                }
            }
        }
    }

    @Subscribe(tags = [Tag("REFRESH_ZHOU_CANCEL")])
    fun setOrderCancelRefresh(type: String) {
        onRefresh();
    }

}
