/*
 * Copies the type and cType extras into the view model in __before. When type contains 1, init
 * fills the title and message LiveData and title returns a heading; otherwise the title is empty.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import app.binding.SellSuccessBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.vmodel.SellSuccessVModel

//出售结果
class SellResultActivity : BaseKeyboardActivity<SellSuccessVModel, SellSuccessBinding>() {

    override fun __before() {
        super.__before()
        vm.fromType = intent.extras?.getString("type")
        vm.sellStatus = intent.extras?.getString("cType")
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // Uses contains, not equality, so any type holding the digit 1 matches; a null type counts
        // as no match.
        if (vm.fromType?.contains("1") == true) {
            //转售成功
            vm.titleData.setValue("转售成功，可在二级市场订单查看该商品")
            vm.messageData.setValue("查看藏品")
        }
    }

    override fun title(): String = if (vm.fromType?.contains("1") == true) "出售结果" else ""

    override fun binding() = SellSuccessBinding.inflate(layoutInflater)
    override fun vmClass() = SellSuccessVModel::class.java
}
