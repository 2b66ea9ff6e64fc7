/*
 * Shows the bind-email screen and copies the optional "email" extra into the view model during
 * init; the value stays null when the extra is absent.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.ActivityBindEmailBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.vmodel.BindEmailVModel

class BindEmailActivity : BaseKeyboardActivity<BindEmailVModel, ActivityBindEmailBinding>() {

    override fun title(): String? = "绑定邮箱"

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.email = intent.extras?.getString("email")
    }
    override fun binding() = ActivityBindEmailBinding.inflate(layoutInflater)
    override fun vmClass() = BindEmailVModel::class.java
}
