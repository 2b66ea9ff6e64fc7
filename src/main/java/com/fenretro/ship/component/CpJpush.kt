/*
 * Component call handlers for push setup. Each one starts JPush, or sets or clears the alias
 * through ChatLoginHelper, then sends a success result back under the call's id. Every handler
 * returns false after it has already sent its result.
 */
package com.fenretro.ship.component

import cn.jpush.android.api.JPushInterface
import chat.ChatLoginHelper
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.fenretro.ship.model.User
import com.torverio.base.ccextension.BIComponent

/**
 * The push route (IJpush): starts JPush and ties the signed-in user's id to this device as its
 * push alias.
 */
class CpJpush : BIComponent() {

    fun init(cc: CC): Boolean = answer(cc) { JPushInterface.init(cc.getContext()) }

    /**
     * 初始化推送：启动后为已登录的用户设别名
     */
    fun initPush(cc: CC): Boolean = answer(cc) {
        JPushInterface.init(cc.getContext())
        // Without a signed-in user, or with a null id, only JPush is started.
        User.get()?.id?.let { ChatLoginHelper.login(cc.getContext(), it) }
    }

    fun setPushAlias(cc: CC, uid: String): Boolean = answer(cc) { ChatLoginHelper.login(cc.getContext(), uid) }

    fun setClearAlias(cc: CC, uid: String): Boolean = answer(cc) { ChatLoginHelper.logout(cc.getContext(), uid) }

    /**
     * 已登录时设别名，结果带 login
     */
    fun isLogin(cc: CC): Boolean {
        val user = User.get()
        // The result reports login as true whenever a user object exists, even if its id is null
        // and no alias was set.
        user?.id?.let { ChatLoginHelper.login(cc.getContext(), it) }
        CC.sendCCResult(cc.getCallId(), CCResult.success("login", user != null))
        return false
    }

    /**
     * Runs the work, then sends a plain success; if the work throws, the exception escapes before
     * any result is sent.
     */
    private fun answer(cc: CC, work: () -> Unit): Boolean {
        work()
        CC.sendCCResult(cc.getCallId(), CCResult.success())
        return false
    }
}
