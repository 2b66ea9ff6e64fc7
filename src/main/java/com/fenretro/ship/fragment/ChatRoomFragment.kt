/*
 * Extends the EaseUI chat fragment to add the current user's nickname and avatar to messages
 * passed through addMsgAttrsBeforeSend. It also hooks into RxBus: it registers during initData and
 * posts HX_REFRESH_RED there. It reloads the message list when HX_REFRESH_DATA arrives and
 * unregisters in onDestroy.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.modules.chat.EaseChatFragment
import com.fenretro.ship.model.User
import util.ToastUtils

/**
 * 聊天内容界面
 */
class ChatRoomFragment : EaseChatFragment() {

    override fun addMsgAttrsBeforeSend(message: EMMessage?) {
        super.addMsgAttrsBeforeSend(message)
        // message must be non-null here or the !! throws; if User.get() returns null, null is
        // passed as each attribute value.
        message!!.setAttribute("nickname",User.get()?.nickname)
        message!!.setAttribute("avatarurl",User.get()?.headimg)
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("HX_REFRESH_DATA")])
    fun hxRefreshData(type: String) {
        // Shows a toast saying the conversation content was deleted, then refreshes the message
        // list to its latest entries; the posted type is ignored.
        ToastUtils.show(context,"会话内容已删除")
        chatLayout.chatMessageListLayout.refreshToLatest()
    }

    override fun initData() {
        super.initData()
        com.hwangjr.rxbus.RxBus.get().register(this)
        // Posted with an empty payload each time initData runs, right after registering.
        com.hwangjr.rxbus.RxBus.get().post("HX_REFRESH_RED","")
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so the destroyed fragment stops receiving bus
        // events.
        com.hwangjr.rxbus.RxBus.get().unregister(this);
    }


}
