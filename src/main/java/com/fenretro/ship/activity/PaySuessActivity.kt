/*
 * Payment-success screen that only gives the base activity its title, layout binding and view
 * model class, and turns on the base class's RxBus flag; init adds nothing of its own.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.ActivityPaySuccessBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.vmodel.PaySuccessViewModel

class PaySuessActivity : BaseKeyboardActivity<PaySuccessViewModel, ActivityPaySuccessBinding>() {
    override fun title(): String = "支付成功"

    override fun isRxbus(): Boolean = true

    override fun init(bundle: Bundle?) {
        super.init(bundle)
    }

    override fun binding(): ActivityPaySuccessBinding = ActivityPaySuccessBinding.inflate(layoutInflater)

    override fun vmClass(): Class<PaySuccessViewModel> = PaySuccessViewModel::class.java

}
