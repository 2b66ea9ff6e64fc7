/*
 * A message centre that asks the view model for the message count on start, and again each time a
 * "SEND_MSG_COUNT" bus event arrives. It embeds the conversation fragment only when the stored
 * MMKV flag "Enable" is true.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.ActivityMsgCenterBinding
import base.BaseKeyboardActivity
import com.tencent.mmkv.MMKV
import com.fenretro.ship.R
import com.fenretro.ship.fragment.ChatConversationFragment
import com.fenretro.ship.vmodel.MsgCenterVModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class MsgCenterActivity : BaseKeyboardActivity<MsgCenterVModel, ActivityMsgCenterBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.getMsgCount()
        // The flag defaults to false when it has never been stored, so the fragment stays out
        // until something writes true.
        val isEnable = MMKV.defaultMMKV().getBoolean("Enable", false)
        // Requiring a null saved state keeps a restored activity from adding a duplicate fragment
        // over the one the FragmentManager brings back.
        if (isEnable && savedInstanceState == null) {
            val ft = supportFragmentManager.beginTransaction()
            val fragment = ChatConversationFragment()
            ft.add(R.id.container, fragment).commit()
        }
    }

    /**
     * The event payload is ignored; the event only triggers a new count request.
     */
    @Subscribe(tags = [Tag("SEND_MSG_COUNT")])
    fun sendMsgCount(type: String) {
        vm.getMsgCount()
    }

    override fun title() = "消息中心"

    override fun binding() = ActivityMsgCenterBinding.inflate(layoutInflater)

    override fun isRxbus() = true

    override fun vmClass() = MsgCenterVModel::class.java
}
