/*
 * Holds the search box state and broadcasts each new keyword over RxBus under "SEARCH_KEY" as the
 * user types. The watcher compares the edited text with lastSearch and returns early on a match.
 * Otherwise it stores the text as both keyword and lastSearch, then posts it. searchText is a
 * separate bound field, changed only through setSearchText.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import android.text.Editable
import android.text.TextUtils
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.view.SearchTextWatcher
import com.hwangjr.rxbus.RxBus

class SearchVModel(application: Application) : BaseViewModel<BRepository>(application) {
    private var keyword: String? = ""
    private var searchText: String? = ""
    private var lastSearch: String = ""

    private val searchWatcher = object : SearchTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            val text = editable.toString()
            // 与上次搜索内容相同时不再重复发送
            if (!TextUtils.isEmpty(getLastSearch())) {
                if (text == getLastSearch()) return
            }
            keyword = text
            setLastSearch(text)
            RxBus.get().post("SEARCH_KEY", keyword)
        }

    }

    fun getSearchText(): String? = searchText

    fun getKeyword(): String? = keyword

    fun getLastSearch(): String  = lastSearch

    fun getSearchWatcher(): SearchTextWatcher {
        return searchWatcher
    }

    fun setSearchText(text:String?) {
        this.searchText = text
        notifyPropertyChanged(13)
    }

    fun setKeyword(text:String?) {
        this.keyword = text
    }

    fun setLastSearch(text:String) {
        this.lastSearch = text
    }

}
