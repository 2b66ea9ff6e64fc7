/*
 * Loads one admin's info using the stored adminId and exposes it through LiveData. setAdminId must
 * be called before getAdminInfo, because the request reads the id when it runs. A successful
 * response replaces the LiveData value, and a failed one leaves the previous value in place. close
 * finishes the hosting Activity by casting the repository context, so that context must be an
 * Activity.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.AdminInfoBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class StoreDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {
    private var adminId: String? = null
    private val adminInfoLiveData = MutableLiveData<AdminInfoBean>()

    fun getAdminId(): String? {
        return adminId
    }

    fun setAdminId(adminId: String?) {
        this.adminId = adminId
    }

    fun getAdminInfoLiveData(): MutableLiveData<AdminInfoBean> {
        return adminInfoLiveData
    }

    fun getAdminInfo() {
        viewModelScope.launch {
            val response = getRepository().requestWithLoading {
                ApiServiceHolder.apiService.getAdminInfo(getAdminId())
            }
            if (response.ok()) {
                getAdminInfoLiveData().value = response.data
            }
        }
    }

    fun close() {
        (getRepository().context as Activity).finish()
    }

}
