/*
 * Supplies the base view model with a paged collection-list request, and deletes entries by id,
 * calling onResume only after a delete whose response passes ok(true).
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class CollectVModel(application: Application) : BRViewModel<BRRepository>(application) {

    override fun apiFunc(): suspend () -> IResp<*> {
        return {
            // The page is read from the repository each time the returned lambda runs, not when
            // apiFunc is called.
            ApiServiceHolder.apiService.collectionList(repository.getPage())
        }
    }


    fun toDelCollect(id: String?) {
        viewModelScope.launch {
            // A null id is passed to delCollection unchanged, and the launch is cancelled along
            // with viewModelScope.
            val succeeded: Boolean = repository.requestWithLoading {
                ApiServiceHolder.apiService.delCollection(id)
            }.ok(true)
            if (succeeded) onResume()
        }
    }

    val editState: MutableLiveData<Int> = MutableLiveData(1)
    val choseAll = MutableLiveData(false)

}
