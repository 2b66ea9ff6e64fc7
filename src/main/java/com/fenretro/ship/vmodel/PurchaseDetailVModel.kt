/*
 * Holds the state for a listing detail screen whose kind is picked by `type` ("1" to "4"). It
 * loads the listing from one of four show endpoints into LiveData that the view observes. `type`
 * and `purchaseId` must be set before loadInfo, toggleFavourite or the parameterless showDialog
 * run, and `container` must be set before lookPurchase. Dialogs, popups and navigation all use the
 * repository context, cast to Activity. A confirmed quote dialog calls loadInfo again, and
 * toggleFavourite needs `favourite` already filled by loadInfo.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.QuotaDetailActivity
import com.fenretro.ship.model.PurchaseDetailsBean
import com.fenretro.ship.utils.LookPurchasePopup
import com.fenretro.ship.utils.dialog.PurchQuoteDialog
import com.lxj.xpopup.XPopup
import com.hwangjr.rxbus.RxBus
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.update.util.ChoiceLocalData
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class PurchaseDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {

    var type: String? = null

    var purchaseId: String? = null

    val detail = MutableLiveData<PurchaseDetailsBean>()

    val favourite = MutableLiveData<Boolean?>()

    val status = MutableLiveData<Int?>()

    val shareUrl = MutableLiveData<String?>()

    var container:LinearLayout? = null
    /**
     * Returns VISIBLE only when status is 1 and quotStatus is anything but 1, null included: (1,
     * null) gives VISIBLE, (1, 1) gives GONE and (2, 0) gives GONE.
     */
    fun visibleBuy(status:Int?,quotStatus:Int?): Int {
        var v = View.GONE
        if(status == 1 && (quotStatus == null || quotStatus != 1)) {
            v = View.VISIBLE
        }
        return v
    }


    fun finish(){
        (repository.context as Activity).finish()
    }

    fun toggleFavourite() {
        // Sends the wanted new state, "0" when now favourited and "1" otherwise; the `!!` throws
        // if loadInfo has not yet set `favourite`.
        val status = if (favourite.value!!) "0" else "1"
        viewModelScope.launch {
            val resp = repository.requestWithLoading { net.ellazo.ApiServiceHolder.apiService.favourite(purchaseId,type,status) }
            // The local flag flips only after the server accepts, and the "3" posted on
            // REFRESH_SHOP_INTER tells other listeners to refresh.
            if (resp.ok(true)) {
                favourite.value = !favourite.value!!
                RxBus.get().post("REFRESH_SHOP_INTER", "3")
            }
        }
    }

    fun lookPurchase(id:String?,it:PurchaseDetailsBean.UserOrderBean?){
        // With no order there is nothing to show, so no popup opens.
        if(it==null)return
        LookPurchasePopup.showLookPurchasePopup(repository.context!!,it,container!!,object : ChoiceLocalData {
            override fun onRestuse(content: String) {
                val bundle = BundleBuilder()
                    .put("tab",type)
                    .put("id",id)
                    .put("data", Gson().toJson(it))
                    .build()
                // The bundle carries the tab, the id and the order as JSON, and 10086 is the
                // request code the result comes back with.
                ActivityNavigator.startForResult(repository.context as Activity, QuotaDetailActivity::class.java,bundle,10086)
            }
        })
    }

    fun showDialog(id: String?, status: Int?) {
        // Works like the parameterless overload below but takes the id from the caller, and it
        // throws if id is null.
        val purchQuoteDialog = PurchQuoteDialog(repository.context!!, id!!, type)
        XPopup.Builder(repository.context)
            .hasShadowBg(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(purchQuoteDialog)
            .show()
        // The handler is attached after show(), and it reloads the detail so the screen reflects
        // the new quote.
        purchQuoteDialog.onConfirm = {
            loadInfo()
        }
    }

    fun showDialog() {
        val purchQuoteDialog = PurchQuoteDialog(repository.context!!, purchaseId!!, type)
        XPopup.Builder(repository.context)
            .hasShadowBg(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(purchQuoteDialog)
            .show()
        purchQuoteDialog.onConfirm = {
            loadInfo()
        }
    }

    /**
     * `type` selects the endpoint. Any other value, null included, sends no request and leaves the
     * LiveData unchanged. Every branch fills the same three LiveData from the response.
     */
    fun loadInfo() {

        if(type=="1"){
            viewModelScope.launch {
                val resp =
                    repository.requestWithLoading { net.ellazo.ApiServiceHolder.apiService.purchaseShow(purchaseId) }
                // On a failed response, detail, favourite and status keep their previous values.
                if (resp.ok()) {
                    detail.value = resp.data
                    favourite.value = resp.data?.is_fav
                    this@PurchaseDetailVModel.status.value = resp.data?.status
                }
            }
        }

        if(type=="2"){
            viewModelScope.launch {
                val resp =
                    repository.requestWithLoading { ApiServiceHolder.apiService.productionShow(purchaseId) }
                if (resp.ok()) {
                    detail.value = resp.data
                    favourite.value = resp.data?.is_fav
                    this@PurchaseDetailVModel.status.value = resp.data?.status
                }
            }
        }

        if(type=="3"){
            viewModelScope.launch {
                val resp =
                    repository.requestWithLoading { ApiServiceHolder.apiService.coorShow(purchaseId) }
                if (resp.ok()) {
                    detail.value = resp.data
                    favourite.value = resp.data?.is_fav
                    this@PurchaseDetailVModel.status.value = resp.data?.status
                }
            }
        }

        if(type=="4"){
            viewModelScope.launch {
                val resp =
                    repository.requestWithLoading { ApiServiceHolder.apiService.oceanShow(purchaseId) }
                if (resp.ok()) {
                    detail.value = resp.data
                    favourite.value = resp.data?.is_fav
                    this@PurchaseDetailVModel.status.value = resp.data?.status
                }
            }
        }
    }

    fun loadShareUrl() {
        viewModelScope.launch {
            // Only download_url_code is kept from the rules response, and a failed response leaves
            // shareUrl as it was.
            val resp = repository.requestWithPage { ApiServiceHolder.apiService.getrule() }
            if (resp.ok()) {
                shareUrl.value = resp.data?.download_url_code
            }
        }
    }
}
