/*
 * Hands BRViewModel a request lambda for the invited list; the lambda reads repository.page each
 * time it runs rather than when apiFunc is called, so the current page comes from the repository.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import net.ellazo.ApiServiceHolder

class RecorRankVModel(application: Application) : BRViewModel<BRRepository>(application) {

    // Requests the current page of the invited list, ten entries per page
    override fun apiFunc(): suspend () -> IResp<*> {
        return {
            ApiServiceHolder.apiService.invitedList(
                JSONObject()
                    .fluentPut("page_num", 10)
                    .fluentPut("page", repository.page)
            )
        }
    }
}
