/*
 * Hosts a refreshable list driven by DemanderVModel and DemanderAdapter, and the base class does
 * the list setup. The screen has no title, asks the base class for translucent mode and paints the
 * status bar transparent. It reloads the list when a screen it started returns success.
 */
package com.fenretro.ship.activity

import com.jaeger.library.StatusBarUtil
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import app.binding.ActivityDemanderBinding
import base.BaseKeyboardListActivity
import com.fenretro.ship.adapter.DemanderAdapter
import com.fenretro.ship.vmodel.DemanderVModel

class DemanderActivity : BaseKeyboardListActivity<DemanderVModel, DemanderAdapter, ActivityDemanderBinding>() {
    override fun title(): String? {
        return null
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun vmClass(): Class<DemanderVModel> {
        return DemanderVModel::class.java
    }

    override fun binding(): ActivityDemanderBinding {
        return ActivityDemanderBinding.inflate(layoutInflater)
    }

    override fun initAdapter(): DemanderAdapter {
        return DemanderAdapter(vm)
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // The alpha of 00 makes this status bar colour fully transparent.
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10086 together with RESULT_OK triggers the reload, and every other
        // result is ignored.
        if (10086 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                onRefresh()
            }
        }
    }
}
