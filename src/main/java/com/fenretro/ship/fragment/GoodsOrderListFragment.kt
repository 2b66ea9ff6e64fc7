/*
 * Shows a paged list of goods orders filtered by the "state" argument, and keeps rows in step with
 * events from the view model. The view model names the touched row through changedIndex and the
 * kind of action through lastAction, and the observer patches that one row in place. When the view
 * model publishes payment channels, the Alipay and WeChat codes are stored on it and a payment
 * popup is shown whose chosen code is passed back to payOrderData. RxBus search, payment-complete
 * and refresh events reload the list, and an OK result for request 10086 marks the pending row.
 */
package com.fenretro.ship.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FragmentGoodsListBinding
import base.BaseListActivity
import com.fenretro.ship.adapter.GoodsListAdapter
import com.fenretro.ship.utils.PayPopup
import com.fenretro.ship.vmodel.GoodsListVModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

/**
 * Description: 订单列表
 */
class GoodsOrderListFragment : BaseListActivity<GoodsListVModel, GoodsListAdapter, FragmentGoodsListBinding>() {

    /**
     *页面创建前
     */
    override fun __before(savedInstanceState: Bundle?) {
        super.__before(savedInstanceState)
        // This runs in __before, ahead of init. With no arguments, keyword is null.
        vm.keyword = arguments?.getString("state")
    }

    /**
     * 初始化
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)


        binding.container.apply {
            // The same container is later passed to PayPopup as its anchor view.
            vm.rootLayout = binding.container
        }

        vm.let {
            it.changedIndex.observe(this) { clickIndex ->
                try {
                    // 获取数据
                    val data = adapter().data
                    val item = data[clickIndex!!]

                    // lastAction 1 sets remind to 1 and lastAction 2 sets status to 0, and each
                    // redraws only that row. Any other value leaves the row as it is. A null or
                    // out-of-range index throws and is dropped by the empty catch.
                    when (it.lastAction) {
                        1 -> {
                            item.remind = 1
                            adapter().notifyItemChanged(clickIndex)
                        }
                        2 -> {
                            item.status = 0
                            adapter().notifyItemChanged(clickIndex)
                        }
                    }
                } catch (e: Exception) {
                }
            }
            it.channels.observe(this) { channels ->
                channels?.let {
                    if (channels.isNotEmpty()) {
                        // Every channel is scanned, so if several match, the last match sets the
                        // code. A channel is matched by its type or by its display name, and a
                        // channel that matches neither leaves both codes unchanged.
                        for (channel in channels) {
                            if (channel.type == "alipay_app" || channel.name == "支付宝支付") {
                                vm.alipayCode = channel.code
                            }

                            if (channel.type == "wechat_app" || channel.name == "微信支付") {
                                vm.wechatCode = channel.code
                            }

                        }
                        // The popup opens only for a non-empty list, with vm.payCode as the
                        // current choice.
                        PayPopup.show(context(), vm.payCode, channels, binding.container) { code ->
                            vm.payOrderData(code)
                        }
                    }
                }


            }
        }


    }

    /**
     * 初始化Adapter
     */
    override fun initAdapter(): GoodsListAdapter {
        return GoodsListAdapter(vm)
    }

    /**
     * 初始化布局
     */
    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentGoodsListBinding {
        return FragmentGoodsListBinding.inflate(layoutInflater)
    }

    /**
     * 初始化VModel
     */
    override fun vmClass(): Class<GoodsListVModel> {
        return GoodsListVModel::class.java
    }

    /**
     * 设置标题
     */
    override fun title(): String? {
        return null
    }

    /**
     * 是否启用RXbus
     */
    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * 页面返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // The row is updated in place to status 7 rather than reloaded. This depends on
        // vm.pendingIndex having been set to that row's position before request 10086 was started.
        if (requestCode == 10086) {
            (adapter().data[vm.pendingIndex!!]).status = 7
            adapter().notifyItemChanged(vm.pendingIndex!!)
        }
    }

    @Subscribe(tags = [Tag("SEARCH_ORDER_INFO")])
    fun searchKeyInfo(keyword: String) {
        // The keyword is stored before the refresh so that the reload sees the new search key.
        vm.searchKey = keyword
        onRefresh()
    }

    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
       // The payload is ignored, and any payment-complete event reloads the list.
       onRefresh()
    }

    @Subscribe(tags = [Tag("ORDER_REFRESH")])
    fun toSearchRefresh(keyword: String) {
        // Unlike searchKeyInfo, this reloads without changing vm.searchKey, so the current search
        // is kept.
        onRefresh()
    }
}
