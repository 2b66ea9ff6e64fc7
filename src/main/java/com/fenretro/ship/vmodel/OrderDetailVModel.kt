/*
 * Turns order and payment state codes into button visibilities for a view, and offers back
 * navigation and copying a fixed text to the clipboard.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.MyOrderListDetail
import com.fenretro.ship.model.TibetaDetails

class OrderDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val tibetaDetails = MutableLiveData<TibetaDetails>()
    private val orderDetail = MutableLiveData<MyOrderListDetail>()

    private var firstLoad = true

    val tip = MutableLiveData<String>()

    val loading14=MutableLiveData<Boolean>()

/*
支付按钮是否可视
*/
    fun payButtonVisibility(orderState: Int?, payState: Int?): Int {
        // Payment state 0 hides the button. Otherwise it shows only for order state 1, so (1,
        // null) gives VISIBLE and (1, 0) gives GONE.
        return if (payState == null || payState != 0) {
            if (orderState == null || orderState != 1) View.GONE else {
                View.VISIBLE
            }
        } else View.GONE
    }

/*
确认收货按钮是否可视
*/
    fun receiveButtonVisibility(orderState: Int?, payState: Int?): Int {
        // Unlike the pay and cancel checks, payment state 0 shows this button. Otherwise it needs
        // order state 3, so (3, 2) gives VISIBLE and (5, 2) gives GONE.
        return if (payState == null || payState != 0) {
            if (orderState == null || orderState != 3) View.GONE else {
                View.VISIBLE
            }
        } else View.VISIBLE
    }

/*
取消订单按钮是否可视
*/
    fun cancelButtonVisibility(orderState: Int?, payState: Int?): Int {
        // Follows the pay rule, keyed on order state 2.
        return if (payState == null || payState != 0) {
            if (orderState == null || orderState != 2) View.GONE else {
                View.VISIBLE
            }
        } else View.GONE
    }
    fun back() {
        (repository.context as Activity).finish()
    }

    fun copyToClipboard() {
        // With no context the clipboard is null and nothing is copied, but the toast still shows.
        val clipboard: ClipboardManager? = repository.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", "蚂蚁链LASH")
        clipboard?.setPrimaryClip(clip)

        showToast("文字已复制到粘贴板")
    }
}
