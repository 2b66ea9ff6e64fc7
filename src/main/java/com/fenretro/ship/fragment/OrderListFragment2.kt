/*
 * Lists orders filtered by a status taken from the "state" argument, and the adapter and view
 * model share one view model instance. __before sets the filter before init runs. init hands the
 * container layout to the view model and observes its position LiveData, so the view model can ask
 * for a row to be removed. The list refreshes after a successful result for request 10086 and on
 * the cancel-order bus tag; a payment-success event both posts that tag and removes a row.
 */
package com.fenretro.ship.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.OrderListBinding
import base.BaseListActivity
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenretro.ship.adapter.OrderListFragmentAdapter
import com.fenretro.ship.vmodel.OrderListVModel

class OrderListFragment2 : BaseListActivity<OrderListVModel, OrderListFragmentAdapter, OrderListBinding>() {
    override fun vmClass(): Class<OrderListVModel> {
        return OrderListVModel::class.java;
    }

    override fun binding(inflater: LayoutInflater, container: ViewGroup?): OrderListBinding {
        return OrderListBinding.inflate(layoutInflater);
    }

    override fun initAdapter(): OrderListFragmentAdapter {
        return OrderListFragmentAdapter(vm);
    }

    override fun title(): String? {
        return null
    }

    /**
     * Removes a row only when the position is below the current data size; with 3 rows, position 3
     * is ignored and position 2 drops the last one.
     */
    private fun removeAtIndex(position: Int) {
        val size = adapter().data.size;
        if (size > position) {
            adapter().removeAt(position);
        }
    }

    override fun __before(bundle: Bundle?) {
        super.__before(bundle)
        // The order filter comes from the "state" argument and is empty when there are no arguments
        // or the key is absent.
        vm.setOrderStatus(arguments?.getString("state") ?: "")
    }

    /**
     * 初始化一些东西
     */
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.setLayout(binding.container)
        vm.getPositionLiveData().observe(this) {
            // The !! makes a null posted value throw here.
            removeAtIndex(it!!)
        }
    }

    override fun isRxbus(): Boolean {
        return true;
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK; any other result code, or any other request code, does
        // nothing.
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

    /**
     * 取消订单的广播接收
     */
    @Subscribe(tags = [Tag("REFRESH_CANCEL_ORDER")])
    fun setCancleOrder(type: String) {
        onRefresh();
    }

    /**
     * 支付成功的广播接收
     */
    @Subscribe(tags = [Tag("PAY_ONE_SUESS")])
    fun setPayOneSuess(orderNo: String) {
        // This fragment subscribes to the same tag, so while it is registered it also refreshes
        // itself.
        RxBus.get().post("REFRESH_CANCEL_ORDER", "");
        // vm.getPage2() is then posted as a position, which removes that row if it is still in range.
        vm.getPositionLiveData().value = vm.getPage2();
    }

}
