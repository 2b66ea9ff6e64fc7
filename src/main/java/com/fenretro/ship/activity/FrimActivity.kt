/*
 * Intro screen for merchant sign-up, with its title supplied by title(). Its only action opens
 * AddFrimActivity from the tv_join view, which is found by id rather than through the binding.
 */
package com.fenretro.ship.activity

import app.binding.ActivityFrimBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.R
import com.fenretro.ship.util.click
import com.fenretro.ship.vmodel.UserInfoVModel

class FrimActivity : BaseKeyboardActivity<UserInfoVModel, ActivityFrimBinding>() {
    override fun title(): String {
        return "入驻商家"
    }

    override fun vmClass(): Class<UserInfoVModel> {
        return UserInfoVModel::class.java
    }

    override fun binding(): ActivityFrimBinding {
        return ActivityFrimBinding.inflate(layoutInflater)
    }

    /** The intro's join button leads on to the form. */
    override fun listeners() {
        super.listeners()
        click(findViewById(R.id.tv_join)) { bundle(AddFrimActivity::class.java, null) }
    }
}
