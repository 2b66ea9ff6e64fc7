/*
 * List screen backed by MarineVModel and a MarineAdapter that is built with the same vm. It is
 * translucent with a transparent status bar. The button reloads through onRefresh(), the container
 * calls vm.getUserInfo(), and a RESULT_OK return for request code 10086 also refreshes.
 */
package com.fenretro.ship.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import app.binding.MarineBinding
import base.BaseKeyboardListActivity
import com.fenretro.ship.adapter.MarineAdapter
import com.fenretro.ship.vmodel.MarineVModel
import com.fenretro.ship.util.click
import com.jaeger.library.StatusBarUtil

class MarineActivity : BaseKeyboardListActivity<MarineVModel, MarineAdapter, MarineBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The "00" alpha makes the status bar fully transparent, which suits transluent()
        // returning true.
        StatusBarUtil.setColor(this@MarineActivity, Color.parseColor("#00ffffff"))
    }

    override fun listeners() {
        super.listeners()

        binding.button.click {
            onRefresh()
        }

        binding.container.click {
            vm.getUserInfo()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped whatever their request code.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            10086 -> {
                onRefresh()
            }
        }
    }

    override fun binding(): MarineBinding {
        return MarineBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): MarineAdapter {
        return MarineAdapter(vm)
    }

    override fun vmClass(): Class<MarineVModel> {
        return MarineVModel::class.java
    }

    override fun title(): String? {
        return null
    }

    override fun transluent(): Boolean {
        return true
    }
}
