/*
 * A change-password screen that only hands the base keyboard activity its title, its view model
 * class and its inflated binding.
 */
package com.fenretro.ship.activity

import base.BaseKeyboardActivity
import com.fenretro.ship.vmodel.AccountSafeVModel
import app.binding.ActivityAccountSafeBinding

class AccountSafeActivity : BaseKeyboardActivity<AccountSafeVModel, ActivityAccountSafeBinding>() {

    override fun title(): String = "修改密码"
    override fun vmClass() = AccountSafeVModel::class.java
    override fun binding(): ActivityAccountSafeBinding = ActivityAccountSafeBinding.inflate(layoutInflater)
}
