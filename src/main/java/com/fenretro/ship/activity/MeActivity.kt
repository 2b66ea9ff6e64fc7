/*
 * Screen backed by MineVModel and MeBinding that draws under the status bar. transluent() returns
 * true and init sets the bar to #00ffffff, a zero-alpha colour, so it is fully transparent. It
 * adds no listeners and has no title.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import com.jaeger.library.StatusBarUtil
import app.binding.MeBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.vmodel.MineVModel

class MeActivity : BaseKeyboardActivity<MineVModel, MeBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        StatusBarUtil.setColor(this@MeActivity, Color.parseColor("#00ffffff"))
    }

    override fun vmClass(): Class<MineVModel> {
        return MineVModel::class.java
    }

    override fun title(): String? {
        return null
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun binding(): MeBinding {
        return MeBinding.inflate(layoutInflater)
    }
}
