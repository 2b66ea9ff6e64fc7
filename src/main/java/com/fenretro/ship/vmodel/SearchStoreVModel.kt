/*
 * Searches store goods: saveSearch stores the typed text in a JSON history list kept in MMKV and
 * sets lastSearch, and apiFunc supplies the paged goods query built from keyword, lastSearch and
 * repository.page. Hot keywords load separately into hotSearchData. After saving, saveSearch sets
 * searchSaved and calls onResume.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.model.HotSearchBean
import com.fenretro.ship.model.SearchKeyBean
import kotlinx.coroutines.launch

class SearchStoreVModel(application: Application) : BRViewModel<BRRepository>(application) {

    var keyword: String? = null

    val searchSaved = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    /**
     * 上次搜索记录
     */
    var lastSearch: String? = "-1"

    var inputText: String? = ""
        set(value) {
            field = value
            // 数据绑定字段 id
            notifyPropertyChanged(16)
        }

    //热门搜索
    val hotSearchData = MutableLiveData<List<HotSearchBean>>()


    /**
     * Requires repository.context to be an Activity, otherwise the cast throws.
     */
    fun closeActivity() {
        (repository.context as Activity).finish()
    }

    fun saveSearch() {
        if (inputText.isNullOrEmpty()) {
            showToast("请输入要搜索的内容！")
            return
        }
        lastSearch = inputText
        val key = "SearchStoreBean"
        // Null means no history has been saved yet, so the list starts empty.
        var search = MMKV.defaultMMKV().getString(key, null)
        val searchBean = mutableListOf<SearchKeyBean>()
        if (null != search) {
            val type = object : TypeToken<List<SearchKeyBean>>() {}.type
            val temp: List<SearchKeyBean> = Gson().fromJson(search, type)
            searchBean.addAll(temp)
        }
        // isHaveSame stays true only when no saved entry has the same key, and only then is the
        // text added at index 0. For example, history [a, b] with input b stays [a, b], while
        // input c gives [c, a, b].
        var isHaveSame = true
        searchBean.forEach { bean ->
            if (bean.key == lastSearch) {
                isHaveSame = false
            }
        }
        if (isHaveSame) {
            searchBean.add(0, SearchKeyBean(lastSearch))
        }
        search = Gson().toJson(searchBean)
        MMKV.defaultMMKV().putString(key, search)
        searchSaved.value = true
        onResume()
    }

    /**
     * The returned lambda reads page, keyword and lastSearch each time it runs, not when apiFunc
     * is called.
     */
    override fun apiFunc(): suspend () -> IResp<*> = {
        ApiServiceHolder.apiService.getGoods(
            repository.page, null, keyword, lastSearch, null, null
        )
    }

    fun loadHotKeywords() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.goodsHotsearch()
            }
            if (resp.ok()) {
                hotSearchData.value = resp.data
            }
        }
    }

}
