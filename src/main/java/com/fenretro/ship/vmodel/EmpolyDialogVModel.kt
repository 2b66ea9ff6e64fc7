/*
 * Backs a form that collects a phone number, ID card number and SMS code through data binding,
 * sends a verification SMS and submits a job application. requestSmsCode checks the phone, asks
 * the server for a code and, on success, starts an Rx countdown that drives the button label in
 * smsText. submit checks all three fields before calling the server and reports success through
 * submitResult. The countdown subscription is held in timerDisposable and disposed when a new
 * countdown starts and in onCleared.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import util.AppPrefs
import java.util.concurrent.TimeUnit

open class EmpolyDialogVModel(application: Application) : BaseViewModel<BRepository>(application) {
    open var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(23) // data-binding id of this property
        }

    open var idCard: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(18) // data-binding id of this property
        }

    open var code: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(3) // data-binding id of this property
        }

    val smsText = MutableLiveData("获取验证码")
    private val smsState = MutableLiveData(0)
    private var timerDisposable: Disposable? = null

    /**
     * Counts from seconds up to 60, one tick per second with no initial delay, and the label shows
     * 60 minus the tick; with seconds = 1 it emits 1..60 (60 ticks), showing 59 down to 1 and then
     * the idle label at 60, while with seconds = 30 it emits 31 ticks.
     */
    private fun startCountdown(seconds: Long) {
        // Any running countdown is stopped first, so two timers never write smsText at once.
        disposeTimer()
        timerDisposable = Observable.intervalRange(
                seconds,
                (60 - seconds + 1).toLong(),
                0,
                1,
                TimeUnit.SECONDS
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext { i ->
                CountdownTracker.updateCountdownSeconds(i)
                // The last tick restores the idle label, which lets requestSmsCode through again.
                smsText.value = if (60 - i > 0) "${60 - i}秒后重发" else "获取验证码"
            }
            .doOnComplete {
                // The stored REGISTER_TIME_START goes back to 60 whether the countdown ends
                // normally or is disposed early.
                AppPrefs.getInstance().put("REGISTER_TIME_START", 60)
            }
            .doOnDispose {
                AppPrefs.getInstance().put("REGISTER_TIME_START", 60)
            }
            .subscribe()
    }

    private fun disposeTimer() {
        if (timerDisposable?.isDisposed == false) timerDisposable?.dispose()
    }

    fun requestSmsCode(second: Long) {
        // Taps while the label shows a countdown are ignored; only the idle label lets a new
        // request through.
        if (smsText.value != "获取验证码") return
        if (phone.isNullOrEmpty()) {
            showToast(R.string.please_input_user_phone)
            return
        }
        // The countdown starts only after the SMS request succeeds, and second is the tick it
        // starts from.
        viewModelScope.launch {
            if (repository.requestWithLoading { ApiServiceHolder.apiService.getPassword(phone,"4") }.ok(
                true)) {
                startCountdown(second)
            }
        }
    }

    fun submit() {
        if (idCard.isNullOrEmpty()) {
            showToast("请输入身份证号")
            return
        }
        if (phone.isNullOrEmpty()) {
            showToast(R.string.please_input_user_phone)
            return
        }
        if (code.isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }
        viewModelScope.launch {
            if (repository.requestWithLoading(
                {ApiServiceHolder.apiService.subapplyjob(idCard,phone,code)}
            ).ok(true)) {
                // Only success is posted; a failed request leaves submitResult unchanged, so
                // observers never receive false from here.
                submitResult.value = true
            }
        }
    }

    val submitResult = MutableLiveData<Boolean>()

    companion object {
        private var startSecond = 1L
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so it no longer updates smsText or the stored start time after the
        // ViewModel is gone.
        disposeTimer()
    }
}
