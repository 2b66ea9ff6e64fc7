/*
 * Loads one message by id through the repository's loading wrapper and publishes it in tides,
 * which changes only when the response reports ok.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.TideListBean
import kotlinx.coroutines.launch

class SystemMsgVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val tides = MutableLiveData<TideListBean>()

    /**
     * A null id is passed on unchanged to readmessage.
     */
    fun getInfo(id: String?) {
        viewModelScope.launch {
            val res = repository.requestWithLoading { ApiServiceHolder.apiService.readmessage(id) }
            if (res.ok()) {
                tides.value = res.data
            }
        }
    }


}
