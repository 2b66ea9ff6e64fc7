/*
 * A notice list screen whose loading and list behaviour come from the base list activity,
 * configured here with its binding, title, view model and adapter.
 */
package com.fenretro.ship.activity

import app.binding.ActivityMsgBinding
import base.BaseKeyboardListActivity
import com.fenretro.ship.adapter.MsgAdapter
import com.fenretro.ship.vmodel.MsgVModel

class MsgActivity : BaseKeyboardListActivity<MsgVModel, MsgAdapter, ActivityMsgBinding>() {

    override fun binding()= ActivityMsgBinding.inflate(layoutInflater)

    override fun title() = "公告列表"

    override fun isRxbus() = true

    override fun vmClass() = MsgVModel::class.java

    /**
     * The adapter is built with the view model so that item actions can reach it.
     */
    override fun initAdapter() = MsgAdapter(vm)
}
