/*
 * Drives a withdraw-to-bank screen. loadBankInfo and loadTips fetch info records "4" and "5",
 * storing the bank details in bankInfo and the tip text in tips. withdraw checks, in order, that a
 * bank is bound, that an amount exists and that it is at least 1.0. It then sends the amount with
 * the bank fields and, on success, returns RESULT_OK and closes the activity. applyAmount copies
 * amountInput into withdrawAmount, so it must run before withdraw for a typed amount to count.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.net.Resp
import com.fenretro.ship.activity.BankActivity
import com.fenretro.ship.model.InfoBean
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator

class WithdrawVModel2(application: Application) : BaseViewModel<BRepository>(application) {
    private val amountInput = MutableLiveData<String>()
    private var tips = MutableLiveData<String>()
    private var withdrawAmount: String? = null
    /**
     * 0 means no bank is bound; only a successful loadBankInfo or setBindState changes it, and
     * withdraw stops while it is 0.
     */
    private var bindState = 0
    private var bankInfo = MutableLiveData<InfoBean>()

    fun getAmountInput() = amountInput
    fun getTips() = tips
    fun getBankInfo() = bankInfo

    private fun onWithdrawResult(resp: Resp<*>) {
        // -1 is Activity.RESULT_OK, telling the caller that the withdrawal succeeded.
        if (resp.ok(true)) {
            (repository.context as Activity).setResult(-1, Intent())
            (repository.context as Activity).finish()
        }
    }

    private fun onTipsLoaded(resp: Resp<*>) {
        if (resp.ok(false)) {
            // The record fetched with "5" is cast to InfoBean and only its tips text is kept.
            val info = resp.data() as InfoBean
            tips.value = info.tips
        }
    }

    private fun onBankInfoLoaded(resp: Resp<*>) {
        if (resp.ok(false)) {
            val bean = resp.data() as InfoBean
            bindState = 1
            bankInfo.value = bean
        }
    }

    fun bindBank() {
        ActivityNavigator.startForResult(
            repository.context as Activity,
            BankActivity::class.java,
            10086
        )
    }

    fun getWithdrawAmount() = withdrawAmount

    fun setWithdrawAmount(amount: String?) {
        withdrawAmount = amount
        // binding id of the withdraw amount
        notifyPropertyChanged(15)
    }

    fun withdraw() {
        if (bindState == 0) {
            showToast("请去绑定银行卡信息")
        } else {
            if (TextUtils.isEmpty(withdrawAmount)) {
                showToast("请输入提现金额")
            } else {
                // E.g. "0.5" parses to 0.5 and is rejected with a toast, while "1" passes on to
                // the request.
                if (withdrawAmount!!.toDouble() < 1.0) {
                    showToast("单笔不低于1元")
                } else {
                    repository.transformWithPage(
                        ApiServiceHolder.apiService.withdraw(
                            withdrawAmount,
                            bankInfo.value!!.name,
                            bankInfo.value!!.bank,
                            bankInfo.value!!.kbank,
                            bankInfo.value!!.number
                        )
                    ).doOnNext {
                        onWithdrawResult(it)
                    }.subscribe()
                }
            }
        }
    }

    fun loadTips() {
        repository.transformWithPage(ApiServiceHolder.apiService.getInfo("5")).doOnNext {
            onTipsLoaded(it)
        }.subscribe()
    }

    /**
     * Sets the flag that withdraw checks; it does not load or change bankInfo.
     */
    fun setBindState(state: Int) {
        bindState = state
    }

    fun applyAmount() {
        setWithdrawAmount(amountInput.value)
    }

    fun loadBankInfo() {
        repository.transformWithPage(ApiServiceHolder.apiService.getInfo("4")).doOnNext {
            onBankInfoLoaded(it)
        }.subscribe()
    }
}
