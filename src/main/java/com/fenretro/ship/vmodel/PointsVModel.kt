/*
 * Loads a paged shop list filtered by a search text. The text watcher turns edits into the query,
 * flags searchChanged and calls the inherited onResume(), and apiFunc() builds the JSON request
 * from the query, the fixed filter fields and the repository page. The query and lastKeyword state
 * is shared between the watcher and the request builder.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import android.text.Editable
import android.text.TextUtils
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import net.ellazo.ApiServiceHolder
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.BR
import com.fenretro.ship.activity.MallOrderActivity
import com.fenretro.ship.model.ShopLabel
import com.fenretro.ship.view.SearchTextWatcher
import com.fenretro.ship.utils.ActivityNavigator
import java.util.ArrayList

class PointsVModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Set only by the text watcher; apiFunc() reads it as the "keyword" field.
     */
    var query = ""
    val labelId = ""
    val priceOrder = ""
    val timeOrder = ""
    val searchChanged = MutableLiveData<Boolean>()
    val showEmpty = MutableLiveData<Boolean>(true)
    private val labels = MutableLiveData<ArrayList<ShopLabel>>()

    val searchText = MutableLiveData<String>("")

    @get:Bindable
    var keyword: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.keyword)
        }

    /**
     * The last text acted on, used to skip repeat events with unchanged text.
     */
    var lastKeyword = ""
    val textWatcher = object : SearchTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            val searchKeyword = s.toString()
            // The repeat check applies only once lastKeyword is set: if it is "tea" and the text
            // is still "tea", nothing happens, but "teas" sets the query and triggers a reload.
            if (!TextUtils.isEmpty(lastKeyword) && searchKeyword == lastKeyword) {
                return
            }

            query = s.toString()
            lastKeyword = query
            // Set before onResume() so observers know this load comes from a new search.
            searchChanged.value = true
            onResume()
        }
    }

    fun openShopList() {
        ActivityNavigator.start(repository.context, MallOrderActivity::class.java)
    }

    override fun apiFunc(): suspend () -> IResp<*> =
         {
            ApiServiceHolder.apiService.shoppingList(JSONObject()
                    .fluentPut("keyword", query)
                    .fluentPut("label_id", labelId)
                    .fluentPut("price_order", priceOrder)
                    .fluentPut("time_order", timeOrder)
                    .fluentPut("page_num", 10)
                    .fluentPut("page", repository.page))
        }
}
