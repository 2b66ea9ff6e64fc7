/*
 * Supplies the base view model with a paged info-list request that sends eighteen empty strings
 * followed by the repository's current page.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import net.ellazo.ApiServiceHolder

class HomeDriverVModel(application: Application) : BRViewModel<BRRepository>(application) {

    override fun apiFunc(): suspend () -> IResp<*> {
        return {
            // The page is read each time the lambda runs, so every load uses the repository's page
            // at that moment.
            ApiServiceHolder.apiService.infoList(
                "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", repository.getPage()
            )
        }
    }

    // Currently does nothing with the given id.
    fun validateInfoId(info_id: String) {
    }
}
