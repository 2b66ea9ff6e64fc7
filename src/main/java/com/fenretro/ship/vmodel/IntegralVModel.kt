/*
 * Holds the state for a points screen. loadIntegral puts the current balance into integral as
 * text, and apiFunc builds the paged money-log request filtered by type. Only ok responses update
 * LiveData.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class IntegralVModel(application: Application) : BRViewModel<BRRepository>(application) {

    var type = "0"
    val integral: MutableLiveData<String> = MutableLiveData()

    val loading8 = MutableLiveData<Boolean>(true)
    val empty: MutableLiveData<Boolean> = MutableLiveData(false)
    val finished: MutableLiveData<Boolean> = MutableLiveData(false)

    fun loadIntegral() {
        viewModelScope.launch {
            val rep = repository.requestWithLoading {
                ApiServiceHolder.apiService.currentIntegral()
            }
            if (rep.ok()) {
                integral.value = "${rep.data}"
            }
        }
    }

    /**
     * The lambda reads type and repository.page each time it runs, not when apiFunc is called, so
     * setting type first changes the next request's filter; page size stays at 10.
     */
    override fun apiFunc(): suspend () -> IResp<*> =
        suspend {
            ApiServiceHolder.apiService.moneyLog(
                JSONObject()
                    .fluentPut("type", type)
                    .fluentPut("page_num", 10)
                    .fluentPut("page", repository.page)
            )
        }

    /**
     * 格式化明细数字显示
     */
    fun formatAmount(is_add: Int?, integers: String): String {
        // Only is_add equal to 1 gives a plus sign; null or any other value gives minus, e.g.
        // (null, "5") becomes "-5".
        if (is_add == 1) {
            return "+$integers"
        } else {
            return "-$integers"
        }
    }

    /**
     * Needs repository.context to be an Activity, or the cast throws.
     */
    fun finish7() {
        (repository.context as Activity).finish()
    }

}
