/*
 * Fetches the current user into userLive, cancels the account, and starts other activities with
 * repository.context. toBindEmail reads the email from userLive, so it sends null until a
 * loadUserInfo call has succeeded.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.AccountSafeActivity
import com.fenretro.ship.activity.BindEmailActivity
import com.fenretro.ship.activity.LoginActivity
import com.fenretro.ship.model.User
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class AccountInfoVModel(application: Application) : BaseViewModel<BRepository>(application) {

    fun loadUserInfo() {
        viewModelScope.launch {
            val resp = repository.requestSilently { ApiServiceHolder.apiService.getUser() }
            // If the response is not ok, userLive keeps its previous value and observers see no
            // change.
            if (resp.ok()) {
                userLive.value = resp.data
            }
        }
    }

    fun toAccountSafe() {
        ActivityNavigator.start(repository.context, AccountSafeActivity::class.java)
    }

    val userLive = MutableLiveData<User>()
    fun cancelAccount() {
        viewModelScope.launch {
            val resp = repository.requestSilently { ApiServiceHolder.apiService.cancellation() }
            // The local cleanup and navigation below run only when the cancellation response is
            // ok; otherwise the user stays on this screen.
            if (resp.ok(true)) {
                // Drop the stored session and go back to the login screen
                MMKV.defaultMMKV().putString("token", null)
                // The token is written before the event is posted, so handlers of IS_LOGIN_OUT run
                // after that write.
                RxBus.get().post("IS_LOGIN_OUT", "")
                // The cast on the next line requires repository.context to be an Activity.
                ActivityNavigator.startClearTask(repository.context, LoginActivity::class.java)
                (repository.context as Activity).finish()
            }
        }
    }

    fun toBindEmail() {
        // The email is taken from the last loaded user and passed without a null check.
        ActivityNavigator.start(
            repository.context,
            BindEmailActivity::class.java,
            BundleBuilder().put("email", userLive.value?.email).build()
        )

    }
}
