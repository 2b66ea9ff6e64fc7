/*
 * Backs a withdrawal screen by holding the amount, balance, fee rate and chosen card, and by
 * loading the balance and rate and the bank card list from the API. As the amount input changes,
 * the watcher recomputes the fee and net amount from poundageRate, which stays "0" until
 * loadWithdrawInfo succeeds. withdraw validates the fields, submits them, then broadcasts an RxBus
 * event and closes the screen.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.MyBankListBean
import com.fenretro.ship.utils.NumberFormatUtils
import com.fenretro.ship.view.SearchTextWatcher
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import net.ellazo.ApiServiceHolder

/**
 * 提现
 */
class WithdrawVModel(application: Application) :
    BaseViewModel<BRepository>(application){

    //提现金额
    var withdrawAmount: String? = null
        set(money) {
            field = money
            //通知界面刷新
            notifyPropertyChanged(13)
        }

    // 余额
    val balance = MutableLiveData<String>()

    //手续费比例（百分比）
    var poundageRate: String? = "0"
    //手续费
    val poundage = MutableLiveData("0.00")
    //实际到账
    val actualAmount = MutableLiveData("0.00")
    //选中的银行卡
    var bankCard: String? = null
    //银行卡数据
    val bankListData = MutableLiveData<List<MyBankListBean>>()
    //银行卡显示文本
    val cardText  = MutableLiveData<String>()


    /**
     * 监听提现金额输入框内容变化
     */
    var amountInput: String = ""
    val amountWatcher = object : SearchTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            val s = editable.toString()
            // Repeated callbacks with the same text are ignored, so the amounts are only
            // recomputed on a real change.
            if (s == amountInput) return
            amountInput = s
            calculateAmounts(s)
        }
    }

    /**
     * 根据输入框金额计算手续费和实际到账金额
     */
    fun calculateAmounts(money: String) {
        if (money.isEmpty()) {
            poundage.value = "0.00"
            actualAmount.value = "0.00"
        } else {
            // Non-numeric text counts as 0; with "100" and rate "2", the fee is 100 × 2 × 0.01 =
            // 2.0, so poundage gets 2.0 and actualAmount gets 98.0, both passed through
            // formatTwoDecimals.
            val amount = money.toDoubleOrNull() ?: 0.0
            val fee =  amount * poundageRate!!.toDouble() * 0.01
            poundage.value = NumberFormatUtils.formatTwoDecimals(fee)
            actualAmount.value = NumberFormatUtils.formatTwoDecimals( amount - fee)
        }
    }

    /**
     * 提现全部
     */
    fun withdrawAll() {
        // Only withdrawAmount changes here; poundage and actualAmount are not recomputed by this
        // call.
        withdrawAmount = balance.value
    }

    /**
     * 提交提现
     */
    fun withdraw(){
        // Checks run in order and stop at the first failure, so only one toast shows and no
        // request is sent.
        if (withdrawAmount.isNullOrEmpty()){
            showToast("请输入提现金额！")
            return
        }
        if (bankCard.isNullOrEmpty()){
            showToast("请选择提现至的银行卡！")
            return
        }

        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.withdraw(withdrawAmount,bankCard)
            }
            if (resp.ok(true)){
                // The success event carries an empty payload, and the finish call requires the
                // repository context to be an Activity.
                RxBus.get().post("WITHDRAW_BANK", "")
                (repository.context as Activity).finish()
            }
        }
    }


    /**
     * 请求银行卡列表
     */
    fun loadBankList(){
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.mybanklist()
            }
            if (resp.ok()){
                // The list is replaced only on an ok response; otherwise the previous value stays.
                bankListData.value = resp.data
            }

        }
    }

    /**
     * 请求提现信息
     */
    fun loadWithdrawInfo(){
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.getwithinfo()
            }
            if (resp.ok()){
                balance.value = resp.data?.money
                poundageRate = resp.data?.poundage_proportion
            }

        }
    }


}
