/*
 * Fetches one record's details by id behind a loading indicator and publishes the result to
 * needDetails for observers.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.NeedDetailsBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class DederDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val needDetails = MutableLiveData<NeedDetailsBean>()
    /**
     * The id is passed on as given, even if null; a failed request leaves needDetails unchanged.
     */
    fun getInfo(id: String?) {
        viewModelScope.launch {
            val request = repository.requestWithLoading { ApiServiceHolder.apiService.needsShow(id) }
            if (request.ok()) {
                needDetails.value = request.data
            }
        }
    }
}
