/*
 * Shows a message list whose filter keyword and title both come from intent extras. The view model
 * is also handed to the adapter.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import base.BaseKeyboardListActivity
import app.binding.ActivityTideBinding
import com.fenretro.ship.adapter.TideAdapter
import com.fenretro.ship.vmodel.TideViewModel

class TideActivity : BaseKeyboardListActivity<TideViewModel, TideAdapter, ActivityTideBinding>() {

    override fun __before() {
        super.__before()

        // The "type" extra becomes the view model's keyword, which is null when the extra is
        // missing.
        vm.keyword = intent.extras?.getString("type")
    }

    override fun binding(): ActivityTideBinding {
        return ActivityTideBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
        return "消息中心"
    }

    override fun initAdapter(): TideAdapter {
        // The adapter is given the same view model instance the screen uses.
        return TideAdapter(vm)
    }

    override fun vmClass(): Class<TideViewModel> {
        return TideViewModel::class.java
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        // The "title" extra replaces the fixed text returned by title().
        titleBar()?.setTitle(intent.extras?.getString("title"))
    }
}
