/*
 * Supplies the paged list request that the base list view model runs, and deletes a single entry
 * by id, calling onResume after a successful delete.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRViewModel
import com.torverio.base.base.BRRepository
import com.torverio.base.net.IResp
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class AfterSalesVModel(application: Application) : BRViewModel<BRRepository>(application) {



    /**
     * The base class decides when to invoke this lambda, and repository.page is read at each
     * invocation rather than when the lambda is built.
     */
    override fun apiFunc(): suspend () -> IResp<*> = {
        ApiServiceHolder.apiService.collectionList(
            repository.page,
            "5",
            null
        )
    }

    fun toDelete(id: String) {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.delRefund(
                    id,
                )
            }
            if (resp.ok(true)) {
                onResume()
            }
        }

    }
}
