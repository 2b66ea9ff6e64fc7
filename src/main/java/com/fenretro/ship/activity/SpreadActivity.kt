/*
 * Screen whose only behaviour is a tap on the container, which opens InviteQrPopup anchored to
 * that container.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import base.BaseKeyboardActivity
import com.fenretro.ship.utils.InviteQrPopup
import com.fenretro.ship.vmodel.NavVModel
import app.binding.ActivitySpreadBinding
import com.fenretro.ship.util.click

class SpreadActivity : BaseKeyboardActivity<NavVModel, ActivitySpreadBinding>() {

    override fun init(bundle: Bundle?) {
        super.init(bundle)
    }

    override fun listeners() {
        super.listeners()
        binding.container.click {
            // The container is both the tap target and the popup's anchor view.
            InviteQrPopup.show(context(), binding.container)
        }
    }

    override fun vmClass(): Class<NavVModel> = NavVModel::class.java

    override fun title(): String = "推广"

    override fun binding(): ActivitySpreadBinding = ActivitySpreadBinding.inflate(layoutInflater)

}
