/*
 * Lets the user set an email. The bound email property feeds save, which rejects an empty value
 * with a toast; otherwise it sends the value through updateUserInfo via requestWithLoading. On
 * success it broadcasts a user refresh and closes the screen.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import net.ellazo.ApiServiceHolder

class BindEmailVModel(application: Application) : BaseViewModel<BRepository>(application) {

    /**
     * The setter notifies data binding with this property's id so the input view stays in sync.
     */
    @get:Bindable
    var email: String? = null
        set(value) { field = value; notifyPropertyChanged(6) }

    fun save() {
        if (email.isNullOrEmpty()) {
            showToast("请输入邮箱账号")
            return
        }
        viewModelScope.launch {
            val resp = repository.requestWithLoading { ApiServiceHolder.apiService.updateUserInfo(email) }
            if (resp.ok(true)) {
                // Other listeners reload the user before this screen closes; repository.context must be
                // an Activity for the cast.
                RxBus.get().post("REFRESH_USER", "")
                (repository.context as Activity).finish()
            }
        }
    }
}
