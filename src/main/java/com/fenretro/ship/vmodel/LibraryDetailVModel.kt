/*
 * Backs a knowledge detail screen. It loads one item by knowId from one of two detail endpoints
 * and exposes the item and its collect flag as LiveData. It also toggles collection and records
 * shares through the API. Each call runs in viewModelScope via repository.requestWithLoading, and
 * successful collect or share calls post an RxBus event. knowId must be set before any call.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.KnowListBean
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import net.ellazo.ApiServiceHolder

class LibraryDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val detail = MutableLiveData<KnowListBean>()
    /**
     * Stays empty until the caller assigns it, and every request sends it as it is.
     */
    var knowId = ""
    /**
     * toCollect treats 1 as collected and any other value, including null before a detail load, as
     * not collected.
     */
    val collectState = MutableLiveData<Int>()
    val resultFlag = MutableLiveData<Boolean>()
    var sourceType: String? = null

    fun toCollect() {
        // Sends the opposite of the current state: a state of 1 sends 2, and anything else sends
        // 1.
        val type = if (collectState.value == 1) 2 else 1
        // A null sourceType uses cocanclecollection and posts "1", while any non-null value uses
        // baicollection and posts "2".
        if (sourceType == null) {
            viewModelScope.launch {
                val response = repository.requestWithLoading {
                    ApiServiceHolder.apiService.cocanclecollection(knowId, type.toString())
                }

                // The flag changes only after a successful response, so a failed request leaves it
                // as it was.
                if (response.ok(true)) {
                    if (type == 1) {
                        collectState.value = 1
                    } else {
                        collectState.value = 0
                    }
                    RxBus.get().post("REFRESH_SHOP_INTER", "1")
                }
            }
        } else {
            viewModelScope.launch {
                val response = repository.requestWithLoading {
                    ApiServiceHolder.apiService.baicollection(knowId, type.toString())
                }

                if (response.ok(true)) {
                    if (type == 1) {
                        collectState.value = 1
                    } else {
                        collectState.value = 0
                    }
                    RxBus.get().post("REFRESH_SHOP_INTER", "2")
                }
            }
        }

    }

    /// 分享通用知识
    fun setKnowshare() {

        viewModelScope.launch {
            val response = repository.requestWithLoading {
                ApiServiceHolder.apiService.knowshare(knowId)
            }

            if (response.ok()) {
                RxBus.get().post("SHARE_SUCCESS_LIST", "")
            }
        }
    }

    /// 分享技术知识
    fun setTeachknowshare() {
        viewModelScope.launch {
            val response = repository.requestWithLoading {
                ApiServiceHolder.apiService.techKnowshare(knowId)
            }

            if (response.ok()) {
                RxBus.get().post("SHARE_SUCCESS_LIST", "")
            }
        }
    }


    /// 获取详情信息
    fun getBaiInfo() {

        viewModelScope.launch {
            val response = repository.requestWithLoading {
                ApiServiceHolder.apiService.knowBaidetail(knowId)
            }

            if (response.ok()) {
                detail.value = response.data
                // Reads the collect flag from the same response, so later toggles start from the
                // server's value.
                collectState.value = response.data?.is_collect
            }
        }

    }

    /// 获取详情信息
    fun getInfo() {
        viewModelScope.launch {

            val response = repository.requestWithLoading {
                ApiServiceHolder.apiService.knowdetail(knowId)
            }
            if (response.ok()) {
                detail.value = response.data
                collectState.value = response.data?.is_collect
            }
        }
    }


}
