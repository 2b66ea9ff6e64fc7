/*
 * Holds a bindable old-password value and saves it: toSave sends it to updatePass, and on success
 * posts REFRESH_USER over RxBus and then finishes the hosting activity.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import net.ellazo.ApiServiceHolder

class MailboxVModel(application: Application) : BaseViewModel<BRepository>(application) {
    var oldPassword: String? = null
        set(oldPassword) {
            field = oldPassword
            // data binding id of this property
            notifyPropertyChanged(19)
        }

    fun toSave() {
        // The JSON is built before the launch, so it holds oldPassword as it was at call time, and
        // later edits do not change this request.
        val jsonObject = JSONObject()
        jsonObject["old_password"] = oldPassword
        viewModelScope.launch {
            val resp =
                repository.requestWithLoading { ApiServiceHolder.apiService.updatePass(jsonObject) }
            // REFRESH_USER is posted before finish, and repository.context must be an Activity or
            // the cast throws.
            if (resp.ok(true)) {
                RxBus.get().post("REFRESH_USER", "")
                (repository.context as Activity).finish()
            }
        }
    }
}
