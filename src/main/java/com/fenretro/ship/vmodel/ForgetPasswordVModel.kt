/*
 * Backs a reset-password screen: phone, SMS code and new password are bound fields, getSmsCode
 * requests a code and on success starts a 60-second countdown that rewrites smsCodeButtonText each
 * second, and toSubmit sends the new password and finishes the Activity on success. The button
 * text also acts as state, because getSmsCode ignores calls unless it reads "获取验证码". When a
 * countdown completes or is disposed, 60 is stored under REGISTER_TIME_START in AppPrefs.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import util.AppPrefs
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class ForgetPasswordVModel(application: Application) : BaseViewModel<BRepository>(application) {

    /**
     * countdownSeconds lives in the companion, so every instance shares it, and each tick or
     * updateCountdownSeconds call overwrites it.
     */
    companion object {
        /** 最近一次倒计时走到的秒数 */
        private var countdownSeconds: Long = 1

        fun updateCountdownSeconds(seconds: Long) {
            countdownSeconds = seconds
        }
    }

    var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(23)
        }

    var smsCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(3)
        }

    var newPassword: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(20)
        }

    val smsCodeButtonText = MutableLiveData("获取验证码")

    val countLiveData = MutableLiveData(0)

    private val otherCountLiveData = MutableLiveData(0)

    private var timerDisposable: Disposable? = null

    // -------- 倒计时逻辑 --------
    private fun startCountdown(seconds: Long) {
        cancelCountdown()

        // Emits seconds through 60, one value per second with no initial delay; for seconds = 1
        // the count is 60 - 1 + 1 = 60, so ticks run 1..60. Results are observed on the main
        // thread so LiveData.value can be set.
        timerDisposable = Observable.intervalRange(
            seconds,                       // start
            60 - seconds + 1,              // count
            0,
            1,
            TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { onCountdownTick(it) }
            .doOnComplete { onCountdownComplete() }
            .doOnDispose { onCountdownDispose() }
            .subscribe()
    }

    /**
     * Shows 60 - tick seconds left; at tick 60 that is 0, so the last tick restores the idle text
     * and getSmsCode accepts calls again.
     */
    private fun onCountdownTick(tick: Long) {
        countdownSeconds = tick

        // 按钮文字显示剩余时间
        smsCodeButtonText.value =
            if (60 - tick > 0) {
                "${60 - tick}秒后重发"
            } else {
                "获取验证码"
            }
    }

    private fun onCountdownComplete() {
        // 倒计时结束时重置 REGISTER_TIME_START
        AppPrefs.getInstance().put("REGISTER_TIME_START", 60)
    }

    private fun onCountdownDispose() {
        // 中途被取消时同样重置 REGISTER_TIME_START
        AppPrefs.getInstance().put("REGISTER_TIME_START", 60)
    }

    /**
     * Disposing an active subscription runs onCountdownDispose, so cancelling also resets
     * REGISTER_TIME_START; a null or already disposed timer is skipped.
     */
    private fun cancelCountdown() {
        if (timerDisposable?.isDisposed == false) {
            timerDisposable?.dispose()
        }
    }

    // -------- 网络请求 --------

    /** 获取验证码 */
    fun getSmsCode(seconds: Long) {
        // 避免按钮在倒计时中被重复点击
        if (smsCodeButtonText.value != "获取验证码") return

        // The emptiness check runs before isValidPhone; either failure shows a toast and sends no
        // request.
        val mobile = phone
        if (mobile.isNullOrEmpty()) {
            showToast(R.string.please_input_user_phone)
            return
        }
        if (!isValidPhone(mobile)) {
            showToast("请输入正确的手机号")
            return
        }

        // The countdown starts only when the response passes ok(true); a failed request leaves the
        // button text unchanged.
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.getPassword(phone, "3")
            }

            if (resp.ok(true)) {
                // 成功后启动倒计时
                startCountdown(seconds)
            }
        }
    }

    /** 手机号校验 */
    fun isValidPhone(mobiles: String): Boolean {
        // Accepts an optional 0, 86 or 17951 prefix, then 13, 14, 15, 17 or 18 and eight more
        // digits: 13812345678 and 8613812345678 match, 16812345678 does not.
        val telRegex =
            "^(0|86|17951)?(13[0-9]|15[0-9]|17[0-9]|18[0-9]|14[0-9])[0-9]{8}\$"
        return Pattern.compile(telRegex).matcher(mobiles).matches()
    }

    /** 提交新密码，成功后关闭当前页面 */
    fun toSubmit() {
        // Checks run in the order phone, phone format, code, new password, and only the first one
        // that fails shows its toast.
        val p = phone
        if (p.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        if (!isValidPhone(p)) {
            showToast("请输入正确的手机号")
            return
        }
        val code = smsCode
        if (code.isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }
        val pwd = newPassword
        if (pwd.isNullOrEmpty()) {
            showToast("请输入新密码")
            return
        }

        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.setPassword(phone, smsCode, newPassword)
            }

            if (resp.ok(true)) {
                (repository.context as Activity).finish()
            }
        }
    }

    /**
     * Stops the timer so it no longer writes to this ViewModel's LiveData after clearing.
     */
    override fun onCleared() {
        super.onCleared()
        cancelCountdown()
    }
}
