/*
 * Backs a login screen with two-way bound phone, code and password fields, plus LiveData for the
 * login mode, policy agreement and SMS button label. sendSmsCode checks the phone, requests a code
 * through the repository and, on success, starts an Rx countdown that rewrites smsButtonText every
 * second; that label also decides whether another send is allowed. login checks the inputs for the
 * mode held in codeLoginMode, calls the matching API, stores the returned token in MMKV, opens
 * MainActivity and finishes the current Activity. The countdown subscription is disposed in
 * onCleared.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.R
import com.fenretro.ship.activity.ArticleDetailActivity
import com.fenretro.ship.activity.ForgetPasswordActivity
import com.fenretro.ship.activity.MainActivity
import com.fenretro.ship.activity.RegisterActivity
import com.fenretro.ship.model.RegisterBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder
import io.reactivex.schedulers.Schedulers
import com.fenretro.ship.utils.ActivityNavigator
import util.AppPrefs
import navigation.BundleBuilder
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

open class LoginVModel(application: Application) : BaseViewModel<BRepository>(application) {

    companion object {
        /**
         * Held in the companion, so one value is shared by every instance and outlives the
         * ViewModel; only the countdown writes it, with the last emitted tick.
         */
        private var lastTick: Long = 1
    }

    override fun onCleared() {
        super.onCleared()
        cancelCountdown()
    }

    // the numbers passed to notifyPropertyChanged are the data binding ids of the properties
    @get:Bindable
    open var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(23)
        }

    @get:Bindable
    open var code: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(3)
        }


    @get:Bindable
    open var password: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(20)
        }
    /**
     * true means SMS-code login and false means password login; login() unwraps it with !!, so it
     * must never be set to null.
     */
    var codeLoginMode = MutableLiveData(true)
        private set
    var smsSeconds = MutableLiveData(0)
        private set
    /**
     * login() blocks only when this is exactly 0; any other value, or null, lets it continue.
     */
    var policyAgreed = MutableLiveData(0)
        private set

    /**
     * This label also acts as the send lock: sendSmsCode runs only while it equals this exact
     * text, so it must match the text the countdown writes when it ends.
     */
    var smsButtonText = MutableLiveData("获取验证码")
        private set

    /**
     * 开始倒计时（每秒递减）
     * @param start 起始秒数
     */
    private fun startCountdown(start: Long) {
        cancelCountdown() // 确保不会启动多个倒计时
        // Emits start, start+1 and so on up to 60, the first at once and then one per second; with
        // start 0 that is 61 ticks, showing 60 down to 1 seconds and then the ready text at tick
        // 60. start must stay within 0..60, because a larger value makes the count negative, which
        // intervalRange rejects.
        countdownDisposable = Observable.intervalRange(
            start,
            60 - start + 1L,
            0L,
            1L,
            TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                lastTick = it
                smsButtonText.value = when {
                    60 - it > 0 -> {
                        "${60 - it}秒后重发"
                    }
                    else -> "获取验证码"
                }
            }
            .doOnComplete {
                // Completion and disposal both write 60 under the same key.
                AppPrefs.getInstance().putInt("REGISTER_TIME_START", 60)
            }
            .doOnDispose {
                AppPrefs.getInstance().putInt("REGISTER_TIME_START", 60)
            }
            .subscribe()
    }

    private var countdownDisposable: Disposable? = null

    /**
     * 取消倒计时
     */
    private fun cancelCountdown() {
        // A null or already-disposed subscription is left alone.
        if (countdownDisposable?.isDisposed == false) countdownDisposable?.dispose()
    }


    fun sendSmsCode(start: Long) {
        // Returns silently while the countdown is still showing seconds.
        if (smsButtonText.value != "获取验证码") return
        if (phone.isNullOrEmpty()) {
            showToast(R.string.please_input_user_phone)
            return
        }
        val input = phone!!
        if (!isValidPhone(input)) {
            showToast("请输入正确的手机号")
            return
        }
        viewModelScope.launch {
            // The countdown starts only when ok(true) reports success, so a failed send leaves the
            // button ready to use.
            val repo = repository.requestWithLoading {
                ApiServiceHolder.apiService.getPassword(phone, "1")
            }
            if (repo.ok(true)) {
                startCountdown(start) // 开始倒计时（每秒变化）
            }
        }

    }

    /**
     * 正则表达式  验证手机号码有效性
     * @param mobiles 手机号码
     * @return Boolean
     */
    fun isValidPhone(mobiles: String): Boolean {
        // Accepts an optional 0, 86 or 17951 prefix, then 11 digits starting with 13, 14, 15, 17
        // or 18; for example, 8613812345678 matches, but 16012345678 fails. The pattern is
        // compiled again on every call.
        val p =
            Pattern.compile("^(0|86|17951)?(13[0-9]|15[0-9]|17[0-9]|18[0-9]|14[0-9])[0-9]{8}\$")
        val m = p.matcher(mobiles)
        return m.matches()
    }

    fun login() {
        if (phone.isNullOrEmpty()) {
            showToast("请输入账号")
            return
        }
        val input = phone!!
        if (!isValidPhone(input)) {
            showToast("请输入正确的手机号")
            return
        }
        // Code mode needs a code and the policy agreement, and password mode needs a password and
        // the agreement; both lead to the same success path.
        if (codeLoginMode.value!!) {
            if (code.isNullOrEmpty()) {
                showToast("请输入验证码")
                return
            }
            if (policyAgreed.value != null && policyAgreed.value == 0) {
                showToast(R.string.please_red_policy)
                return
            }
            viewModelScope.launch {
                val repo = repository.requestWithLoading {
                    ApiServiceHolder.apiService.setLoginSms(phone, code)
                }
                if (repo.ok(true)) {
                    // Throws if data is not a RegisterBean, and the cast below throws if the
                    // repository's context is not an Activity.
                    val rep = repo.data as RegisterBean
                    MMKV.defaultMMKV().putString("token", rep.token.token)
                    ActivityNavigator.start(repository.context, MainActivity::class.java)
                    (repository.context as Activity).finish()
                }
            }
            return
        }
        if(password.isNullOrEmpty()){
            showToast("请输入密码")
            return
        }
        if (policyAgreed.value != null && policyAgreed.value == 0) {
            showToast(R.string.please_red_policy)
            return
        }
        viewModelScope.launch {
            val repo = repository.requestWithLoading {
                ApiServiceHolder.apiService.getLogin(phone, password)
            }
            if (repo.ok(true)) {
                val rep = repo.data as RegisterBean
                MMKV.defaultMMKV().putString("token", rep.token.token)
                ActivityNavigator.start(repository.context, MainActivity::class.java)
                (repository.context as Activity).finish()
            }
        }
    }

    /**
     * Opens the article page; [type] is passed on as "chose".
     */
    fun openArticle(type: Int) {
        // The "type" extra is always "2"; only "chose" varies.
        ActivityNavigator.start(
            repository.context,
            ArticleDetailActivity::class.java,
            BundleBuilder().put("type", "2").put("chose", type.toString()).build()
        )

    }

    /**
     * 1 selects password login and 2 selects code login; any other value leaves the mode
     * unchanged.
     */
    fun switchLoginMode(mode: Int) {
        if (mode == 1) {
            codeLoginMode.value = false
        }
        if (mode == 2) {
            codeLoginMode.value = true
        }
    }


    fun openForgetPassword() {
        ActivityNavigator.start(repository.context, ForgetPasswordActivity::class.java)
    }

    fun openRegister() {
        ActivityNavigator.start(repository.context, RegisterActivity::class.java)
    }

}
