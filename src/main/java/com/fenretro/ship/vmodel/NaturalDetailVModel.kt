/*
 * Fetches one resource center record by id and publishes it through a LiveData that the screen
 * observes.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.ResCenterListBean
import kotlinx.coroutines.launch

class NaturalDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val info = MutableLiveData<ResCenterListBean>()

    fun loadInfo(id:String?) {
        viewModelScope.launch {
            // The call runs in viewModelScope inside the repository's loading wrapper, so it is
            // cancelled when the view model is cleared.
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.resCenterList(id)
            }
            // A failed response posts nothing, and info keeps its earlier value.
            if (resp.ok()) {
                info.value = resp.data
            }
        }
    }

}
