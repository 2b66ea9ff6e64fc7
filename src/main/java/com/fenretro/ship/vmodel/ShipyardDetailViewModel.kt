/*
 * Loads one ship's details and favorite state from the API into LiveData, fetches a share link,
 * and flips the favorite on the server. loadShipInfo records shipId, which toggleCollect later
 * sends, so it has to run first. favorite must also hold a value before toggleCollect runs,
 * because toggleCollect reads it with !!.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hwangjr.rxbus.RxBus
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.ShipListBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class ShipyardDetailViewModel(application: Application)
    : BaseViewModel<BRepository>(application) {

    var shipInfo = MutableLiveData<ShipListBean>()
    var favorite = MutableLiveData<Boolean>()
    var shareUrl = MutableLiveData<String>()
    var shipId: String? = null
        private set

    fun loadShipInfo(id: String?) {
        // The id is stored before the request starts, so toggleCollect uses this id even if
        // loading the details fails.
        shipId = id
        viewModelScope.launch {
            repository.requestWithLoading {
                ApiServiceHolder.apiService.shipShow(id)
            }.apply {
                if (ok()) {
                    shipInfo.value = data
                    favorite.value = data?.is_fav
                }
            }
        }
    }

    fun loadShareUrl() {
        viewModelScope.launch {
            repository.requestWithPage {
                ApiServiceHolder.apiService.getrule()
            }.apply {
                if (ok()) {
                    shareUrl.value = data?.download_url_code
                }
            }
        }
    }

    fun finish3() {
        (repository.context as Activity).finish()
    }

    fun toggleCollect() {
        // The flag sends the opposite of the current state: a favorite ship (true) sends "0" and a
        // non-favorite sends "1".
        val action = if (favorite.value!!) "0" else "1"
        viewModelScope.launch {
            repository.requestWithLoading {
                ApiServiceHolder.apiService.shipFav(shipId, action)
            }.apply {
                if (ok(true)) {
                    // After a successful call this posts a refresh event and then flips the local
                    // flag directly instead of reloading the details.
                    RxBus.get().post("REFRESH_SHOP_INTER", "5")
                    favorite.value = !favorite.value!!
                }
            }
        }
    }
}
