/*
 * Provides the paged list of sell orders for one status and lets the user cancel an order after a
 * confirmation popup. apiFunc builds each page request from status and repository.page.
 * toCancelSell posts the row's position to positionLive when the cancel succeeds. dialogAnchor and
 * repository.context must be set before toCancelSell, because both are force-unwrapped there.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.utils.NoticePopupHelper
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.update.util.ChoiceLocalData
import kotlinx.coroutines.launch

class SellOrderListVModel(application: Application) :
    BRViewModel<BRRepository>(application) {
    var status: String = ""
    var dialogAnchor: LinearLayout? = null

    fun toCancelSell(id: String?, position: Int?) {
        val params = JSONObject().apply {
            put("id", id)
        }
        // The request is sent only from the onRestuse callback, so nothing is sent unless it
        // fires; params is built once and captured.
        NoticePopupHelper.showTipsPopup(repository.context!!,"确定取消寄售订单么？",dialogAnchor!!,object :ChoiceLocalData{
            override fun onRestuse(message: String?) {
                viewModelScope.launch {
                    val resp = repository.requestSilently { ApiServiceHolder.apiService.cancelSell(params) }
                    // Report the cancelled row so the list can update it
                    if (resp.ok(true)) {
                        // A null position is posted as null.
                        positionLive.value = position
                    }
                }
            }

        })

    }

    val positionLive = MutableLiveData<Int>()
    /**
     * page_num is fixed at 10, so page 2 with status "1" sends {status: "1", page_num: 10, page:
     * 2}.
     */
    override fun apiFunc(): suspend () -> IResp<*> =
         {
            ApiServiceHolder.apiService.getSecondaryOrderLisTwo(
                JSONObject().fluentPut("status", status).fluentPut("page_num", 10).fluentPut("page", repository.page)
            )
        }
}
