/*
 * Loads the message list for offerId and posts replies to it: getInfo and getInfoTo fetch into
 * workDetailsList, and toReply sends replyText and then refreshes through getInfoTo. Every request
 * reads offerId when it runs, so it has to be set before these calls.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.WorkDetaisBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class WorkerVModel(application: Application) : BaseViewModel<BRepository>(application) {

    var offerId: String? = null
        set(value) { field = value }

    var replyText: String? = null
        get() = field
        // 5 is the data binding id of the reply text
        set(value) { field = value; notifyPropertyChanged(5) }

    val workDetailsList = MutableLiveData<List<WorkDetaisBean>>()

    fun getInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithPage {
                ApiServiceHolder.apiService.suboffermessagelist(offerId)
            }
            if (resp.ok()) {
                workDetailsList.value = resp.data
            }
        }
    }

    /**
     * This is the same fetch as getInfo, but it goes through requestWithLoading instead of
     * requestWithPage.
     */
    fun getInfoTo() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.suboffermessagelist(offerId)
            }
            if (resp.ok()) {
                workDetailsList.value = resp.data
            }
        }
    }

    fun toReply() {
        // A null or empty reply stops here with a toast, and no request is sent.
        if (replyText.isNullOrEmpty()) {
            showToast("请输入要回复的信息")
            return
        }
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.subofferleavemessage(offerId, replyText)
            }
            if (resp.ok(true)) {
                // Clearing replyText goes through its setter, so data binding is notified before
                // the list is reloaded.
                replyText = ""
                getInfoTo()
            }
        }
    }
}
