/*
 * Fetches one ship record by id through the shared API service and publishes it to shipList, which
 * callers observe after calling getInfo.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.ShipListBean
import kotlinx.coroutines.launch

open class CompanyViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    val shipList = MutableLiveData<ShipListBean>()

    fun getInfo(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithLoading { ApiServiceHolder.apiService.shipShow(id) }
            if (resp.ok()) {
                // Only a response that passes ok() replaces the value; otherwise shipList keeps
                // its previous record.
                shipList.value = resp.data
            }

        }
    }
}
