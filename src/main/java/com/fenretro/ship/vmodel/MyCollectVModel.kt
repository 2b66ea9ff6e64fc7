/*
 * Loads the user's collection list for the id held in idLive and publishes it through
 * collectionList.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.MyCollectionList
import kotlinx.coroutines.launch

class MyCollectVModel(application: Application) : BaseViewModel<BRepository>(application){
    val idLive = MutableLiveData<String>()
    val collectionList = MutableLiveData<List<MyCollectionList>>()

    fun loadList(){
        // The id is read when loadList runs, so idLive must be set first; if it is unset, null
        // goes under "id".
        val param = JSONObject().apply {
            put("id",idLive.value)
        }
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.myCollectionList(param)
            }
            // On a failed response collectionList keeps its previous value.
            if (resp.ok()){
                collectionList.value = resp.data
            }
        }
    }
}
