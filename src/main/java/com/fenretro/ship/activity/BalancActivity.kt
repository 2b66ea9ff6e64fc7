/*
 * Shows the user's balance screen as a list whose adapter is built on the shared view model. It
 * loads its info on start and reloads when RxBus events with the bank tags arrive.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import base.BaseKeyboardListActivity
import com.fenretro.ship.adapter.BanlanceAdapter
import com.fenretro.ship.vmodel.BalanceVModel
import app.binding.BalanceBinding
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class BalancActivity : BaseKeyboardListActivity<BalanceVModel, BanlanceAdapter, BalanceBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.loadInfo()
    }

    override fun vmClass(): Class<BalanceVModel> = BalanceVModel::class.java

    override fun binding(): BalanceBinding = BalanceBinding.inflate(layoutInflater)

    override fun initAdapter(): BanlanceAdapter = BanlanceAdapter(vm)

    /**
     * Turns on the base class's RxBus option, which the tagged handlers below rely on to receive
     * events.
     */
    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * BankListActivity posts this tag when a card is deleted, so the balance info reloads. The
     * string payload is ignored.
     */
    @Subscribe(tags = [Tag("ADD_BANK")])
    fun setAddBank(type: String) {
        vm.loadInfo()
    }

    /**
     * After a withdrawal, the list is refreshed as well as the info reloaded.
     */
    @Subscribe(tags = [Tag("WITHDRAW_BANK")])
    fun setWithdrawBank(type: String) {
        vm.loadInfo()
        onRefresh()
    }

    override fun title(): String = "我的余额"

}
