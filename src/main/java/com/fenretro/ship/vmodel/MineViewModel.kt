package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

/**
 * The "mine" tab: login state, the stored user and whether unread notices or messages wait.
 */
class MineViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    private val loggedIn = MutableLiveData(false)
    private val hasUnread = MutableLiveData(false)

    fun getLoggedIn(): MutableLiveData<Boolean> = loggedIn

    fun getHasUnread(): MutableLiveData<Boolean> = hasUnread

    fun fetchUserInfo() {
        viewModelScope.launch {
            val resp = repository.requestSilently { ApiServiceHolder.apiService.getUser() }
            if (resp.ok(false)) {
                resp.data()?.save()
            }
        }
    }

    fun loadMsgCount() {
        viewModelScope.launch {
            val resp = repository.requestSilently { ApiServiceHolder.apiService.messagenoread() }
            if (resp.ok(false)) {
                val count = resp.data()
                hasUnread.value = count != null && count.notice_count + count.message_count > 0
            }
        }
    }
}
