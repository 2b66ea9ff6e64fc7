/*
 * Gift-transfer list screen: it gives the list base activity a new GivenAdapter, a fixed title,
 * its binding and the GivenVModel class, and opts into the event bus; list handling is left to the
 * base class.
 */
package com.fenretro.ship.activity

import com.fenretro.ship.adapter.GivenAdapter
import com.fenretro.ship.vmodel.GivenVModel
import app.binding.ActivityGivenBinding
import base.BaseKeyboardListActivity

class GiftTransferActivity:
    BaseKeyboardListActivity<GivenVModel, GivenAdapter, ActivityGivenBinding>() {

    override fun initAdapter(): GivenAdapter {
        return GivenAdapter()
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String {
        return "转赠"
    }

    override fun binding(): ActivityGivenBinding {
        return ActivityGivenBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<GivenVModel> {
        return GivenVModel::class.java
    }
}
