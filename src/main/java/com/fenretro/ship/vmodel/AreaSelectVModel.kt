/*
 * Supplies the area list request: the inherited view model runs apiFunc's block, which fetches
 * areas under areaCode for the repository's current page.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import net.ellazo.ApiServiceHolder

class AreaSelectVModel(application: Application) : BRViewModel<BRRepository>(application) {

    var areaCode = "0"

    /**
     * areaCode is read when the block runs, so set it before each load.
     */
    override fun apiFunc(): suspend () -> IResp<*> =
         suspend {
            ApiServiceHolder.apiService.getArea(areaCode, repository.page)
        }

}
