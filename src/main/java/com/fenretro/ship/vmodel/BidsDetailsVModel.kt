/*
 * Loads one bid's details and a share link from the API on viewModelScope, and publishes each
 * through LiveData for the screen to observe. Each request writes its LiveData only when the
 * response reports ok, so a failed call leaves the previous value in place.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.BidDetailsBean
import com.fenretro.ship.model.GetLoginsetBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class BidsDetailsVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val bidDetail = MutableLiveData<BidDetailsBean>()
    val shareUrl = MutableLiveData<String>()

    fun getInfo(id: String?) {
        viewModelScope.launch {
            val resp =
                repository.requestWithLoading { ApiServiceHolder.apiService.bidDetails(id) }
            if (resp.ok()) {
                bidDetail.value = resp.data
            }
        }
    }

    /**
     * Runs through requestWithPage rather than requestWithLoading; an ok response with a null data
     * payload sets shareUrl to null.
     */
    fun getShareUrl() {
        viewModelScope.launch {
            val resp =
                repository.requestWithPage { ApiServiceHolder.apiService.getrule() }
           if (resp.ok()){
              shareUrl.value= (resp.data as GetLoginsetBean?)?.download_url_code
           }
        }
    }

    fun close(){
        (repository.context as Activity).finish()
    }
}
