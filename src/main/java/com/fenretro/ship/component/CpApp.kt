/*
 * Receives cross-component calls and acts on their payloads: a position bean and a single-login
 * token are posted on the RxBus under fixed tags, and a URL is opened through the navigator. Each
 * method then reports success to the caller's call id and returns false.
 */
package com.fenretro.ship.component

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.torverio.base.ccextension.BIComponent
import com.torverio.base.model.PositionBean
import com.fenretro.ship.utils.ActivityNavigator
import com.hwangjr.rxbus.RxBus

class CpApp : BIComponent() {

    /**
     * 添加过来的船的位置
     */
    fun setDatas(cc: CC, item: PositionBean): Boolean {
        val name = item.areaname
        RxBus.get().post("ADD_POSITION",item)
        CC.sendCCResult(cc.getCallId(), CCResult.success())
        return false
    }


    /**
     * 打开url
     */
    fun openMsgList(cc: CC, url: String): Boolean {
        val context =cc.getContext()
        ActivityNavigator.openUrl(url, context, true)
        CC.sendCCResult(cc.getCallId(), CCResult.success())
        return false
    }

    /**
     * 添加过来的单点登陆信息
     */
    fun setLogin(cc: CC, token: String): Boolean {
        // Subscribers tagged ADD_ONELOGIN receive the raw token string.
        RxBus.get().post("ADD_ONELOGIN",token)
        CC.sendCCResult(cc.getCallId(), CCResult.success())
        return false
    }


}
