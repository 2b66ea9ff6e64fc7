/*
 * Fetches a list through the repository's loading wrapper, publishes it to LiveData and stops the
 * view's refresh indicator; statusLabel turns a numeric status into a display label.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.SynList
import kotlinx.coroutines.launch

class SynthesisVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val synListLiveData = MutableLiveData<List<SynList>>()
    val refreshSuccess = MutableLiveData<Boolean>()
    fun getInfo() {
        viewModelScope.launch {
            //网络请求
            val info = repository.requestWithLoading {
                ApiServiceHolder.apiService.synList()
            }
            // Set from the raw code alone, separately from the ok check below.
            if(info.code==0){
                refreshSuccess.value=true
            }
            if (info.ok()) {
                synListLiveData.value=info.data
                // Refreshing is turned off in both branches, so the indicator stops whatever the
                // outcome.
                baseView.refreshing(false)
            }else{
                baseView.refreshing(false)
            }
        }
    }

    fun statusLabel(status: Int?): String {
        // Maps 1 to in progress, 2 to coming soon, 3 to ended and 4 to sold out; null or any other
        // value gives an empty string.
        val s = when (status) {
            1 -> {
                "进行中"
            }

            2 -> {
                "即将开售"
            }

            3 -> {
                "已结束"
            }

            4 -> {
                "已售罄"
            }

            else -> ""

        }
        return s
    }
}
