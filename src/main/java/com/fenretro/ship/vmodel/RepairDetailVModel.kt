/*
 * Loads the detail and offer information of one repair into LiveData; set repairId first, since
 * both requests read it when their coroutines run.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.OfferInfoBean
import com.fenretro.ship.model.RepairDetailBean
import kotlinx.coroutines.launch

class RepairDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val repairDetail = MutableLiveData<RepairDetailBean>()
    val offerInfo = MutableLiveData<OfferInfoBean>()

    var repairId :String? = null

    fun getInfo(){
        viewModelScope.launch {
            val resp = repository.requestWithLoading{ ApiServiceHolder.apiService.repairDetail(repairId) }
            // Only a response passing ok() is published, so on failure observers keep the old
            // value.
            if(resp.ok()) repairDetail.value = resp.data
        }
    }

    fun getOfferinfo() {
        // Runs independently of getInfo, so the two results may arrive in either order.
        viewModelScope.launch {
            val resp = repository.requestWithLoading{ ApiServiceHolder.apiService.offerinfo(repairId) }
            if(resp.ok()) offerInfo.value = resp.data
        }
    }

}
