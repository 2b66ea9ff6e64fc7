/*
 * Supplies the base view model with a paged resource-center request, passing a fixed 15 and the
 * repository's current page.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import net.ellazo.ApiServiceHolder

class NaturalVModel(application: Application) : BRViewModel<BRRepository>(application) {

    override fun apiFunc(): suspend () -> IResp<*> {
        return {
            ApiServiceHolder.apiService.resCenterList(15, repository.getPage())
        }
    }
}
