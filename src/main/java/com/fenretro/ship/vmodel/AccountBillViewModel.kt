/*
 * Loads and holds the account's money summary and serves a paged bill list for a bill fragment.
 * loadAmount runs amountCount through the repository's loading transform and puts the result into
 * the amountCount LiveData, which is exposed as amount. apiFunc gives the base class a request
 * that uses type and repository.page. setFragment should be called before openWithdraw or
 * openRecords, because both start their activity from that fragment with request code 10086.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.Resp
import com.fenretro.ship.activity.RechargeActivity
import com.fenretro.ship.activity.WithdrawActivity2
import com.fenretro.ship.fragment.BillFragment
import com.fenretro.ship.model.AmountCount
import com.fenretro.ship.model.User
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator

class AccountBillViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    private var fragment: BillFragment? = null
    private val user = MutableLiveData<User>(User.get())
    //金额
    private val amountCount = MutableLiveData<AmountCount?>()
    val amount : MutableLiveData<AmountCount?>
        get() = amountCount

    var type="0"
        private set

    fun openWithdraw(){

        // amount.value must already be filled by loadAmount, or the !! throws; the usable balance
        // can_use is passed under the key "money".
        ActivityNavigator.startForResult(fragment,WithdrawActivity2::class.java, Bundle().apply {
            putString("money", amount.value!!.can_use)
        },10086);

    }

    fun setFragment(fragment:BillFragment?){
        this.fragment = fragment;
    }

    fun openRecords() {

        ActivityNavigator.startForResult(fragment,RechargeActivity::class.java,10086);
    }

    override fun apiFunc(): suspend () -> IResp<*> {
        // type stays "0" because its setter is private, and the page number is read from the
        // repository each time the lambda runs.
        return { ApiServiceHolder.apiService.amountList(type,"","","",repository.page) }
    }

    fun reset() {

    }

    fun loadAmount() {
        repository.transformWithLoading(ApiServiceHolder.apiService.amountCount())
            .doOnNext { onAmountLoaded(it) }
            .subscribe()
    }

    private fun onAmountLoaded(it: Resp<*>) {
        // Data is stored only when the response is ok, so a failed call keeps the previous amount.
        if (it.ok(false)) {
            amountCount.value = it.data() as AmountCount
        }
    }
}
