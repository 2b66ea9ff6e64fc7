/*
 * Screen for binding a bank card: it gives the base keyboard activity a fixed title, its inflated
 * binding and the BindBankVModel class, and opts into the event bus, leaving all other behaviour
 * to the base class.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import com.fenretro.ship.vmodel.BindBankVModel
import app.binding.ActivityBindBankBinding
import base.BaseKeyboardActivity

class BindBankCardActivity : BaseKeyboardActivity<BindBankVModel, ActivityBindBankBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
    }

    override fun title(): String {
        return "绑定银行卡"
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun binding(): ActivityBindBankBinding {
        return ActivityBindBankBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<BindBankVModel> {
        return BindBankVModel::class.java
    }
}
