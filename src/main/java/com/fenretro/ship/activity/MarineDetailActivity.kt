/*
 * Detail screen titled "详情". init reads the "id" string from the intent extras and passes it to
 * vm.getInfo.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.MarineDetailBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.vmodel.MarineDetailVModel

class MarineDetailActivity : BaseKeyboardActivity<MarineDetailVModel, MarineDetailBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // id is null when the extras bundle or the "id" key is missing, and that null is passed to
        // getInfo unchanged.
        val id = intent.extras?.getString("id")
        vm.getInfo(id)
    }

    override fun vmClass(): Class<MarineDetailVModel> {
        return MarineDetailVModel::class.java
    }

    override fun title(): String? {
        return "详情"
    }

    override fun binding(): MarineDetailBinding {
        return MarineDetailBinding.inflate(layoutInflater)
    }
}
