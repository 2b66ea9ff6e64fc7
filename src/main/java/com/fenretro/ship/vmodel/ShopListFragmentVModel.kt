/*
 * Supplies the paged request for an order list that is filtered by a status value.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import net.ellazo.ApiServiceHolder

class ShopListFragmentVModel(application: Application) : BRViewModel<BRRepository>(application) {

    private var status = ""
    /**
     * The parameters are built when apiFunc is called, not when the lambda runs, so the page is
     * fixed at that call.
     */
    override fun apiFunc(): suspend () -> IResp<*> {
        var param = JSONObject()
        param.put("status", status)
        param.put("page_num", 10)
        param.put("page", repository.getPage())
        return {
            ApiServiceHolder.apiService.getMyOrderList(param)
        }
    }
}
