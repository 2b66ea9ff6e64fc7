/*
 * Supplies the paged repair list request and opens a detail activity for a chosen item. apiFunc
 * passes repository.page, the optional status and the fixed listType "2" to repairTo.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.activity.UpWorkDetailActivity
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class UpkeepListToVModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Stays null unless set, and is then sent as null.
     */
    var status: String? = null
    val listType: String = "2"


    fun toUpkeepDetail(id: String?) {
        // The id is put in the bundle without a null check.
        ActivityNavigator.start(
            repository.context,
            UpWorkDetailActivity::class.java,
            BundleBuilder().put("id", id).build()
        )
    }

    val positionLive = MutableLiveData<Int>()

    override fun apiFunc(): suspend () -> IResp<*> =
         {
            ApiServiceHolder.apiService.repairTo(
                repository.page,
                status,
                listType
            )
        }
}
