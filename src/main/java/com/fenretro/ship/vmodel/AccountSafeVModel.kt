/*
 * Backs a change-password form in which two bound fields hold the old and new passwords. save()
 * checks both fields before sending them to the server. On an ok response it posts a user-refresh
 * event and closes the hosting screen.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.hwangjr.rxbus.RxBus
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

class AccountSafeVModel(application: Application) :
    BaseViewModel<BRepository>(application) {

    // 19 and 20 are the data-binding ids of the two password fields
    var oldPassword: String? = null
        set(oldPassword) {
            field = oldPassword
            notifyPropertyChanged(19)
        }

    var newPassword: String? = null
        set(newPassword) {
            field = newPassword
            notifyPropertyChanged(20)
        }

    fun save() {

        // TextUtils.isEmpty treats null and "" alike, so a field that was never touched also stops
        // here with a toast.
        if (TextUtils.isEmpty(oldPassword)) {
            showToast("请输入旧密码")
            return
        }
        if (TextUtils.isEmpty(newPassword)) {
            showToast("请输入新密码")
            return
        }

        viewModelScope.launch {
            val data = repository.requestWithLoading {
                ApiServiceHolder.apiService.uppass(oldPassword, newPassword)
            }
            // The refresh event is posted and the Activity finished only on success. The cast
            // needs repository.context to be an Activity, or it throws.
            if (data.ok( true)) {
                RxBus.get().post("REFRESH_USER","")
                (repository.context as Activity).finish();
            }
        }

    }
}
