package com.fenretro.ship.component

import com.billy.cc.core.component.a_2
import com.billy.cc.core.component.c_2
import com.torverio.base.ccextension.BIComponent
import com.torverio.base.model.PositionBean
import com.fenretro.ship.utils.ActivityNavigator
import com.hwangjr.rxbus.RxBus

class CpApp : BIComponent() {

    /**
     * 添加过来的船的位置
     */
    fun setDatas(cc: a_2, item: PositionBean): Boolean {
        val name = item.areaname
        // Subscribers listening on the "ADD_POSITION" tag receive the PositionBean unchanged, so
        // this string must match theirs exactly.
        RxBus.get().post("ADD_POSITION",item)
        a_2.T(cc.u(), c_2.p())
        return false
    }


    /**
     * 打开url
     */
    fun openMsgList(cc: a_2, url: String): Boolean {
        val context =cc.x()
        ActivityNavigator.openUrl(url, context, true)
        a_2.T(cc.u(), c_2.p())
        return false
    }

    /**
     * 添加过来的单点登陆信息
     */
    fun setLogin(cc: a_2, token: String): Boolean {
        // The token goes out under "ADD_ONELOGIN"; sender and receivers must use the same tag
        // string.
        RxBus.get().post("ADD_ONELOGIN",token)
        a_2.T(cc.u(), c_2.p())
        return false
    }


}
