/*
 * Drives city search. Each edit reaches the text watcher, which stores the new keyword, fetches
 * matching cities into cityData through getInfo, and records the keyword in a search history kept
 * in MMKV. The history is a JSON list of SearchKeyBean stored under "SearchCityBean", with new
 * keys added at the front and no duplicate keys. keyword is read by both getInfo and
 * saveSearchHistory, so it must be set before either runs.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import android.text.Editable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.CityDataBean
import com.fenretro.ship.model.SearchKeyBean
import com.fenretro.ship.view.SearchTextWatcher
import kotlinx.coroutines.launch

/**
 * View模型 City（所有与城市数据相关的交互逻辑均在此）
 */
class CityVModel(application: Application) : BaseViewModel<BRepository>(application) {
    //搜索文字变化
    var keyword = ""
    //清除按钮是否显示
    val clearVisible = MutableLiveData(false)
    //接收界面的doing
    val loading12 = MutableLiveData(false)
    //城市信息列表数据
    val cityData = MutableLiveData<CityDataBean>()

    var text = ""
        set(value) {
            field = value
            // Every assignment notifies bound observers with property id 13, even when the value
            // is unchanged.
            notifyPropertyChanged(13)
        }
    var searchText = ""


    /**
     * 监听输入内容
     */
    val textWatcher: SearchTextWatcher = object : SearchTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            val content = s.toString()
            // Ignores a repeated callback carrying the same text as the last handled search. Empty
            // text is never ignored, so clearing the field queries with an empty keyword.
            if (!TextUtils.isEmpty(searchText) && content == searchText) {
                return
            }
            keyword = content
            searchText = content
            loading12.value = true
            getInfo()
            saveSearchHistory()
        }
    }

    fun saveSearchHistory() {
        // Empty keywords are never stored, so clearing the field leaves the history as it was.
        if (keyword.isEmpty()) {
            return
        }
        val mmKv = MMKV.defaultMMKV()
        val citySearchKeyStr = mmKv.getString("SearchCityBean", null)
        val cityList: MutableList<SearchKeyBean> = ArrayList()
        if (citySearchKeyStr != null) {
            val gson = Gson()
            val type = object : TypeToken<List<SearchKeyBean>>() {}.type
            val customList: List<SearchKeyBean> = gson.fromJson(citySearchKeyStr, type)
            cityList.addAll(customList)
        }
        var isNeedSave = true
        // With history ["a","b"] and keyword "b", a match is found and the list is rewritten
        // unchanged; with keyword "c" it becomes ["c","a","b"].
        for (info in cityList) {
            if (info.key == keyword) {
                isNeedSave = false
            }
        }
        if (isNeedSave) {
            cityList.add(0, SearchKeyBean(keyword))
        }
        mmKv.putString("SearchCityBean", Gson().toJson(cityList))
    }

    /**
     * 获取城市信息列表
     */
    fun getInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.getCityData("2", "1", keyword)
            }
            if (resp.ok()) {
                cityData.value = resp.data
            }
        }
    }
}
