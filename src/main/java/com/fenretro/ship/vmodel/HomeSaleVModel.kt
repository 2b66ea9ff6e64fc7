/*
 * Backs a searchable sale listing. A text watcher turns typed text into the keyword, and apiFunc
 * builds the list request from that keyword, fixed filter values and the repository's current
 * page. The watcher stores the text, sets statusLive to true and then calls onResume, so any
 * request apiFunc produces after that carries the new search.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import android.text.Editable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.fenretro.ship.BR
import com.fenretro.ship.model.ShopLabel
import com.fenretro.ship.view.SearchTextWatcher
import net.ellazo.ApiServiceHolder

class HomeSaleVModel(application: Application) : BRViewModel<BRRepository>(application) {

  private val labels = MutableLiveData<ArrayList<ShopLabel>?>()

  var keyword: String? = ""
  /**
   * These filters are constants, so every request sends empty label and orders and type "1".
   */
  val label: String = ""
  val priceOrder: String = ""
  val timeOrder: String = ""
  val type: String = "1"

  val statusLive = MutableLiveData<Boolean>()
  private val enabledLive = MutableLiveData(true)

  var searchText: String? = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.searchText)
    }

  var lastText = ""

  val textWatcher =
            object : SearchTextWatcher() {

              override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                val s = editable.toString()
                // Skip a refresh when the text has not changed since the last search
                if (!TextUtils.isEmpty(lastText) && s == lastText) {
                  // Example: if lastText is "ab" and the new text is "ab", the method returns
                  // here. Clearing the text stores an empty lastText, so the next text is searched
                  // even if it is unchanged.
                  return
                }
                this@HomeSaleVModel.keyword = s
                this@HomeSaleVModel.lastText = s
                this@HomeSaleVModel.statusLive.value = true
                onResume()
              }
            }

  /**
   * The lambda reads keyword and page only when it is invoked, and the page size is fixed at 10.
   */
  override fun apiFunc(): suspend () -> IResp<*> = {
    ApiServiceHolder.apiService.sellList(JSONObject()
            .fluentPut("keyword", keyword)
            .fluentPut("label", label)
            .fluentPut("price_order", priceOrder)
            .fluentPut("time_order", timeOrder)
            .fluentPut("type", type)
            .fluentPut("page_num", 10)
            .fluentPut("page", repository.page))
  }

}
