package com.fenretro.ship.activity

import app.binding.ActivityBoatBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.vmodel.MinimalAppVModel

class BoatActivity : BaseKeyboardActivity<MinimalAppVModel, ActivityBoatBinding>() {


    override fun binding() = ActivityBoatBinding.inflate(layoutInflater)
    override fun vmClass() = MinimalAppVModel::class.java

    override fun title(): String? = "入驻船厂"
}
