/*
 * Withdrawal screen: init asks WithdrawVModel for the withdrawal info and the bank list.
 * setAddBank, subscribed to the RxBus "ADD_BANK" tag, reloads the list, and isRxbus returns true
 * for this screen. Tapping the container shows BankPopup with the current bankListData value, and
 * a choice is written back to the view model.
 */
package com.fenretro.ship.activity

import base.BaseKeyboardActivity
import com.fenretro.ship.utils.BankPopup
import com.fenretro.ship.vmodel.WithdrawVModel
import app.binding.WithdrawBinding3
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenretro.ship.util.click
import callback.BankChoiceCallback
import android.os.Bundle

class WithdrawActivity : BaseKeyboardActivity<WithdrawVModel, WithdrawBinding3>() {
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.loadWithdrawInfo()
        vm.loadBankList()

    }

    override fun isRxbus(): Boolean {
        return true
    }

    @Subscribe(tags = [Tag("ADD_BANK")])
    fun setAddBank(type: String) {
        vm.loadBankList()
    }

    override fun listeners() {
        super.listeners()
        binding.container.click {
            // The popup gets whatever bankListData holds at tap time, which can still be null
            // before loadBankList delivers.
            BankPopup.showBankChoicePopup(
                context(),
                vm.bankListData.value,
                binding.container,
                object : BankChoiceCallback {
                    override fun onChoice(bankCard: String?, cardText: String?) {
                        // bankCard is a plain field, while cardText is set through its value
                        // property.
                        vm.bankCard = bankCard
                        vm.cardText.value = cardText
                    }
                }
            )
        }

    }

    override fun binding(): WithdrawBinding3 {
        return WithdrawBinding3.inflate(layoutInflater)
    }

    override fun title(): String {
        return "提现"
    }

    override fun vmClass(): Class<WithdrawVModel> {
        return WithdrawVModel::class.java
    }


}
