/*
 * Supplies the paged request for an invited record list, with the page size fixed at ten.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import net.ellazo.ApiServiceHolder

class RecordListFragmentVModel(application: Application) :
    BRViewModel<BRRepository>(application) {

    /**
     * The request body is built inside the lambda, so each call reads the repository's page at
     * that moment.
     */
    override fun apiFunc(): suspend () -> IResp<*> =
        {
            val apiService = ApiServiceHolder.apiService

            apiService.invitedRecord(
                JSONObject()
                    .fluentPut("page_num", 10)
                    .fluentPut("page", repository.getPage())
            )
        }

}
