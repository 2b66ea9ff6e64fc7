/*
 * Backs a paged repair list filtered by keyword and repairStatus, with row actions to edit, view
 * or delete. A delete calls the server and, on an ok response, publishes the row position on
 * deleteIndex so the list can drop that row.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.google.gson.Gson
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.activity.AddRepairActivity
import com.fenretro.ship.activity.UpkeepDetailActivity
import com.fenretro.ship.model.RepairListBean
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class UpkeepListVModel(application: Application) :
    BRViewModel<BRRepository>(application) {

    /**
     * Sent as the status filter of each page request. Only the value "1" lets openRepairEdit open
     * the edit screen.
     */
    var repairStatus = "1"
    var keyword: String? = null

    val deleteIndex = MutableLiveData<Int>();
    fun deleteRepair(id: String?, position: Int?) {
        viewModelScope.launch {
            val data = repository.requestWithLoading {
                ApiServiceHolder.apiService.repairdel(id)
            }
            if (data.ok( true)) {
                // position is nullable, so observers of deleteIndex can receive null here.
                deleteIndex.value = position;
            }
        }
    }

    fun openRepairEdit(data: RepairListBean?) {
        if (repairStatus == "1") {
            ActivityNavigator.start(repository.context, AddRepairActivity::class.java,
                BundleBuilder().put("data",Gson().toJson(data)).build())
        }
    }

    fun openRepairDetail(id: String?) {
        ActivityNavigator.start(repository.context, UpkeepDetailActivity::class.java,
            BundleBuilder().put("id", id).build()
        )
    }

    override fun apiFunc(): suspend () -> IResp<*> {
        // All three arguments are read when the lambda runs, so a change to keyword or
        // repairStatus applies to the next load.
        return { ApiServiceHolder.apiService.repair( repository.page,keyword,repairStatus) }
    }

}
