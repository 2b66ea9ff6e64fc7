/*
 * Withdrawal screen: onCreate puts the money extra into the amount input and loads bank info and
 * tips. Bank info is loaded again when request code 10086 returns RESULT_OK.
 */
package com.fenretro.ship.activity

import android.content.Intent
import android.os.Bundle
import app.binding.WithdrawalBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.vmodel.WithdrawVModel2

//提现
class WithdrawActivity2 : BaseKeyboardActivity<WithdrawVModel2, WithdrawalBinding>() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result other than RESULT_OK, leaves the bank info
        // unchanged.
        if (10086 == requestCode && RESULT_OK == resultCode) {
            vm.loadBankInfo()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        vm.getAmountInput().setValue(intent?.extras?.getString("money",""))
        vm.loadBankInfo()
        vm.loadTips()
    }

    override fun binding() = WithdrawalBinding.inflate(layoutInflater)
    override fun vmClass() = WithdrawVModel2::class.java

    override fun title() = "提现"
}
