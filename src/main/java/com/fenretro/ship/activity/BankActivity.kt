/*
 * Hosts BankVModel with the BankBinding layout. It adds nothing to the base setup and passes an
 * empty title.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import base.BaseKeyboardActivity
import com.fenretro.ship.vmodel.BankVModel
import app.binding.BankBinding

class BankActivity : BaseKeyboardActivity<BankVModel, BankBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
    }

    override fun vmClass(): Class<BankVModel> = BankVModel::class.java

    override fun binding(): BankBinding = BankBinding.inflate(layoutInflater)

    override fun title(): String = ""
}
