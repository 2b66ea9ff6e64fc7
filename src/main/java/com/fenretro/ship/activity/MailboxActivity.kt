/*
 * Screen with the fixed title "邮箱绑定", built by the base class from MailboxVModel and the inflated
 * ActivityMailboxBinding and with RxBus enabled through isRxbus(). init adds nothing beyond the
 * base setup.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.ActivityMailboxBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.vmodel.MailboxVModel

class MailboxActivity : BaseKeyboardActivity<MailboxVModel, ActivityMailboxBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun vmClass(): Class<MailboxVModel> {
        return MailboxVModel::class.java
    }

    override fun title(): String? {
        return "邮箱绑定"
    }

    override fun binding(): ActivityMailboxBinding {
        return ActivityMailboxBinding.inflate(layoutInflater)
    }
}
