/*
 * Loads one order's details for orderId into orderInfo and copies its refund status into
 * refundStatus, which refundStatusText turns into a display label. orderId must be set before
 * loadInfo runs.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.OrderListBean
import com.fenretro.ship.model.User
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class ConferVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val orderInfo = MutableLiveData<OrderListBean>()
    val refundStatus = MutableLiveData<Int?>()

    var orderId: String? = null

    /**
     * Holds the user read once when the view model is created; nothing here refreshes it.
     */
    val user = MutableLiveData(User.get())

    fun loadInfo() {
        viewModelScope.launch {
            getRepository().requestWithPage { ApiServiceHolder.apiService.orderInfo(orderId) }.also {
                if (it.ok()) {
                    orderInfo.value = it.data
                    refundStatus.value = it.data?.refund_status
                }
            }

        }
    }

    fun refundStatusText(integer: Int?): String {
        // Maps refund codes 1, 2 and 3 to fixed labels; null or any other code yields an empty
        // string.
        return when (integer) {
            1 -> {
                "等待审核"
            }

            2 -> {
                "退款成功"
            }

            3 -> {
                "退款失败"
            }

            else -> {
                ""
            }
        }
    }

}
