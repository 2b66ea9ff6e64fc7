/*
 * A view model for an order detail screen whose data source is picked by the tab string. loadInfo
 * fetches the order identified by orderId from one of four endpoints and publishes the result to
 * the purchaseDetails and status LiveData. The other methods copy text or open quote detail, quote
 * purchase, reply and all-quotes screens, passing along tab, an id and the order serialized with
 * Gson. tab and orderId must be set before loadInfo or openReply is called. The navigation methods
 * cast repository.context to Activity.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.QuotaBuyActivity
import com.fenretro.ship.activity.QuotaDetailActivity
import com.fenretro.ship.activity.ReplyActivity
import com.fenretro.ship.model.PurchaseDetailsBean
import com.fenretro.ship.utils.ClipboardHelper
import com.fenretro.ship.utils.dialog.PurchQuoteDialog
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class BuyDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {

    /**
     * Only "1" to "4" match a branch in loadInfo, so null or any other value makes it do nothing.
     * The value is also forwarded to every screen opened here.
     */
    var tab: String? = null
    var orderId: String? = null
    val purchaseDetails = MutableLiveData<PurchaseDetailsBean>()
    /**
     * Set right after purchaseDetails from the same response, so it is null when the response has
     * no status.
     */
    val status = MutableLiveData<Int>()
    var layout: LinearLayout? = null


    fun copyToClipboard(text: String?) {
        val clipboard = repository.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", text)
        clipboard?.setPrimaryClip(clip)

        // The toast appears even when context or the clipboard service is null, because the safe
        // calls skip only the copy.
        showToast("文字已复制到粘贴板")
    }

    fun shareText(text: String?) {
        // The non-null assertion throws if the repository has no context.
        ClipboardHelper.copyToClipboard(repository.context!!, text, "")
    }


    /*报价详情*/
    fun openQuotaDetail(id: String?, data: PurchaseDetailsBean.UserOrderBean?) {

        var json: String? = null

        // When data is null, json stays null and the "data" extra carries null. openQuotaBuy
        // serializes directly, so it would pass Gson's "null" text instead.
        if (data != null){
            json = Gson().toJson(data)
        }

        // openQuotaBuy uses the same request code 10086, so a result with that code may come from
        // either screen.
        ActivityNavigator.startForResult(
            repository.context as Activity,
            QuotaDetailActivity::class.java,
            BundleBuilder().put("tab", tab).put("id", id).put("data", json).build(),
            10086
        )
    }

    /*购买报价*/
    fun openQuotaBuy(id: String?, info: PurchaseDetailsBean.UserOrderBean?) {

        ActivityNavigator.startForResult(
            repository.context as Activity,
            QuotaBuyActivity::class.java,
            BundleBuilder().put("tab", tab).put("id", id).put("data", Gson().toJson(info)).build(),
            10086
        )

    }

    /*全部报价*/
    fun showPurchQuoteDialog(id: String?) {
        // The id!! assertion throws when no id is given.
        val purchQuoteDialog = PurchQuoteDialog(repository.context!!, id!!, tab)
        XPopup.Builder(repository.context)
            .hasShadowBg(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(purchQuoteDialog)
            .show()
        // Assigned after show(), and confirming the dialog refetches the details through loadInfo.
        purchQuoteDialog.onConfirm = {
            loadInfo()
        }

    }

    /*评论*/
    fun openReply() {
        ActivityNavigator.start(
            repository.context as Activity,
            ReplyActivity::class.java,
            BundleBuilder()
                .put("tab", tab)
                .put("id", orderId)
                .build()
        )
    }

    fun loadInfo() {
        if (tab == "1") {
            // Each launch runs in viewModelScope, so it is cancelled when the view model is
            // cleared. When resp.ok() is false, the earlier LiveData values stay unchanged. For
            // example, tab "3" calls coorShow(orderId).
            viewModelScope.launch {

                var resp = repository.requestWithLoading {
                    ApiServiceHolder.apiService.purchaseShow(orderId)
                }

                if (resp.ok()) {
                    purchaseDetails.value = resp.data
                    status.value = resp.data?.status
                }
            }

        }

        if (tab == "2") {
            viewModelScope.launch {

                var resp = repository.requestWithLoading {
                    ApiServiceHolder.apiService.productionShow(orderId)
                }
                if (resp.ok()) {
                    purchaseDetails.value = resp.data
                    status.value = resp.data?.status
                }
            }
        }
        if (tab == "3") {
            viewModelScope.launch {

                var resp = repository.requestWithLoading {
                    ApiServiceHolder.apiService.coorShow(orderId)
                }
                if (resp.ok()) {
                    purchaseDetails.value = resp.data
                    status.value = resp.data?.status
                }
            }
        }
        if (tab == "4") {
            viewModelScope.launch {

                var resp = repository.requestWithLoading {
                    ApiServiceHolder.apiService.oceanShow(orderId)
                }
                if (resp.ok()) {
                    purchaseDetails.value = resp.data
                    status.value = resp.data?.status
                }
            }
        }

    }

}
