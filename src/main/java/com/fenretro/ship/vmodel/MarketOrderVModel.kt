/*
 * Backs a screen for a single second order held in secondList, with cancel and pay actions and a
 * label for a payment type code. Both actions read the order from secondList, so it must be set
 * before they run. Each sends a JSON body through the repository's loading wrapper and acts only
 * on an ok response. Cancelling posts a SECOND_REFRESH event on RxBus and closes the screen;
 * paying opens WebViewActivity with the response data as its url. Screen actions cast
 * repository.context to Activity, so that context must be one.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.hwangjr.rxbus.RxBus
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.WebViewActivity
import com.fenretro.ship.model.SecondList
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class MarketOrderVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val secondList: MutableLiveData<SecondList> = MutableLiveData()
    var autoRefresh = true
    val title: MutableLiveData<String?> = MutableLiveData()


    fun getTypeLabel(type: String?): String? {
        if (type == "ye") {
            return "余额"
        } else if (type == "qb") {
            return "钱包"
        }
        // Any other code, null included, gives an empty string rather than null.
        return ""
    }

    fun closeActivity() {
        (repository.context as Activity).finish()
    }

    fun toCanncel() {
        val params = JSONObject()
        // secondList.value is read before the coroutine starts, so a later change to it does not
        // alter this request.
        params["id"] = secondList.value?.id
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.cancelSecondOrder(params)
            }
            if (resp.ok(true)) {
                RxBus.get().post("SECOND_REFRESH", "")
                (repository.context as Activity).finish()
            }
        }
    }


    fun toPay() {
        val params = JSONObject()
        params["order_no"] = secondList.value?.orderNo

        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.paySecondOrder(params)
            }
            if (resp.ok(true)) {
                ActivityNavigator.start(
                    repository.context, WebViewActivity::class.java,
                    BundleBuilder().put("url", resp.data.toString()).put("type", "2").build()
                )
            }
        }


    }


}
