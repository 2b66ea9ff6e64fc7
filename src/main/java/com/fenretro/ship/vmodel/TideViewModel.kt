/*
 * Supplies a paged list request to BRViewModel: apiFunc returns a lambda that calls messagelist
 * with the repository's current page and keyword.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp

class TideViewModel(application: Application) :

    BRViewModel<BRRepository>(application) {

    var keyword: String? = null

    override fun apiFunc(): suspend () -> IResp<*> = {
        ApiServiceHolder.apiService.messagelist(repository.page, keyword)
    }

}
