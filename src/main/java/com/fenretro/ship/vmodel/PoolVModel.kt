/*
 * Backs a paged pool list screen: filterType, searchKey and areaCode shape the page request built
 * in apiFunc, while separate coroutines fill zcList and phone through the repository's loading
 * wrapper.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.model.ZcListBean
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class PoolVModel(application: Application) : BRViewModel<BRRepository>(application) {

    val zcList = MutableLiveData<List<ZcListBean>>()

    @Bindable
    var filterType :String? = null
        set(value) {
            field = value
            // 13 is the data-binding id of this property
            notifyPropertyChanged(13)
        }

    var searchKey :String? = null
    var areaCode :String? = null

    val phone = MutableLiveData<String>()

    fun getZclist(){
        viewModelScope.launch {
            val resp = repository.requestWithLoading{ ApiServiceHolder.apiService.zcList() }
            // The value is published only when ok() holds, so a failed request leaves observers
            // with the previous list.
            if(resp.ok()) zcList.value = resp.data
        }
    }

    /**
     * Requires the repository context to be an Activity; any other Context makes this cast throw.
     */
    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    fun reload(){
        onResume()
    }

    /**
     * The lambda reads the filter fields when it runs, not when apiFunc is called, so each page
     * request uses their latest values.
     */
    override fun apiFunc(): suspend () -> IResp<*> = {
        ApiServiceHolder.apiService.polllist(repository.getPage(), filterType, searchKey, areaCode)
    }

    //获取客服热线
    fun getPhone() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading{ ApiServiceHolder.apiService.polltel() }
            if(resp.ok()) phone.value = resp.data
        }
    }
}
