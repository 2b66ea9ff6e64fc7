/*
 * Holds the user's profile for observers: loadUserInfo fetches it through the repository on the
 * ViewModel's coroutine scope and publishes it to userInfo.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.User
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class AuthenVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val authStatus = MutableLiveData<String>()
    val authMessage = MutableLiveData<String>()
    val userInfo = MutableLiveData<User>()


    fun loadUserInfo() {
        viewModelScope.launch {
            val response = repository.requestWithLoading { ApiServiceHolder.apiService.getUser() }
            // If the response is not ok, userInfo keeps its previous value and nothing is posted.
            if (response.ok()) {
                userInfo.value = response.data
            }
        }
    }
}
