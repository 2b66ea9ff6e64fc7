/*
 * Backs an order detail screen: it fetches one order by orderId and publishes the order, its
 * status and its remind value through LiveData that the view observes. Visibility helpers map
 * status and remind codes to View.GONE or View.VISIBLE for the action buttons. Cancel, refund and
 * confirm-receipt requests, on success, post "ORDER_REFRESH" on RxBus and then fetch the order
 * again, so other listeners and this screen both refresh. orderId must be set before any request,
 * and payOrder needs a loaded order because it sends that order's payment_trade.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.RefundActivity
import com.fenretro.ship.model.ChannelBean
import com.fenretro.ship.model.OrderListBean
import com.fenretro.ship.utils.WxShareHelper
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import pay.PayLauncher

class OrderDetailViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    /**
     * Filled only on a successful fetch; a failed request keeps the previous order, status and
     * remind values.
     */
    val orderLiveData = MutableLiveData<OrderListBean>()
    val sendTextLiveData = MutableLiveData<String>()
    val cancelTextLiveData = MutableLiveData<String>()
    val payTextLiveData = MutableLiveData<String>()
    val statusLiveData = MutableLiveData<Int>()
    val remindLiveData = MutableLiveData<Int>()
    val channelListLiveData = MutableLiveData<List<ChannelBean>>()
    /**
     * Passed unchanged to every order request, including when it is still null.
     */
    var orderId: String? = null
    
    fun loadOrderDetail() {
        viewModelScope.launch {
            repository.requestWithPage {
                ApiServiceHolder.apiService.orderInfo(orderId)
            }.also {
                if (it.ok()) {
                    orderLiveData.value = it.data
                    statusLiveData.value = it.data?.status
                    remindLiveData.value = it.data?.remind
                }
            }
        }
    }

    /**
     * Makes the same three LiveData updates as loadOrderDetail, but goes through requestSilently
     * instead of requestWithPage.
     */
    fun reloadOrderDetail() {
        viewModelScope.launch {
            repository.requestSilently { ApiServiceHolder.apiService.orderInfo(orderId) }.also {
                if (it.ok()) {
                    orderLiveData.value = it.data
                    statusLiveData.value = it.data?.status
                    remindLiveData.value = it.data?.remind
                }
            }
        }
    }

    /**
     * Hidden for statuses 0, 1 and 2 and shown for every other value, null included.
     */
    fun getCancelVisibility(status: Int?) : Int {
        return if (status == 0 || status == 1 || status == 2) {
            View.GONE
        } else View.VISIBLE
    }

    fun getReceiveVisibility(status: Int?) : Int {
        return if (status == 5 || status == 6) {
            View.VISIBLE
        } else View.GONE
    }

    /**
     * This method and getSureEndVisibility split status 4 between them. Remind 3 shows this
     * button, and any other remind, null included, shows the finish button instead. For example,
     * status 4 with remind 1 gives GONE here and VISIBLE from getSureEndVisibility. For any other
     * status both return GONE.
     */
    fun getRemindVisibility(status: Int?, remind: Int?) : Int {
        return if (status == 4 && remind == 3) {
            View.VISIBLE
        } else View.GONE
    }

    fun getSureEndVisibility(status: Int?, remind: Int?) : Int {
        return if (status == 4 && remind != 3) {
            View.VISIBLE
        } else View.GONE
    }

    fun cancelOrderWithRemark(remark: String?) {
        viewModelScope.launch {
            val loading = true
            // On success the detail is fetched again after the bus event, so the status and the
            // button visibility follow the server state.
            repository.requestSilently { ApiServiceHolder.apiService.cancelOrder(orderId, remark) }.also {
                if (it.ok(loading)) {
                    RxBus.get().post("ORDER_REFRESH", "")
                    loadOrderDetail()
                }
            }
        }
    }

    fun copyToClipboard(text: String?) {
        // If there is no context or no clipboard service, the clip is dropped, but the toast below
        // still shows.
        val clipboard = repository.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", text)
        clipboard?.setPrimaryClip(clip)
        showToast("文字已复制到粘贴板")
    }

    fun refundOrder() {
        viewModelScope.launch {
            repository.requestSilently { ApiServiceHolder.apiService.refund(orderId) }.also {
                if (it.ok(true)) {
                    RxBus.get().post("ORDER_REFRESH", "")
                    loadOrderDetail()
                }
            }
        }
    }

    /**
     * Requires repository.context to be an Activity, because the cast throws otherwise; the refund
     * screen receives orderId under the key "id".
     */
    fun openRefundPage() {
        ActivityNavigator.startForResult(repository.context as Activity, RefundActivity::class.java,
            BundleBuilder().put("id", orderId).build(), 10086)
    }

    fun remindOrder() {
        viewModelScope.launch {
            val loading = true
            repository.requestSilently { ApiServiceHolder.apiService.remind(orderId) }.also {
                if (it.ok(loading)) {
                    // Sets remind locally instead of fetching the order again. With status 4 the
                    // remind button then hides and the finish button shows.
                    remindLiveData.value = 1
                    RxBus.get().post("ORDER_REFRESH", "")
                }
            }
        }
    }

    fun confirmReceipt() {
        viewModelScope.launch {
            val loading = true
            repository.requestSilently { ApiServiceHolder.apiService.orderEnd(orderId) }.also {
                if (it.ok(loading)) {
                    RxBus.get().post("ORDER_REFRESH", "")
                    loadOrderDetail()
                }
            }
        }
    }

    /**
     * Read by payOrder when it picks the code for the requested pay type.
     */
    var alipayPayCode: String = ""
    var wechatPayCode: String = ""

    // payType "1" pays with Alipay, "2" with WeChat; anything else uses the WeChat code and channel
    fun payOrder(payType: String?) {
        val payCode = if (payType == "1") alipayPayCode else wechatPayCode
        val payChannel = if (payType == "1") "alipay" else "wechat"
        viewModelScope.launch {
            // payment_trade comes from the last loaded order, so it is null if no fetch has
            // succeeded yet.
            repository.requestSilently { ApiServiceHolder.apiService.orderPay(payCode, orderLiveData.value?.payment_trade, payChannel) }.also {
                if (it.ok()) {
                    if (payType == "1") {
                        // Alipay is launched with the pay result string from the response, and
                        // WeChat below receives the whole response data.
                        PayLauncher.pay(repository.context!!, it.data?.pay?.result!!)
                    }
                    if (payType == "2") {
                        WxShareHelper.pay(repository.context, it.data!!)
                    }
                } else {
                    // On failure the server's info message is shown as a toast.
                    showToast(it.info)
                }
            }
        }
    }

    /**
     * The channel list reaches channelListLiveData only when the request succeeds.
     */
    fun loadPayChannels() {
        viewModelScope.launch {
            repository.requestSilently { ApiServiceHolder.apiService.channel("2", "2") }.also {
                if (it.ok()) {
                    channelListLiveData.value = it.data
                }
            }
        }
    }
}
