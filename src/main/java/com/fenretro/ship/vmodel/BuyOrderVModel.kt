/*
 * Supplies the paged request for a buy-order list, sending the repository's current page, a fixed
 * "1" and the optional status filter.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class BuyOrderVModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Null sends no status filter; set it before the list requests data.
     */
    var status: String?= null
    override fun apiFunc(): suspend () -> IResp<*> =
         {
            ApiServiceHolder.apiService.caiGoulist(repository.page, "1", status)
        }
}
