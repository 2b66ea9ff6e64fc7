/*
 * Supplies the base view model with a paged myrelease request whose status filter comes from a
 * mutable property.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import net.ellazo.ApiServiceHolder

class PushOneVModel(application: Application) : BRViewModel<BRRepository>(application) {
     /**
      * Null until set, and read each time the request runs, so it must be set before a load for
      * that load to use it.
      */
     var status: String?=null

    override fun apiFunc(): suspend () -> IResp<*> {
        return {
            ApiServiceHolder.apiService.myrelease(repository.getPage(), status)
        }
    }
}
