/*
 * Supplies a paged demand-list request to the BRViewModel base. It uses a demand type that
 * defaults to "2" and can be changed only inside this class.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRViewModel
import com.torverio.base.base.BRRepository
import com.torverio.base.net.IResp
import net.ellazo.ApiServiceHolder

class LaborTwoVModel(application: Application) : BRViewModel<BRRepository>(application) {
    var keyword: String = ""
    var dateRange = ""
        private set
    var demandType = "2"
        private set

    /**
     * The lambda reads page, keyword and dateRange when it runs, so later changes reach the next
     * request.
     */
    override fun apiFunc(): suspend () -> IResp<*> =
         {
            ApiServiceHolder.apiService.setDemandlist(
                repository.page, demandType, keyword, dateRange
            )
        }
}
