/*
 * Backs a paged order list: apiFunc sends status and the repository's page, ten per page. toPay
 * requests a payment URL and opens it in a web view. toCancel shows a confirmation popup whose
 * CancelCallback sends the cancel and, on success, posts the row position to positionLiveData.
 * anchorLayout and repository.context must be set before toCancel, as both are forced with !!.
 */
package com.fenretro.ship.vmodel

import android.app.Application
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

class ConsignOrderListFragmentVModel(application: Application) :
    BRViewModel<BRRepository>(application) {
    var anchorLayout: LinearLayout? = null
    val positionLiveData = MutableLiveData<Int>()
    var status = ""
    /**
     * Starts at 1 and is overwritten with the paid row's position only after the pay request
     * succeeds, just before the web view opens.
     */
    var currentPosition: Int? = 1
    fun toCancel(orderNo: String?, position: Int?) {
        NoticePopupHelper.showTipsPopup(
            repository.context!!,
            "确定取消该订单么？",
            anchorLayout!!,
            CancelCallback(orderNo, this, position)
        )
    }

    fun toPay(orderNo: String?, position: Int?) {
        val param = JSONObject()
        param["order_no"] = orderNo
        viewModelScope.launch {
            val execute = repository.requestWithLoading {
                ApiServiceHolder.apiService.paySecondOrder(param)
            }
            if (execute.ok(true)) {
                currentPosition = position
                // The response data, converted to a string, is used as the page URL and sent with
                // type "2".
                val url = execute.data.toString()
                ActivityNavigator.start(
                    repository.context,
                    WebViewActivity::class.java,
                    BundleBuilder().put("url", url).put("type", "2").build()
                )
            }
        }
    }

    override fun apiFunc(): suspend () -> IResp<*> {
        val map = JSONObject()
        map["status"] = status
        map["page_num"] = 10
        map["page"] = repository.page
        // The lambda reads status and repository.page each time it runs, not when apiFunc is
        // called, so a later page number is used.
        return {
            ApiServiceHolder.apiService.getSecondaryOrderListOne(
                JSONObject().fluentPut("status", status).fluentPut("page_num", 10)
                    .fluentPut("page", repository.page)
            )
        }
    }

    class CancelCallback(
        private val orderNo: String?, private val viewModel: ConsignOrderListFragmentVModel,
        private val position: Int?
    ) : ChoiceLocalData {
        override fun onRestuse(reason: String?) {
            val param = JSONObject()
            param["order_no"] = orderNo
            viewModel.viewModelScope.launch {

                val data = viewModel.repository.requestWithLoading {
                    ApiServiceHolder.apiService.cancelSecondOrder(param)

                }
                if (data.ok(true)) {
                    // Only a successful cancel publishes the position. Setting value directly
                    // needs the main thread, which viewModelScope's dispatcher provides.
                    viewModel.positionLiveData.value = position;
                }

            }
        }

    }
}
