/*
 * An about-us screen that gives the base keyboard activity only its title, the default view model
 * class and its inflated binding.
 */
package com.fenretro.ship.activity

import base.BaseKeyboardActivity
import com.fenretro.ship.vmodel.DefaultVModel
import app.binding.AboutUsBinding

class AboutUsActivity : BaseKeyboardActivity<DefaultVModel, AboutUsBinding>() {

    override fun title(): String = "关于我们"
    override fun vmClass() = DefaultVModel::class.java
    override fun binding(): AboutUsBinding = AboutUsBinding.inflate(layoutInflater)
}
