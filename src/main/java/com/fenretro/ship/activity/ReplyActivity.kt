/*
 * Lists message records for the user and message ids passed as the 'id' and 'tab' extras, loads
 * them through the view model and binds each non-empty result.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.ActivityReplyBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.adapter.WorkAdapter
import com.fenretro.ship.vmodel.ReplyVModel

class ReplyActivity : BaseKeyboardActivity<ReplyVModel, ActivityReplyBinding>() {
    override fun title(): String? {
        return "留言记录"
    }

    override fun binding(): ActivityReplyBinding {
        return ActivityReplyBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<ReplyVModel> {
        return ReplyVModel::class.java
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Both extras may be null. They are set before getInfo is called.
        vm.userId = intent.extras?.getString("id")
        vm.msgId = intent.extras?.getString("tab")
        vm.getInfo()
        vm.info.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Each non-empty emission gets a fresh adapter, while a null or empty list leaves
                // the previous one in place.
                val pAdapter = WorkAdapter()
                binding.recyclerView.adapter = pAdapter
                pAdapter.setList(it)
            }
        }
    }
}
