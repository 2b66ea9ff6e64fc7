/*
 * Backs a balance screen. loadInfo fetches the money log once and publishes it through moneyLog.
 * apiFunc gives the base class a paged form of the same request, keyed by the repository's current
 * page. The two open methods start the bank-list and withdrawal screens with the repository's
 * context.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRViewModel
import com.torverio.base.base.BRRepository
import com.torverio.base.net.IResp
import com.fenretro.ship.activity.BankListActivity
import com.fenretro.ship.activity.WithdrawActivity
import com.fenretro.ship.model.MoneyLogBean
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import net.ellazo.ApiServiceHolder

class BalanceVModel(application: Application) : BRViewModel<BRRepository>(application) {

    val moneyLog = MutableLiveData<MoneyLogBean>()

    override fun apiFunc(): suspend () -> IResp<*> = {
        ApiServiceHolder.apiService.moneylog(getRepository().page)
    }

    fun loadInfo() {
        viewModelScope.launch {
            // A failed response leaves moneyLog unchanged, so observers keep the last good value.
            getRepository().requestWithLoading { ApiServiceHolder.apiService.moneylog() }.also {
                if (it.ok()) {
                    moneyLog.value = it.data
                }
            }

        }
    }

    fun openBankList() {
        ActivityNavigator.start(getRepository().context, BankListActivity::class.java)
    }

    fun openWithdraw() {
        ActivityNavigator.start(getRepository().context, WithdrawActivity::class.java)
    }
}
