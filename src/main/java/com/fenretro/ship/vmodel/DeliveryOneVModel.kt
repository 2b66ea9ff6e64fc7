/*
 * Supplies the paged list request for its base view model: each call fetches the repository's
 * current page of myCollection, with the second argument fixed at "1".
 */
package com.fenretro.ship.vmodel

import android.app.Application
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class DeliveryOneVModel(application: Application) : BRViewModel<BRRepository>(application) {
    override fun apiFunc(): suspend () -> IResp<*> = {
        ApiServiceHolder.apiService.myCollection(repository.page, "1")
    }


}
