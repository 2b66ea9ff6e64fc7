/*
 * Displays an exchange-success screen backed by ShopHomeVModel, with bus events enabled. Beyond
 * the base class setup, init adds no behaviour, so all content comes from the inflated layout and
 * its binding.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.ConvertSuccessBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.vmodel.ShopHomeVModel

class ConvetSuessActivity : BaseKeyboardActivity<ShopHomeVModel, ConvertSuccessBinding>() {

    override fun isRxbus(): Boolean = true

    override fun title(): String = "兑换成功"

    override fun binding(): ConvertSuccessBinding = ConvertSuccessBinding.inflate(layoutInflater)

    override fun vmClass(): Class<ShopHomeVModel> = ShopHomeVModel::class.java

    override fun init(bundle: Bundle?) {
        super.init(bundle)
    }


}
