/*
 * Fetches one repair's detail by repairId and splits it into the detail, status and price
 * LiveData. repairId must be set before fetchInfo runs. After loading, openDetail uses status to
 * choose which detail screen to open, and getStatusText turns a status and a price string into a
 * prompt.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.OfferDetailActivity
import com.fenretro.ship.activity.PartDetailActivity
import com.fenretro.ship.model.RepairDetailToBean
import com.fenretro.ship.utils.ClipboardHelper
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class UpWorkDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {
    var repairId: String? = null
    val detail = MutableLiveData<RepairDetailToBean>()
    val status = MutableLiveData<Int?>()
    val price = MutableLiveData<String?>()

    /**
     * Copies the number to the clipboard with an empty label; it does not start a call.
     * repository.context must be non-null or the !! throws.
     */
    fun dial(phone: String?) {
        ClipboardHelper.copyToClipboard(repository.context!!, phone, "")
    }

    fun openDetail() {
        // Only status 3 opens PartDetailActivity; null or any other value opens
        // OfferDetailActivity. Either way the id passed is null until fetchInfo has filled detail.
        if (status.value == null || status.value != 3) {
            ActivityNavigator.start(
                repository.context,
                OfferDetailActivity::class.java,
                BundleBuilder().put("id", detail.value?.repair?.id).build()
            )
        } else {
            ActivityNavigator.start(
                repository.context,
                PartDetailActivity::class.java,
                BundleBuilder().put("id", detail.value?.repair?.id).build()
            )
        }

    }

    fun fetchInfo() {
        viewModelScope.launch {
            val it = repository.requestWithPage {
                ApiServiceHolder.apiService.repairdetailTo(repairId, "2")
            }
            if (it.ok()) {
                detail.value = it.data
                // status and price are copied out of the response so views can observe them
                // separately from detail.
                status.value = it.data?.repair?.status
                price.value = it.data?.price
            }
        }
    }

    fun getStatusText(status: Int?, mix: String?): String {
        return if (status == 1) {
            "暂未填写保价，请及时报价"
        } else if (status == 2) {
            if (!mix.isNullOrEmpty() && mix.toDouble() > 0.0) "已报价，等待匹配" else "暂未填写保价，请及时报价"
        } else if (status == 3) {
            "已匹配成功"
        } else {
            ""
        }
    }

    /**
     * Throws if repository.context is not an Activity.
     */
    fun close() {
        (repository.context as Activity).finish()
    }
}
