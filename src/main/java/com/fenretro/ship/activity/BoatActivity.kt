/*
 * Shows an intro screen titled 入驻船厂 whose only screen-specific behaviour is the join button wired
 * below.
 */
package com.fenretro.ship.activity

import app.binding.ActivityBoatBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.R
import com.fenretro.ship.util.click
import com.fenretro.ship.vmodel.MinimalAppVModel

class BoatActivity : BaseKeyboardActivity<MinimalAppVModel, ActivityBoatBinding>() {


    override fun binding() = ActivityBoatBinding.inflate(layoutInflater)
    override fun vmClass() = MinimalAppVModel::class.java

    override fun title(): String? = "入驻船厂"

    /** The intro's join button leads on to the form. */
    override fun listeners() {
        super.listeners()
        // tv_join is looked up by id rather than through binding. AddBoatActivity is opened with
        // null as the bundle argument.
        click(findViewById(R.id.tv_join)) { bundle(AddBoatActivity::class.java, null) }
    }
}
