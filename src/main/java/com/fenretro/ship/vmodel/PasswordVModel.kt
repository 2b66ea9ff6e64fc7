/*
 * Drives a profile screen through data binding: bindable text fields raise change notifications,
 * while LiveData fields carry the avatar, the send-code button label and result flags.
 * requestSmsCode asks the server for an SMS code and, on success, starts an RxJava countdown that
 * rewrites the button label each second. saveInfo uploads the nickname and avatar, broadcasts a
 * refresh and closes the hosting Activity. One countdown subscription is held at a time, disposed
 * before a new one starts and when the ViewModel is cleared.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.hwangjr.rxbus.RxBus
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.BR
import com.fenretro.ship.model.User
import com.fenretro.ship.utils.ImagePickerUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import util.AppPrefs
import java.util.concurrent.TimeUnit

class PasswordVModel(application: Application) : BaseViewModel<BRepository>(application) {

    @Bindable
    var userName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.account)
        }

    @Bindable
    var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }

    @Bindable
    var nickName: String? = null
        set(value) {
            field=value
            notifyPropertyChanged(BR.nickName)
        }

    @Bindable
    var password: String? = null
        set(value) {
            field=value
            notifyPropertyChanged(BR.password)
        }

    @Bindable
    var pwdComfirm: String? = null
        set(value) {
            field=value
            notifyPropertyChanged(BR.passwordConfirm)
        }



    val successState = MutableLiveData<Boolean>()
    val timerSeconds = MutableLiveData(1)
    private val loadingState = MutableLiveData<Boolean>()
    val avatarLiveData = MutableLiveData<String>()
    val buttonText = MutableLiveData("获取验证码")
    val errorMessage = MutableLiveData<String>()

    /**
     * The countdown starts only if the response passes ok(true), and start becomes its first
     * elapsed-second value.
     */
    fun requestSmsCode(start: Long) {
        viewModelScope.launch {
            val response = repository
                .requestWithLoading {
                    ApiServiceHolder.apiService.getSmsCode()
                }
            if (response.ok(true)) {
                startCountdown(start)
            }
        }
    }

    fun saveInfo() {
        // At least one of the two must be non-empty; a missing one is then sent as an empty
        // string.
        if (TextUtils.isEmpty(nickName) && TextUtils.isEmpty(avatarLiveData.value)) {
            showToast("姓名或者头像必须要修改一项才能保存")
            return
        }
        val headImage = avatarLiveData.value ?: ""
        val name = nickName ?: ""
        viewModelScope.launch {
            val response = repository.requestWithLoading {
                ApiServiceHolder.apiService.setProfile(headImage, name)
            }
            // The repository context is cast to Activity to close the screen, so it must be an
            // Activity.
            if (response.ok(true)) {
                User.get()
                RxBus.get().post("REFRESH_USER", "")
                (repository.context as Activity).finish()
            }
        }
    }

    private var timerDisposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        // 统一释放订阅
        disposeTimer()
    }

    private fun disposeTimer() {
        // A null or already disposed subscription is left alone; disposing a live one fires its
        // doOnDispose.
        if (timerDisposable?.isDisposed == false) {
            // 释放订阅
            timerDisposable?.dispose()
        }
    }

    /**
     * Whether the countdown completes or is disposed, REGISTER_TIME_START is reset to 60 in
     * AppPrefs.
     */
    private fun startCountdown(remainingTime: Long) {
        // 释放旧订阅
        disposeTimer()
        // 从剩余时间开始倒计时
        val totalTime = 1 * 60
        // Emits elapsed seconds from remainingTime up to 60, one per second with no initial delay.
        // For example, remainingTime 45 gives a count of 16, emitting 45 to 60; the labels run
        // from "15秒后重发" down to "1秒后重发", and at 60 the label returns to its initial text.
        // intervalRange rejects a negative count, so remainingTime must not exceed 61.
        timerDisposable = Observable.intervalRange(
            remainingTime.toLong(),
            (totalTime - remainingTime + 1).toLong(),
            0,
            1,
            TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { secondsPassed ->
                // 记录当前秒数并更新按钮文字
                y = secondsPassed
                // 根据秒数显示不同的文本
                buttonText.value = if (60 - secondsPassed > 0L) (60 - secondsPassed).toString() + "秒后重发" else "获取验证码"
            }
            .doOnComplete {
                // 倒计时完成，清除保存的剩余时间
                AppPrefs.getInstance().put("REGISTER_TIME_START", 60)
            }
            .doOnDispose {
                // 订阅被 dispose，清除保存的剩余时间
                AppPrefs.getInstance().put("REGISTER_TIME_START", 60)
            }
            .subscribe()

    }

    fun pickAvatar() {
        ImagePickerUtils.showImagePicker(baseView.context(), 1)
    }

    companion object {
        /**
         * Lives in the companion, so every instance shares it; startCountdown overwrites it with
         * each emitted value.
         */
        private var y = 1L
    }
}
