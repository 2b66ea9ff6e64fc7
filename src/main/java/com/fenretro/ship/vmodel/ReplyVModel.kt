/*
 * Keeps a reply draft for one message thread, sends it, and loads the thread's entries into info
 * through ApiServiceHolder's service. userId and msgId must be set before any call, since every
 * request passes both. A successful send clears the draft and reloads the list.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.WorkDetaisBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class ReplyVModel(application: Application) : BaseViewModel<BRepository>(application) {

    @Bindable
    var content: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(5)
        }

    var userId: String? = null
    var msgId: String? = null

    val info = MutableLiveData<List<WorkDetaisBean>>()

    fun toReply() {
        // A null or empty draft only shows a toast and sends nothing.
        if (content.isNullOrEmpty()) {
            showToast("请输入要回复的信息")
            return
        }
        viewModelScope.launch {
            var response = repository.requestWithLoading {
                ApiServiceHolder.apiService.msgSend(userId, msgId, content)
            }
            if (response.ok(true)) {
                // Clearing the draft here also notifies bound views, so the input empties before
                // the reload.
                content = ""
                getInfoTo()
            }
        }
    }

    fun getInfo() {
        viewModelScope.launch {
            var response = repository.requestWithPage {
                ApiServiceHolder.apiService.msgGet(userId, msgId)
            }
            // On a failed response, info keeps its previous list.
            if (response.ok()) info.value = response.data
        }
    }

    /**
     * This matches getInfo, except that it wraps the request in requestWithLoading instead of
     * requestWithPage.
     */
    fun getInfoTo() {
        viewModelScope.launch {
            var response = repository.requestWithLoading {
                ApiServiceHolder.apiService.msgGet(userId, msgId)
            }
            if (response.ok()) info.value = response.data
        }
    }

}
