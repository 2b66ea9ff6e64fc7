/*
 * Backs an order list screen: it turns order status codes into labels, colors and button
 * visibility, and runs the order actions through the repository. These actions are reorder,
 * cancel, remind, refund, pay and confirm receipt. Actions that change one row set lastAction and
 * post the row index on changedIndex. Cancel by id and confirm receipt call onResume instead.
 * Paying takes two calls: payOrder stores orderId and payCode and loads channels, then
 * payOrderData pays that stored orderId with alipayCode or wechatCode, which must already be set.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.activity.PlaceOrderActivity
import com.fenretro.ship.activity.RefundActivity
import com.fenretro.ship.model.ChannelBean
import com.fenretro.ship.model.OrderListBean
import com.fenretro.ship.model.OrderNowBean
import com.fenretro.ship.utils.RefundReasonPopup
import com.fenretro.ship.utils.WxShareHelper
import kotlinx.coroutines.launch
import com.fenretro.ship.update.util.ChoiceLocalData
import navigation.BundleBuilder
import com.fenretro.ship.utils.ActivityNavigator
import net.ellazo.ApiServiceHolder
import pay.PayLauncher

class GoodsListVModel(application: Application) : BRViewModel<BRRepository>(application) {

    var lastAction = 0 // 0=无, 1=remind, 2=cancel, 3=refund
    /**
     * Set only by refundOrder, together with lastAction 3, so the row is known while
     * RefundActivity runs under request code 10086.
     */
    var pendingIndex: Int? = null
    /**
     * Must be set before cancelOrderWithReason, which dereferences it with !!.
     */
    var rootLayout: LinearLayout? = null
    var keyword: String? = null
    var searchKey: String? = null
    /**
     * Posted only after a successful remind or reason-based cancel, with lastAction telling which
     * one happened.
     */
    val changedIndex = MutableLiveData<Int?>()

    /**
     * Codes 4 and 7 share a label, as do 0 and 8; null or any other code gives an empty string.
     */
    fun statusText(status: Int?) = when (status) {
        0 -> "已取消"
        1 -> "预订单"
        2 -> "待支付"
        3 -> "支付中"
        4 -> "待发货"
        5 -> "待收货"
        6 -> "已完成"
        7 -> "待发货"
        8 -> "已取消"
        else -> ""
    }

    fun statusColor(status: Int?) = when (status) {
        // Codes 0 to 5 get the accent color; 6 to 8, null and unknown codes get dark gray.
        0, 1, 2, 3, 4, 5 -> Color.parseColor("#506DFF")
        else -> Color.parseColor("#333333")
    }

    /**
     * Status 5 with refundStatus 3 gives VISIBLE; status 7 gives GONE whatever its refundStatus
     * is.
     */
    fun actionButtonVisibility(status: Int?, refundStatus: Int?) = when {
        (status == 4 || status == 5 || status == 6) && refundStatus == 3 -> View.VISIBLE
        status == 8 -> View.VISIBLE
        else -> View.GONE
    }

    /**
     * Uses the same conditions as actionButtonVisibility, plus status 7, which gets a label even
     * though its button stays hidden.
     */
    fun refundStatusText(status: Int?, refundStatus: Int?) = when {
        (status == 4 || status == 5 || status == 6) && refundStatus == 3 -> "退款关闭"
        status == 7 -> "退款中"
        status == 8 -> "退款成功"
        else -> ""
    }

    /**
     * Hidden once a refund is under way or done (7 or 8); shown for every other code, null
     * included.
     */
    fun refundVisibility(status: Int?) = when (status) {
        7, 8 -> View.GONE
        else -> View.VISIBLE
    }

    fun openPlaceOrder(bean: OrderListBean?) {
        // The new order is built from the first goods item only, so goods_item must hold a
        // non-null first entry.
        bean ?: return
        val orderBean = OrderNowBean(
            bean.admin_name,
            bean.admin_id,
            bean.goods_item[0]!!.goods_cover,
            bean.goods_item[0]!!.goods_name,
            bean.goods_item[0]!!.goods_spec,
            bean.goods_item[0]!!.item_id,
            bean.goods_item[0]!!.stock_sales,
            bean.goods_item[0]!!.price_selling
        )
        ActivityNavigator.start(
            repository.context, PlaceOrderActivity::class.java,
            BundleBuilder().put("data", Gson().toJson(orderBean)).put("type", "1").build()
        )
    }

    fun cancelOrder(id: String?) {
        viewModelScope.launch {
            // Cancelling by id alone goes through the refund endpoint, not cancelOrder.
            val result = repository.requestWithLoading { ApiServiceHolder.apiService.refund(id) }
            if (result.ok(true)) onResume()
        }
    }

    fun cancelOrderWithReason(id: String?, index: Int?) {
        RefundReasonPopup.showRefundReasonPopup(
            repository.context!!,
            rootLayout!!,
            object : ChoiceLocalData {
                // Runs with the reason picked in the popup, which is sent along with the order id.
                override fun onRestuse(content: String?) {
                    viewModelScope.launch {
                        val result = repository.requestWithLoading {
                            ApiServiceHolder.apiService.cancelOrder(id, content)
                        }
                        if (result.ok(true)) {
                            lastAction = 2
                            changedIndex.setValue(index)
                        }
                    }
                }
            }
        )
    }

    var orderId: String? = null
    var payCode: String? = null
    val channels = MutableLiveData<List<ChannelBean>?>()


    override fun apiFunc(): (suspend () -> IResp<*>) {
        // The lambda reads repository.page, keyword and searchKey each time it runs, so changes
        // made before a later call are used.
        return { ApiServiceHolder.apiService.collectionList(repository.page, keyword, searchKey) }
    }
    var alipayCode: String = ""
    var wechatCode: String = ""

    fun payOrder(id: String?, code: String?) {
        orderId = id
        payCode = code
        viewModelScope.launch {
            val result = repository.requestWithLoading {
                ApiServiceHolder.apiService.channel("2", "2")
            }
            // On failure channels keeps its old value and nothing else happens.
            if (result.ok()) {
                channels.value = result.data
            }
        }
    }

    fun payOrderData(choseType: String?) {
        var code = wechatCode
        var type = "wechat"
        // Only "1" selects Alipay; any other value, null included, falls back to WeChat with
        // wechatCode.
        if (choseType == "1") {
            code = alipayCode
            type = "alipay"
        }
        viewModelScope.launch {
            val result = repository.requestWithLoading {
                ApiServiceHolder.apiService.orderPay(code, orderId, type)
            }
            if (result.ok()) {
                // The pay SDK is launched only for "1" or "2"; another value that still succeeds
                // launches nothing.
                if (choseType == "1") {
                    val payData = result.data?.pay?.result
                    PayLauncher.pay(repository.context!!, payData!!)
                }
                if (choseType == "2") {
                    WxShareHelper.pay(repository.context, result.data!!)
                }
            } else {
                showToast(result.info)
            }
        }
    }

    fun refundOrder(id: String?, index: Int?) {
        // State is recorded before leaving the screen, because the outcome only comes back as an
        // activity result.
        lastAction = 3
        pendingIndex = index
        ActivityNavigator.startForResult(
            (repository.context as Activity), RefundActivity::class.java,
            BundleBuilder().put("id", id).build(),
            10086
        )
    }

    fun remindOrder(id: String?, index: Int?) {
        viewModelScope.launch {
            val result = repository.requestWithLoading { ApiServiceHolder.apiService.remind(id) }
            if (result.ok(true)) {
                lastAction = 1
                changedIndex.setValue(index)
            }
        }
    }

    fun confirmReceipt(id: String?) {
        viewModelScope.launch {
            // Confirming receipt calls orderEnd and then onResume, rather than updating a single
            // row.
            val result = repository.requestWithLoading { ApiServiceHolder.apiService.orderEnd(id) }
            if (result.ok(true)) {
                onResume()
            }
        }
    }
}
