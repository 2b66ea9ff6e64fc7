/*
 * Backs an order list: apiFunc chooses the list request from orderStatus, and the status helpers
 * map codes "1", "2", "3" and any other value to visibility, colour and label. setLayout must be
 * called before confirmCancel, because the confirm popup is anchored to that layout. A successful
 * cancel posts the item position to positionLiveData for observers. payOrder stores the position
 * through setPage and opens the returned data as a URL in WebViewActivity.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.activity.WebViewActivity
import com.fenretro.ship.utils.NoticePopupHelper
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class OrderListVModel(app: Application) : BRViewModel<BRRepository>(app) {

    /**
     * Receives the position of an order whose cancel request succeeded.
     */
    private val positionLiveData = MutableLiveData<Int>()

    private var layout: LinearLayout? = null

    /**
     * Set by setPage, which payOrder calls with the paid item's position; paging itself uses
     * repository.page.
     */
    private var page: Int? = 1

    /**
     * Empty by default, which apiFunc sends as an own-orders request with an empty status.
     */
    private var orderStatus:String = ""

    fun setLayout(layout: LinearLayout?) {
        this.layout = layout
    }

    fun setOrderStatus(orderStatus: String) {
        this.orderStatus = orderStatus
    }

    fun setPage(page: Int?) {
        this.page = page
    }

    fun confirmCancel(orderNo: String, position: Int?){
        // Context and layout are force-unwrapped, so this throws if setLayout was not given a
        // non-null layout.
        NoticePopupHelper.showTipsPopup(repository.context!!,"确定删除该订单么？", layout!!,
                object : ChoiceLocalData {
                    // The reason argument is unused; confirming sends only the order number.
                    override fun onRestuse(reason: String) {
                        val params = JSONObject()
                        params["order_no"] = orderNo
                        viewModelScope.launch {
                            val resp = repository.requestWithLoading { ApiServiceHolder.apiService.cancelOrder(params) }
                            if (resp.ok(true)) {
                                // A null position passed by the caller is posted as null.
                                positionLiveData.value = position
                            }
                        }
                    }
                })
    }

    fun payOrder(orderNo: String, payType: String, position: Int?){
        // Only pay types containing "qb" are handled; any other type returns without a request.
        if (payType.contains("qb")) {
            val params = JSONObject()
            params["order_no"] = orderNo
            viewModelScope.launch {
                val resp = repository.requestWithLoading { ApiServiceHolder.apiService.payOrder(params) }
                if (resp.ok(true)) {
                    setPage(position)
                    // The response data, converted with toString(), becomes the url extra, with
                    // type "1".
                    ActivityNavigator.start(repository.context, WebViewActivity::class.java, BundleBuilder()
                            .put("url",resp.data.toString())
                            .put("type","1")
                            .build())
                }
            }
        }
    }

    fun getPositionLiveData(): MutableLiveData<Int> {
        return positionLiveData
    }

    fun getOrderStatus(): String {
        return orderStatus
    }

    fun getPage2(): Int? {
        return page
    }

    /**
     * Hidden for "2" and "3", shown for "1" and for any other value, such as an empty status.
     */
    fun getCancelVisibility(status: String): Int {
        if (status == "2"){
            return View.GONE
        }else if(status == "3"){
            return View.GONE
        }else if(status == "1"){
            return View.VISIBLE
        }
        return View.VISIBLE
    }

    /**
     * The reverse of getCancelVisibility: shown only for "2" and "3".
     */
    fun getReceiveVisibility(status: String): Int {
        if (status == "2"){
            return View.VISIBLE
        }else if(status == "3"){
            return View.VISIBLE
        }else if(status == "1"){
            return View.GONE
        }
        return View.GONE
    }

    /**
     * "1" and "2" share one colour and "3" has its own; any other value gets the fourth.
     */
    fun getStatusColor(status: String): Int {
        return if (status == "2"){
            Color.parseColor("#62E0F8")
        }else if(status == "1"){
            Color.parseColor("#62E0F8")
        }else if(status == "3"){
            Color.parseColor("#C587FF")
        }else {
            Color.parseColor("#F14351")
        }
    }

    /**
     * Any status other than "1", "2" or "3" gets the awaiting-payment label.
     */
    fun getStatusText(status: String): String {
        return if (status == "2"){
            "已转赠"
        }else if(status == "1"){
            "已购买"
        }else if(status == "3"){
            "受赠"
        }else {
            "待支付"
        }
    }

    override fun apiFunc(): suspend () -> IResp<*> {
        // Status "-1" lists the sent orders, every other status the user's own orders
        return if(orderStatus.contains("-1")){
            {
                val apiService = ApiServiceHolder.apiService
                // Asks for 10 items per page; repository.page is read when the lambda runs, not
                // when apiFunc is called.
                val params = JSONObject()
                        .fluentPut("page_num", 10)
                        .fluentPut("page", repository.page)
                apiService.getMySendList(params)
            }
        }else{
            {
                val apiService = ApiServiceHolder.apiService
                // orderStatus is sent unchanged, including when it is empty.
                val params = JSONObject()
                        .fluentPut("status", orderStatus)
                        .fluentPut("page_num", 10)
                        .fluentPut("page", repository.page)
                apiService.getMyOrderList(params)
            }
        }
    }
}
