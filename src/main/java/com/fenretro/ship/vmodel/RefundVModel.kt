/*
 * Loads an order's details and submits a refund request for it. getInfo fetches the order by
 * orderId into orderInfo. toSubmit requires a reason, joins the image paths and sends a refund
 * call with a fixed type string. On an ok response it posts REFUND_ORDER_REFRESH over RxBus, sets
 * RESULT_OK and finishes the hosting Activity. Both calls send whatever orderId holds at that
 * moment.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.hwangjr.rxbus.RxBus
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.OrderListBean
import kotlinx.coroutines.launch

class RefundVModel(application: Application) : BaseViewModel<BRepository>(application) {

    var orderId: String? = null

    @get:Bindable
    var refundType: String? = null
        set(value) {
            field = value
            // data binding id of this property
            notifyPropertyChanged(5)
        }

    val orderInfo = MutableLiveData<OrderListBean>()
    val reason = MutableLiveData<String>()
    val status = MutableLiveData<String>()

    val images = arrayListOf<String>()

    fun markDone() {
        status.value = "1"
    }

    fun removeImage(position: Int) {
        // removeAt throws IndexOutOfBoundsException when position is outside 0 until images.size.
        images.removeAt(position)
    }

    fun toSubmit() {
        // Only the reason is checked here; images and refundType are sent as they are, even when
        // empty or null.
        if (reason.value.isNullOrEmpty()) {
            showToast("请选择退款原因")
            return
        }
        var img = ""
        // Joins paths with a vertical bar, not the comma used in AddRepairVModel, e.g. ["a","b"]
        // gives "a|b".
        images.forEach {
            img = if (img.isEmpty()) it else "${img}|${it}"
        }

        val type = "仅退款"
        viewModelScope.launch {
            val response = repository.requestWithLoading {
                ApiServiceHolder.apiService.refund(
                    type,
                    orderId,
                    reason.value,
                    refundType,
                    img
                )
            }
            if (response.ok(true)) {
                //通知上个页面刷新数据
                RxBus.get().post("REFUND_ORDER_REFRESH", "")
                val intent = Intent()
                val context = repository.context as Activity
                context.setResult(Activity.RESULT_OK, intent)
                context.finish()
            }
        }
    }

    fun getInfo() {
        viewModelScope.launch {
            val response = repository.requestWithPage {
                ApiServiceHolder.apiService.orderInfo(orderId)
            }
            // orderInfo is updated only on an ok response and otherwise keeps its previous value.
            if (response.ok()) {
                orderInfo.value = response.data
            }
        }
    }

}
