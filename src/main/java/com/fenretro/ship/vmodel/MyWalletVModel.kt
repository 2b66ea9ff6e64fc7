/*
 * Builds a paged moneyLog request for the base view model, sending the fixed type, a page size of
 * 10 and the repository's current page. It also holds a keyword and several boolean LiveData flags
 * for the view, and offers actions that close the host activity or show a toast.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import net.ellazo.ApiServiceHolder

class MyWalletVModel(application: Application) : BRViewModel<BRRepository>(application) {

    val type = "0"

    val keyword = MutableLiveData<String>()

    val loading13 = MutableLiveData(true)

    val flagA = MutableLiveData(false)

    val flagB = MutableLiveData(false)

    val flagC = MutableLiveData(false)

    /**
     * Requires the repository context to be an Activity, or the cast throws.
     */
    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    fun showUnavailableTip() {
        showToast("暂未开放")
    }

    fun showUnavailableNotice() {
        showToast("暂未开放")
    }

    override fun apiFunc(): suspend () -> IResp<*> {
        return {
            ApiServiceHolder.apiService.moneyLog(JSONObject()
                .fluentPut("type", type)
                .fluentPut("page_num", 10)
                .fluentPut("page", repository.page)
            )
        }
    }

}
