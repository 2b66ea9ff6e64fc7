/*
 * Drives a paged acceptance list filtered by searchText. It opens AddTakeActivity only after
 * checking the is_maintenance flag on the user fetched from the API. getUserInfo calls
 * checkMaintenance only when the response is ok, and both close actions finish the hosting
 * Activity.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.BR
import com.fenretro.ship.activity.AddTakeActivity
import com.fenretro.ship.model.User
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder
import androidx.lifecycle.viewModelScope
import com.fenretro.ship.utils.ActivityNavigator

class MarineVModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * The lambda reads page and searchText when it is invoked, so a later change to searchText
     * applies to the next request.
     */
    override fun apiFunc(): suspend () -> IResp<*> = {
        ApiServiceHolder.apiService.acceptanLeist(repository.page, searchText)
    }

    var searchText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.searchText)
        }

    fun onBack() {
        val activity = repository.context as Activity
        activity.finish()
    }

    fun onCancel() {
        val activity = repository.context as Activity
        activity.finish()
    }

    fun getUserInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.getUser()
            }
            if (resp.ok()) {
                val isMaintenance = (resp.data as User?)?.is_maintenance
                checkMaintenance(isMaintenance)
            }
        }
    }

    // An is_maintenance value of 0 means the user is not a maintenance worker
    fun checkMaintenance(isMaintenance: Int?) {
        // Null, including a user payload that is missing, or any nonzero value opens
        // AddTakeActivity for a result with request code 10086. Only 0 reaches the toast that
        // refuses the request.
        if (isMaintenance == null || isMaintenance != 0) {
            val activity = repository.context as Activity
            ActivityNavigator.startForResult(activity,AddTakeActivity::class.java, 10086)
        } else {
            this.showToast("您还不是维修工,不能发布接单需求！")
        }
    }
}
