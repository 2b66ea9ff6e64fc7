/*
 * Backs an order detail screen whose order is chosen by orderId, which must be set before loadInfo
 * or openConfer because both pass it on. loadInfo posts the fetched order together with its refund
 * status for observers, and copyToClipboard places text from the screen on the system clipboard.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.ConferActivity
import com.fenretro.ship.model.OrderListBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class SalesDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {
    var orderId : String ?=null
    val orderInfo = MutableLiveData<OrderListBean>()
    val refundStatus = MutableLiveData<Int?>()
    fun loadInfo() {
        viewModelScope.launch {
            val response = repository.requestWithPage { ApiServiceHolder.apiService.orderInfo(orderId) }
            if (response.ok()) {
                orderInfo.value = response.data
                // refund_status is copied into its own LiveData so observers can react to it
                // alone; it becomes null when data is null.
                refundStatus.value = response.data?.refund_status
            }
        }
    }

    fun openConfer(){
        ActivityNavigator.start(
            repository.context,
            ConferActivity::class.java,
            BundleBuilder()
                .put("id", orderId)
                .build()
        )
    }

    fun copyToClipboard(text: String?) {
        val context = repository.context
        // A null context or a missing service skips the copy, but the toast below is still shown.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", text)
        clipboard?.setPrimaryClip(clip)
        showToast("文字已复制到粘贴板")
    }
}
