/*
 * Supplies the paged request and per-item status display values for an order list. apiFunc builds
 * the request body from the current type and the repository's page. The two status helpers map a
 * status code to a label and a color.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import android.graphics.Color
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRViewModel
import com.torverio.base.base.BRRepository
import com.torverio.base.net.IResp
import net.ellazo.ApiServiceHolder

class MallListVModel(application: Application) : BRViewModel<BRRepository>(application) {
    private var orderType: String? = ""
    var type: String?
        get() = orderType
        set(value) {
            orderType = value
        }

    /**
     * Each call of the returned lambda reads type and repository.page at that moment, so the page
     * sent follows the repository's current page; page_num is always 10.
     */
    override fun apiFunc(): suspend () -> IResp<*> = {
        ApiServiceHolder.apiService.placeOrderList(JSONObject().fluentPut("type", type)
            .fluentPut("page_num",10)
            .fluentPut("page",repository.page))
    }
    /**
     * Status 0 and any unrecognised code share one label, matching getStatusColor; only 1 differs.
     */
    fun getStatusText(status: Int): String {
        return when (status) {
            0 -> {
                "已兑换"
            }
            1 -> {
                "已完成"
            }
            else -> {
                "已兑换"
            }
        }
    }

    fun getStatusColor(status: Int): Int {
        return when (status) {
            0 -> {
                Color.parseColor("#08CDB2")
            }
            1 -> {
                Color.parseColor("#FFAF00")
            }
            else -> {
                Color.parseColor("#08CDB2")
            }
        }
    }
}
