/*
 * Shows a list screen whose view model is filtered by the "state" argument, with the adapter
 * sharing that view model. Rows are removed whenever vm.positionLiveData emits an index. A
 * SECOND_REFRESH post or an OK result for request 10086 reloads the list. A PAY_TWO_SUESS post
 * relays REFRESH_CANCEL_ORDER and then emits vm.currentPosition, so the row at that position is
 * removed.
 */
package com.fenretro.ship.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseListActivity
import com.fenretro.ship.adapter.ConsignOrderListFragmentAdapter
import com.fenretro.ship.vmodel.ConsignOrderListFragmentVModel
import app.binding.FragmentConsignOrderListBinding

class ConsignOrderListFragment : BaseListActivity<ConsignOrderListFragmentVModel, ConsignOrderListFragmentAdapter, FragmentConsignOrderListBinding>() {
    override fun vmClass(): Class<ConsignOrderListFragmentVModel> {
        return ConsignOrderListFragmentVModel::class.java
    }

    override fun title(): String? {
        return null
    }

    override fun initAdapter(): ConsignOrderListFragmentAdapter {
        // The adapter gets the same vm instance, so row actions can record the current position on
        // it.
        return ConsignOrderListFragmentAdapter(vm)
    }

    override fun binding(inflater: LayoutInflater, root: ViewGroup?): FragmentConsignOrderListBinding {
        return FragmentConsignOrderListBinding.inflate(layoutInflater)
    }

    override fun __before(savedInstanceState: Bundle?) {
        super.__before(savedInstanceState)
        // This is empty when the arguments are absent or lack "state".
        vm.status=arguments?.getString("state") ?: ""
    }
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        vm.anchorLayout = binding.layoutRoot

        // Each emitted index goes to removeItemAt, and a null emission makes it!! throw.
        vm.positionLiveData.observe(this){
            removeItemAt(it!!)
        }
    }

    override fun isRxbus(): Boolean {
        return true
    }
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("SECOND_REFRESH")])
    fun setOrderRefresh(type: String){
      onRefresh()
    }
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("PAY_TWO_SUESS")])
    fun setPayTwoSuess(orderNo: String){
        com.hwangjr.rxbus.RxBus.get().post("REFRESH_CANCEL_ORDER", "")
        // If currentPosition is 2, the observer calls removeItemAt(2), which drops the third row
        // when the list has at least three rows.
        vm.positionLiveData.value=vm.currentPosition
    }

    private fun removeItemAt(integer: Int) {
        // An index at or past the size is ignored, so with three rows an index of 3 removes
        // nothing.
        if (adapter().data.size> integer) {
            adapter().removeAt(integer)
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored whatever their request code.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode== 10086){
            onRefresh()
        }
    }

}
