/*
 * Drives a repair detail page. It fetches the detail for repairId and publishes both the bean and
 * its status through LiveData. acceptOffer sends repairId with offerId and, on success, fetches
 * the detail again with a loading indicator. repairId, and offerId for accepting, must be set
 * before these calls. openQuotation looks up the chosen offer's id in the loaded detail, and
 * getStatusText turns a status into prompt text.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.QuotationActivity
import com.fenretro.ship.model.RepairDetailBean
import com.fenretro.ship.utils.ClipboardHelper
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class UpkeepDetailViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    var repairId: String?=null
    val repairDetail = MutableLiveData<RepairDetailBean>()
    val status = MutableLiveData<Int?>()
    val loading3 = MutableLiveData(false)

    var offerId:String?=null

    fun closePage() {
        (repository.context as Activity).finish()
    }

    fun shareText(userPhone: String?) {

        // The !! throws if the repository has no context.
        ClipboardHelper.copyToClipboard(repository.context!!,userPhone,"")

    }

    fun openQuotation(s: String?) {

        // id stays empty if no offer matches s; if several match, the last one wins.
        var id="";

        // This throws when the detail is not loaded or has no offer list.
        repairDetail.value?.offer!!.forEach {
            if(s==it.offer_id){
                id=it.id
            }
        }

        ActivityNavigator.start(repository.context, QuotationActivity::class.java,
            BundleBuilder().put("id",repairId).put("offer_id",s).put("relyId",id).build());
    }

    fun acceptOffer() {

        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {

            val invoke = repository.requestWithLoading { ApiServiceHolder.apiService.repairoffer(repairId, offerId) }

            if (invoke.ok(true)) {
                // 请求成功
                refreshRepairDetail()

            }
        }
    }

    fun loadRepairDetail() {
        viewModelScope.launch {
            // Uses requestWithPage, while refreshRepairDetail sends the same request through
            // requestWithLoading; both then update the detail and status in the same way.
            val invoke = repository.requestWithPage { ApiServiceHolder.apiService.repairdetail(repairId, "1") }
            if (invoke.ok()) {
                repairDetail.value = invoke.data
                status.value = invoke.data?.status
            }
        }
    }

    fun refreshRepairDetail() {
        viewModelScope.launch {
            val invoke = repository.requestWithLoading {
                ApiServiceHolder.apiService.repairdetail(repairId,  "1")
            }
            if (invoke.ok()) {
                repairDetail.value = invoke.data
                status.value = invoke.data?.status
            }
        }
    }

    // 根据报价状态返回提示文本
    fun getStatusText(status: Int?): String {
        // For example, status 2 gives the confirm-offer prompt, while null or any value outside 1
        // to 3 gives an empty string.
        return when (status) {
            1 -> "暂未收到报价，请耐心等待"
            2 -> "收到报价，请尽快确认"
            3->"已匹配成功"
            else -> {
                ""
            }
        }
    }


}
