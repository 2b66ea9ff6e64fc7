/*
 * Drives a search screen. submitSearch checks the typed text, records it in a JSON history list
 * kept in MMKV, sets searchDone and calls onResume. apiFunc sends the paged search request with
 * searchKey. loadHotInfo separately fills hotSearchList. searchText is bindable, so its setter
 * notifies data binding on each change.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.model.HotSearchBean
import com.fenretro.ship.model.SearchKeyBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class SearchKeyVModel(application: Application) : BRViewModel<BRRepository>(application) {

    val searchDone = MutableLiveData(false)
    val hasHistory = MutableLiveData(false)
    val hotSearchList = MutableLiveData<List<HotSearchBean>>()

    /**
     * apiFunc reads this value; it stays "-1" until submitSearch copies searchText into it.
     */
    var searchKey: String? = "-1"
    @Bindable
    var searchText: String? = ""
        set(value) {
            field = value
            // data-binding field id of searchText
            notifyPropertyChanged(16)
        }

    /**
     * The repository context must be an Activity for this cast to succeed.
     */
    fun finishActivity() {
        (getRepository().context as Activity).finish()
    }

    fun submitSearch() {
        if (searchText.isNullOrEmpty()) {
            showToast("请输入要搜索的内容！")
            return
        }
        searchKey = searchText
        val json: String? = MMKV.defaultMMKV().getString("SearchKeyBean", null)
        var listData = ArrayList<SearchKeyBean>()
        if (json != null) {
            listData.addAll(Gson().fromJson(json, SearchKeyTypeToken().type))
        }
        // A key already in the history stays where it is, and only new keys go to the front. For
        // example, history [a, b] plus c gives [c, a, b], while submitting b again leaves [a, b].
        var haveAdd = true
        for (item in listData) {
            if (item.key == searchKey) {
                haveAdd = false
            }
        }
        if (haveAdd) {
            listData.add(0, SearchKeyBean(searchKey))
        }
        json.apply { MMKV.defaultMMKV().putString("SearchKeyBean", Gson().toJson(listData)) }
        searchDone.value = true
        onResume()
    }

    override fun apiFunc(): suspend () -> IResp<*> = {
        ApiServiceHolder.apiService
            .knowBailist(getRepository().page, searchKey, null)
    }

    fun loadHotInfo() {
        viewModelScope.launch {
            getRepository().requestWithLoading { ApiServiceHolder.apiService.hotsearch() }.also {
                if (it.ok()) {
                    hotSearchList.value = it.data
                }
            }
        }
    }

}
