/*
 * Holds the order search input: textWatcher stores each new text in searchText and broadcasts it
 * on RxBus under SEARCH_ORDER_INFO, and close finishes the Activity held by the repository
 * context.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.text.Editable
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.view.SearchTextWatcher
import com.hwangjr.rxbus.RxBus

class OrderSearchVModel(
    application: Application
) : BaseViewModel<BRepository>(application) {

    var searchText: String? = ""

    var orderNumber: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }

    // 上一次已发送的搜索内容
    var lastNotifiedText: String = ""

    // 输入变化时记录搜索内容，并发送 SEARCH_ORDER_INFO 事件
    val textWatcher: SearchTextWatcher = object : SearchTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)

            val s = editable.toString()

            // Only a repeat of a non-empty text is skipped: after "A" is posted, "A" again is
            // dropped, but empty text is posted every time because lastNotifiedText is then empty.
            if (lastNotifiedText.isNotEmpty() && s == lastNotifiedText) {
                return
            }

            this@OrderSearchVModel.searchText = s

            lastNotifiedText = s

            RxBus.get().post("SEARCH_ORDER_INFO", this@OrderSearchVModel.searchText)
        }
    }

    /**
     * 关闭当前页面
     */
    fun close() {
        (repository.context as Activity).finish()
    }
}
