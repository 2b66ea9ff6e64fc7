/*
 * Runs a store search screen that mirrors the keyword search but keeps its own MMKV history under
 * "SearchStoreBean", stored in the same SearchKeyBean form. In __before, the 'admin_id' extra is
 * copied into the view model's keyword, and in init the history and hot keywords are shown.
 * Searches start from the keyboard action or from a "SEARCH_KEY_CHOSE" bus event, and both paths
 * end in saveSearch.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import app.binding.SearchStoreBinding
import base.BaseKeyboardListActivity
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.util.click
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.fenretro.ship.adapter.SearchStoreAdapter
import com.fenretro.ship.model.HotSearchBean
import com.fenretro.ship.model.SearchKeyBean
import com.fenretro.ship.utils.NoticePopupHelper
import com.fenretro.ship.vmodel.SearchStoreVModel
import com.jaeger.library.StatusBarUtil
import com.hwangjr.rxbus.annotation.Subscribe

class SearchStoreActivity :
    BaseKeyboardListActivity<SearchStoreVModel, SearchStoreAdapter, SearchStoreBinding>() {

    override fun title(): String? {
        return null
    }

    override fun binding(): SearchStoreBinding {
        return SearchStoreBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<SearchStoreVModel> {
        return SearchStoreVModel::class.java
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun __before() {
        super.__before()
        // A missing 'admin_id' extra leaves keyword null.
        vm.keyword = intent.extras?.getString("admin_id")
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        // Within this class history is read only here, so entries added by later searches are not
        // re-read while the screen stays open.
        getOldData()
        vm.loadHotKeywords()

        vm.hotSearchData.observe(this) {
            if (!it.isNullOrEmpty()) {
                // The cast requires an ArrayList at runtime, and a null or empty list leaves the
                // label unchanged.
                binding.labelOne.setSearchHot(it as ArrayList<HotSearchBean?>)
            }
        }
    }

    fun getOldData() {
        val history = ArrayList<SearchKeyBean>()
        val mmkv = MMKV.defaultMMKV()
        val text: String? = mmkv.getString("SearchStoreBean", null)
        if (text != null) {
            val gson = Gson()
            val result = gson.fromJson<List<SearchKeyBean>>(
                text,
                object : TypeToken<List<SearchKeyBean?>?>() {}.type
            )
            history.addAll(result)
        }
        if (history.size > 0) {
            // isLoading is set true when stored history exists and false after the history is
            // cleared.
            vm.isLoading.setValue(true)
            // labelTwo holds history and labelOne holds hot keywords; history is passed as the
            // list itself, not through an adapter.
            binding.labelTwo.setSearchHistory(history)
        }
    }

    override fun listeners() {
        super.listeners()
        // The action is consumed for search actions, and for unspecified actions with a non-null
        // KeyEvent. Everything else falls through.
        binding.searchInput.setOnEditorActionListener { _, actionId, event ->
            when {
                actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH ||
                    (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED && event != null) -> {
                    vm.saveSearch()
                    true
                }

                else -> false
            }
        }
        binding.containerOne.click {
            NoticePopupHelper.showTipsPopup(
                context(), "确定删除历史记录么?", binding.containerOne, object : ChoiceLocalData {
                    // Runs only after the user confirms the tips popup anchored on containerOne.
                    override fun onRestuse(cause: String) {
                        val mmkv = MMKV.defaultMMKV()
                        mmkv.putString("SearchStoreBean", null)
                        vm.isLoading.setValue(false)
                    }
                })
        }
    }

    @Subscribe(tags = [(com.hwangjr.rxbus.annotation.Tag("SEARCH_KEY_CHOSE"))])
    public fun searchKey(keyword: String) {
        // lastSearch and inputText both take the keyword before saveSearch, matching the keyboard
        // path.
        vm.lastSearch = keyword
        vm.inputText = keyword
        vm.saveSearch()
    }

    override fun initAdapter(): SearchStoreAdapter {
        // The adapter is handed the view model itself.
        return SearchStoreAdapter(vm)
    }
}
