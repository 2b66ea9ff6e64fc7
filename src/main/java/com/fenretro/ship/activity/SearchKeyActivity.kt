/*
 * Runs a keyword search screen with hot keywords and a local history. History is read from MMKV at
 * start and again each time searchDone emits false, while hot keywords come from the view model. A
 * search starts either from the keyboard's search action or from a "SEARCH_KEY_CHOSE" bus event
 * carrying the chosen keyword. Clearing history asks for confirmation first, then removes the
 * stored list and resets hasHistory.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import app.binding.SearchKeyBinding
import base.BaseKeyboardListActivity
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.util.click
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.fenretro.ship.adapter.SearchKeyAdapter
import com.fenretro.ship.model.HotSearchBean
import com.fenretro.ship.model.SearchKeyBean
import com.fenretro.ship.utils.NoticePopupHelper
import com.fenretro.ship.vmodel.SearchKeyVModel
import com.jaeger.library.StatusBarUtil
import com.hwangjr.rxbus.annotation.Subscribe
import tags.HistoryTagAdapter

class SearchKeyActivity :
    BaseKeyboardListActivity<SearchKeyVModel, SearchKeyAdapter, SearchKeyBinding>() {

    override fun title(): String? {
        return null
    }

    override fun binding(): SearchKeyBinding {
        return SearchKeyBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<SearchKeyVModel> {
        return SearchKeyVModel::class.java
    }

    override fun isRxbus(): Boolean {
        return true
    }


    override fun transluent(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The colour has zero alpha, so the status bar is fully transparent.
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        // Reads only local storage, so history shows without waiting on loadHotInfo.
        getOldData()
        vm.loadHotInfo()

        vm.hotSearchList.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.conditionLabel.setSearchHot(
                    it as ArrayList<HotSearchBean?>
                )
            }
        }

        vm.searchDone.observe(this) {
            // Only false reloads history; true emissions are ignored here.
            if (!it) {
                getOldData()
            }
        }
    }

    /**
     * History is a JSON list of SearchKeyBean kept in the default MMKV under "SearchKeyBean". A
     * missing key yields no entries, and then neither hasHistory nor the tag layout is touched.
     */
    fun getOldData() {
        val history = ArrayList<SearchKeyBean>()
        val mmkv = MMKV.defaultMMKV()
        val text: String? = mmkv.getString("SearchKeyBean", null)
        if (text != null) {
            val gson = Gson()
            // The anonymous type token lets Gson build a List of SearchKeyBean rather than a list
            // of raw maps.
            val result = gson.fromJson<List<SearchKeyBean>>(
                text,
                object : TypeToken<List<SearchKeyBean?>?>() {}.type
            )
            history.addAll(result)
        }
        if (history.size > 0) {
            // hasHistory becomes true only when history exists. Deleting history sets it back to
            // false.
            vm.hasHistory.setValue(true)
            // Each call builds a new adapter over the freshly read list, replacing the tags shown
            // before.
            val mAdapter = HistoryTagAdapter(context(), history)
            binding.tagLayout.adapter = mAdapter
        }
    }

    override fun listeners() {
        super.listeners()
        // The action is consumed for search actions, and for unspecified actions that carry a
        // KeyEvent. Anything else returns false for default handling.
        binding.keywordInput.setOnEditorActionListener { _, actionId, event ->
            when {
                actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH ||
                    (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED && event != null) -> {
                    vm.submitSearch()
                    true
                }

                else -> false
            }
        }
        binding.clearIcon.click {
            NoticePopupHelper.showTipsPopup(
                context(), "确定删除历史记录么?", binding.clearIcon, object : ChoiceLocalData {
                    override fun onRestuse(cause: String) {
                        val mmkv = MMKV.defaultMMKV()
                        mmkv.putString("SearchKeyBean", null)
                        // hasHistory is reset only after the user confirms in the popup.
                        vm.hasHistory.setValue(false)
                    }
                })
        }
    }

    /**
     * SearchStoreActivity subscribes to the same tag, so both screens react to one event when both
     * are registered.
     */
    @Subscribe(tags = [(com.hwangjr.rxbus.annotation.Tag("SEARCH_KEY_CHOSE"))])
    public fun searchKey(keyword: String) {
        // searchKey and searchText both take the keyword before submitSearch, the same call the
        // keyboard search action makes.
        vm.searchKey = keyword
        vm.searchText = keyword
        vm.submitSearch()
    }

    override fun initAdapter(): SearchKeyAdapter {
        // The adapter is handed the view model itself.
        return SearchKeyAdapter(vm)
    }
}
