/*
 * Returns a suspend lambda that requests mycollection with type "1", reading the repository's page
 * each time it is invoked, not when it is created.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.torverio.base.base.BRViewModel
import com.torverio.base.base.BRRepository
import com.torverio.base.net.IResp
import net.ellazo.ApiServiceHolder

class LearnListVModel(application: Application) : BRViewModel<BRRepository>(application) {

    override fun apiFunc(): suspend () -> IResp<*> {
        return {
            ApiServiceHolder.apiService.mycollection(getRepository().page, "1")
        }
    }
}
