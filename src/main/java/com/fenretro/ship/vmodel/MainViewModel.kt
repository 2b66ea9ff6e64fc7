/*
 * Loads the current user and version info through the shared API service into LiveData fields; the
 * user call uses requestSilently with ok(false), and the version call uses requestWithLoading with
 * ok().
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.User
import com.fenretro.ship.update.bean.UpdateBean
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    val user = MutableLiveData<User>()
    val update = MutableLiveData<UpdateBean>()

    /**
     * 获取用户信息
     */
    fun loadUserInfo() {
        viewModelScope.launch {
            val resp = repository.requestSilently { ApiServiceHolder.apiService.getUser() }
            if (resp.ok(false)) {
                // The returned user is saved before it is published; the safe call skips save when
                // data() is null.
                resp.data()?.save()
                user.value = resp.data
            }
        }
    }

    /**
     * 获取版本信息
     */
    fun loadVersions() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading { ApiServiceHolder.apiService.getVersionsInfo() }
            if (resp.ok()) {
                // update receives the version bean only on an ok() response.
                update.value = resp.data
            }
        }
    }

}
