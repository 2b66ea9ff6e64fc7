/*
 * Fetches one offer's details by offerId and publishes the result through offerInfo for observers;
 * the request runs in viewModelScope and is cancelled with it.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.OfferInfoBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class PartDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {


    val offerInfo = MutableLiveData<OfferInfoBean>()


    /**
     * Assign before getOfferinfo, which sends it unchanged, null included.
     */
    var offerId: String? = null

    fun getOfferinfo(){
        viewModelScope.launch {
            val resp = repository.requestWithLoading { ApiServiceHolder.apiService.offerinfo(offerId) }
            if (resp.ok()){
                offerInfo.value = resp.data
            }
        }
    }
}
