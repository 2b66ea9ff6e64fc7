/*
 * Loads the user's bank list into banks, deletes a bank by id and launches the add-bank screen.
 * deleteResult reports the value of selectedPosition at the moment a deletion succeeds, so the
 * caller must set selectedPosition before calling deleteBank.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.BankActivity
import com.fenretro.ship.model.MyBankListBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator

class BankListVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val banks = MutableLiveData<List<MyBankListBean>>()
    val deleteResult = MutableLiveData<Int>()

    /**
     * List index of the bank being deleted; it is never changed in this class.
     */
    var selectedPosition = 0
    fun loadBanks() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.mybanklist()
            }
            // On a failed response banks keeps its previous list.
            if (resp.ok()) {
                banks.value = resp.data
            }
        }
    }

    fun openAddBank() {
        // Casts repository.context to Activity, so it throws if the context is not an Activity;
        // the result must be handled under request code 10086.
        ActivityNavigator.startForResult(repository.context as Activity, BankActivity::class.java, 10086)
    }

    fun deleteBank(id: String?) {

        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.delbank(id)
            }
            if (resp.ok(true)) {
                deleteResult.value = selectedPosition
            }
        }

    }
}
