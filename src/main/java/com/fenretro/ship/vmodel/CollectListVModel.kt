/*
 * Supplies the paged request for this list, calling myCollection with the repository's current
 * page and the fixed type "2".
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import net.ellazo.ApiServiceHolder

class CollectListVModel(app: Application) : BRViewModel<BRRepository>(app) {

    override fun apiFunc(): suspend () -> IResp<*> =  {
        val apiService = ApiServiceHolder.apiService
        apiService.myCollection(repository.page, "2")
    }
}
