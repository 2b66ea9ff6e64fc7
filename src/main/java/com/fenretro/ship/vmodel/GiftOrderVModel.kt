/*
 * Loads one sent-order detail by id into LiveData for the screen to observe, and can close the
 * hosting Activity.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.MyOrderListDetail
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class GiftOrderVModel(application: Application) : BaseViewModel<BRepository>(application) {
    /**
     * The private setter keeps every observer bound to this one LiveData instance, so new data
     * arrives only through value.
     */
    var orderDetail = MutableLiveData<MyOrderListDetail>()
        private set

    fun getOrderDetals(orderId:String?){
        var param = JSONObject()
        param.put("id",orderId)
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.getMySendListDetail(
                    param
                )
            }
            // On a failed response the previous value stays and observers are not notified.
            if (resp.ok()){
                orderDetail.value = resp.data
            }
        }
    }


    /**
     * Throws ClassCastException if repository.context is not an Activity.
     */
    fun closeActivity() {
        (repository.context as Activity).finish()
    }

}
