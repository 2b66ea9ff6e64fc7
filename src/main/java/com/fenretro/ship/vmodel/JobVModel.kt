/*
 * Loads a job's entry list and its ship details from the API service, both keyed by the same
 * jobId, and publishes each result through its own LiveData; requests run in viewModelScope.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.JobListBean
import com.fenretro.ship.model.ShipListBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class JobVModel(application: Application) : BaseViewModel<BRepository>(application) {


    val jobList = MutableLiveData<List<JobListBean>>()
    val ship = MutableLiveData<ShipListBean>()


    /**
     * Assign before calling either loader, since both send it unchanged, null included.
     */
    var jobId: String? = null

    fun getInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading { ApiServiceHolder.apiService.shipJobs(jobId) }
            // Failed responses leave jobList untouched, so observers keep the previous value.
            if (resp.ok()) {
                jobList.value = resp.data
            }
        }
    }

    fun getShipInfo(){
        viewModelScope.launch {
            val resp = repository.requestWithLoading { ApiServiceHolder.apiService.shipShow(jobId) }
            if (resp.ok()){
                ship.value = resp.data
            }
        }
    }
}
