package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.ChangePasswordBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.model.User
import com.fenretro.ship.vmodel.ChangePasswordVModel

class ChangePasswordActivity : BaseKeyboardActivity<ChangePasswordVModel, ChangePasswordBinding>() {

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // The phone is prefilled from the stored user and stays null when no user is stored.
        vm.phone.value = User.get()?.phone
    }

    override fun title(): String {
        return "修改支付密码"
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun vmClass(): Class<ChangePasswordVModel> {
        return ChangePasswordVModel::class.java
    }

    override fun binding(): ChangePasswordBinding {
        return ChangePasswordBinding.inflate(layoutInflater)
    }
}
