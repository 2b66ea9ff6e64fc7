/*
 * Pre-fills the view model's phone from the stored user and opts into the base class's Rxbus
 * handling.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.ChangePasswordBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.model.User
import com.fenretro.ship.vmodel.ChangePageVModel

class ChangePasswordActivity : BaseKeyboardActivity<ChangePageVModel, ChangePasswordBinding>() {

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // With no stored user, the phone stays null.
        vm.phone.value = User.get()?.phone
    }

    override fun title(): String {
        return "修改支付密码"
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun vmClass(): Class<ChangePageVModel> {
        return ChangePageVModel::class.java
    }

    override fun binding(): ChangePasswordBinding {
        return ChangePasswordBinding.inflate(layoutInflater)
    }
}
