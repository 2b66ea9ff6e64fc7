/*
 * Declares the order-details screen by supplying only its title, its view model class and its
 * inflated binding, and leaves everything else to BaseKeyboardActivity.
 */
package com.fenretro.ship.activity

import app.binding.BringDetailBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.vmodel.SimpleVModel3

class BringDetailActivity: BaseKeyboardActivity<SimpleVModel3, BringDetailBinding>(){
    override fun title(): String {
        return "订单详情"
    }

    override fun vmClass(): Class<SimpleVModel3> {
        return SimpleVModel3::class.java
    }

    override fun binding(): BringDetailBinding {
        return BringDetailBinding.inflate(layoutInflater)
    }
}
