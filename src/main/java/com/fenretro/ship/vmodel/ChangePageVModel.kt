/*
 * Holds the form state for changing a second password and submits it. Each form field's setter
 * notifies bindings after storing the value. toSave checks the fields, sends a JSON body through
 * the repository with a loading indicator, and then acts on the reply. On success it posts
 * REFRESH_USER on RxBus and closes the screen. requestVerifyCode checks the button label and the
 * phone, then builds its parameters.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import net.ellazo.ApiServiceHolder

class ChangePageVModel(application: Application) : BaseViewModel<BRepository>(application) {
    var newPassword: String? = null
        set(value) {
            field = value
            // Notifying after the assignment means a bound view reads the new value, not the old
            // one.
            notifyPropertyChanged(20)
        }

    var confirmPassword: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(21)
        }

    var verifyCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(3)
        }

    // 用户手机号
    val phone: MutableLiveData<String> = MutableLiveData()

    val codeButtonText = MutableLiveData<String>("获取验证码")

    private var disposable: Disposable? = null

    private fun disposeSubscription() {
        if (disposable?.isDisposed == null) {
            disposable?.dispose()
        }
    }

    fun toSave() {
        // Checks stop at the first failure, so an empty code with mismatched passwords shows only
        // the code toast.
        if (TextUtils.isEmpty(verifyCode)) {
            showToast("请输入验证码")
            return
        }
        if (TextUtils.isEmpty(newPassword)) {
            showToast("请输入（支付/寄售）密码为6为纯数字")
            return
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            showToast("请再次输入上述密码")
            return
        }
        // Both values are non-empty here, and the comparison is by string content.
        if (newPassword != confirmPassword) {
            showToast("两次密码不一致")
            return
        }

        val params = JSONObject().apply {
            put("yzm", verifyCode)
            put("new_password", newPassword)
            put("confirm_password", confirmPassword)
        }
        // The coroutine is tied to viewModelScope, so it is cancelled if the view model is cleared
        // mid-request.
        viewModelScope.launch {
            repository.requestWithLoading {
                ApiServiceHolder.apiService.updateSecondPass(params)
            }.let {
                // The refresh event and the finish happen only on success, and the repository
                // context is cast to Activity to close the screen.
                if (it.ok(true)) {
                    RxBus.get().post("REFRESH_USER", "")
                    (repository.getContext() as Activity).finish()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposeSubscription()
    }

    fun requestVerifyCode(time: Long) {
        // Any label other than the initial one blocks a new request.
        if(codeButtonText.value != "获取验证码") return
        if(phone.value.isNullOrEmpty()) {
            showToast("手机号为空无法获取验证码")
            return
        }
        val params = JSONObject().apply {
            put("event", "SecondPass")
            put("phone", phone.value)
        }
    }

    companion object {
        private var counter = 1L
    }
}
