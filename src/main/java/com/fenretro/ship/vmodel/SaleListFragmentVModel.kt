/*
 * Supplies the base view model with a paged order-list request sent as a JSON body.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import net.ellazo.ApiServiceHolder

class SaleListFragmentVModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * A val fixed to the empty string, so every request sends status as "".
     */
    val status = ""
    override fun apiFunc(): suspend () -> IResp<*> {
        return {
            // page_num is always 10, and page comes from the repository each time the lambda runs;
            // each call builds a fresh JSONObject.
            ApiServiceHolder.apiService.getMyOrderList(JSONObject()
                .fluentPut("status", status)
                .fluentPut("page_num", 10)
                .fluentPut("page", repository.getPage())
            )
        }
    }
}
