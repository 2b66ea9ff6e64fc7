/*
 * Drives a transfer screen: loadInfo puts the details fetched for an id into transferInfo, while
 * submitTransfer sends userId's value, phone and a second password. After an ok response a success
 * popup is shown on layout, and its callback broadcasts a refresh event and closes the hosting
 * Activity, so layout must be assigned before submitting.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.MyTibetaDetails
import com.fenretro.ship.utils.SuccessPopupHelper
import com.fenretro.ship.update.util.ChoiceLocalData
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class TransferVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val transferInfo = MutableLiveData<MyTibetaDetails?>()
    val userId = MutableLiveData<String>()
    var phone: String? = null
        set(value) {
            field = value
            // Reports the change through notifyPropertyChanged with a fixed id so that observers
            // of phone refresh.
            notifyPropertyChanged(23)
        }
    var layout: LinearLayout? = null
    fun loadInfo(id: String) {
        val param = JSONObject()
        param["id"] = id
        viewModelScope.launch {
            val response = repository.requestWithLoading { ApiServiceHolder.apiService.myCollectionDetail(param) }
            if (response.ok()) {
                transferInfo.value = response.data
            }

        }
    }

    fun submitTransfer(psw: String?){
        val param = JSONObject()
        // These values are read before launch, so later edits do not change this request.
        param["id"] = userId.value
        param["phone"] = phone
        param["second_password"] = psw
        param["wallet_address"] = ""
        viewModelScope.launch {
            val response =
                repository.requestWithLoading { ApiServiceHolder.apiService.toExamples(param) }
            if (response.ok(true)) {
                SuccessPopupHelper.showSuccessPopup(
                    repository.context!!,
                    layout!!,
                    object : ChoiceLocalData {
                        // Posts the refresh event before finishing, and needs the repository
                        // context to be an Activity for the cast.
                        override fun onRestuse(name: String?) {
                            RxBus.get().post("REFRESH_ZENG", "")
                            (repository.context as Activity).finish()
                        }

                    })
            }
        }
    }
}
