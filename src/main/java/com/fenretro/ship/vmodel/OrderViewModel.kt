/*
 * Backs an order detail screen. loadOrderDetail fetches the order and publishes it in orderDetail,
 * and later actions read the order number and pay type from that value. confirmCancel, pay and
 * closePage all need repository.context to be an Activity. confirmCancel also needs anchorView set
 * first, because both values are force-unwrapped there. The remaining helpers map pay status and
 * pay type codes to display text and colors.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hwangjr.rxbus.RxBus
import com.fenretro.ship.update.util.ChoiceLocalData
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.WebViewActivity
import com.fenretro.ship.model.MyOrderListDetail
import com.fenretro.ship.utils.NoticePopupHelper
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import net.ellazo.ApiServiceHolder

class OrderViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    /**
     * Stays empty if the detail request fails, and the actions then send a null order number.
     */
    val orderDetail = MutableLiveData<MyOrderListDetail>()
    val statusText = MutableLiveData<String>()
    var anchorView: LinearLayout? = null
    var enabled = true

    /**
     * Either argument may be null, and both go into the request body as given.
     */
    fun loadOrderDetail(orderNo: String?, type: String?) {
        val jo = JSONObject()
        jo.put("order_no", orderNo)
        jo.put("type", type)
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.setMyOrderListDetail(jo)
            }
            if (resp.ok()) {
                orderDetail.value = resp.data
            }
        }
    }

    fun payStatusText(payStatus: Int?): String {
        // A null status counts as 0, so any value other than 1 gives the second text, and in
        // payStatusColor the second color.
        return if ((payStatus ?: 0) == 1) "已购买" else "待支付"
    }

    fun payStatusColor(payStatus: Int?): Int {
        return if ((payStatus ?: 0) == 1) Color.parseColor("#08CDB2") else Color.parseColor("#F14351")
    }

    fun confirmCancel() {
        NoticePopupHelper.showTipsPopup(
            context = repository.context!!, "确定取消该订单么？", anchorView!!,
            object : ChoiceLocalData {
                // Runs when the popup's choice callback fires. On success it posts
                // REFRESH_CANCEL_ORDER through RxBus so listeners can reload, then closes the
                // Activity.
                override fun onRestuse(text: String?) {
                    val jsonObject = JSONObject()
                    jsonObject.put("order_no", orderDetail.value?.orderNo)
                    viewModelScope.launch {
                        val resp = repository.requestWithLoading {
                            ApiServiceHolder.apiService.cancelOrder(jsonObject)
                        }
                        if (resp.ok(true)) {
                            RxBus.get().post("REFRESH_CANCEL_ORDER", "")
                            (repository.context as Activity).finish()
                        }
                    }
                }

            }
        )
    }

    fun pay() {
        // Only the "qb" pay type is handled. For any other value, or before the detail loads, pay
        // does nothing, because equals on a null receiver returns false.
        if (orderDetail.value?.payType.equals("qb")) {
            val jo = JSONObject()
            jo.put("order_no", orderDetail.value?.orderNo)
            viewModelScope.launch {
                val resp = repository.requestWithLoading {
                    ApiServiceHolder.apiService.payOrder(jo)
                }
                // The response data is turned into a string and opened as the url in
                // WebViewActivity with type "1".
                if (resp.ok(true)) {
                    ActivityNavigator.start(
                        repository.context,
                        WebViewActivity::class.java,
                        BundleBuilder().put("url", "${resp.data}").put("type", "1").build()
                    )
                }
            }
        }
    }

    fun payTypeName(payType: String?): String {
        // Unknown or null codes give an empty string.
        return if (payType == "ye") "余额支付" else if (payType == "qb") "钱包支付" else ""
    }

    fun closePage() {
        (repository.context as Activity).finish()
    }
}
