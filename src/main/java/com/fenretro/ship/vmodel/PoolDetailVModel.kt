/*
 * Loads one pool's detail and a share link into LiveData for a detail screen. Each load runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared. It publishes only when the
 * response reports ok, and a failure leaves the old value.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.PollListBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class PoolDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val pollDetail: MutableLiveData<PollListBean> = MutableLiveData()
    val shareUrl: MutableLiveData<String?> = MutableLiveData()


    /**
     * id is passed through unchanged, null included.
     */
    fun loadPollDetail(id: String?) {
        viewModelScope.launch {
            val rep = repository.requestWithPage {
                ApiServiceHolder.apiService.polldetail(id)
            }
            if (rep.ok()) {
                pollDetail.value = rep.data
            }
        }
    }

    fun loadShareUrl() {
        viewModelScope.launch {
            val rep = repository.requestWithPage {
                ApiServiceHolder.apiService.getrule()
            }
            if (rep.ok()) {
                // Publishes only download_url_code, and it publishes null when data is null, which
                // is why shareUrl is typed String?.
                shareUrl.value = rep.data?.download_url_code
            }
        }
    }


    fun finish() {
        (repository.context as Activity).finish()
    }

}
