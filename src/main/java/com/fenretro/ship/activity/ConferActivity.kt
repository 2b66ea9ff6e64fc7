/*
 * Shows the negotiation history for one order. The "id" string extra from the launching intent is
 * stored as the view model's orderId before loadInfo is called, and it is null when the extra is
 * absent.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.ConferBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.vmodel.ConferVModel

class ConferActivity : BaseKeyboardActivity<ConferVModel, ConferBinding>() {

    override fun title(): String = "协商历史"

    override fun binding(): ConferBinding = ConferBinding.inflate(layoutInflater)

    override fun vmClass(): Class<ConferVModel> = ConferVModel::class.java

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        val extras = intent.extras
        val id = extras?.getString("id")
        vm.orderId = id
        vm.loadInfo()
    }
}
