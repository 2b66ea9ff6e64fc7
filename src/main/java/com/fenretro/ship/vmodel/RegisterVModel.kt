/*
 * Backs a registration screen with four bound text fields, a watcher that enables submission once
 * all of them are filled, and an SMS code request guarded by a 60-second resend countdown.
 * Registration saves the returned token and opens the main screen. The countdown's button label
 * does two jobs: it shows the remaining time, and while it differs from the idle label it blocks
 * new code requests. Network calls run in viewModelScope through the repository's loading wrapper.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.BR
import com.fenretro.ship.R
import com.fenretro.ship.activity.ArticleDetailActivity
import com.fenretro.ship.activity.MainActivity
import com.fenretro.ship.model.RegisterBean
import com.fenretro.ship.view.SearchTextWatcher
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import util.AppPrefs
import navigation.BundleBuilder
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

open class RegisterVModel(application: Application) : BaseViewModel<BRepository>(application) {
    open var nickname: String? = null
        set(str) {
            field = str
            notifyPropertyChanged(BR.nickname)
        }
    open var phone: String? = null
        set(str) {
            field = str
            notifyPropertyChanged(BR.phone)
        }
    open var smsCode: String? = null
        set(str) {
            field = str
            // Notifies under BR.code, not an id named after this property.
            notifyPropertyChanged(BR.code)
        }
    var password: String? = null
        set(str) {
            field = str
            notifyPropertyChanged(BR.password)
        }
    var text: String? = ""
    var content: String = ""
    /**
     * This is the idle label, and getSmsCode compares against this exact text to tell whether a
     * countdown is running.
     */
    val buttonText = MutableLiveData<String>("获取验证码")
    val codeStatus = MutableLiveData<Int>(0)
    //注册按钮是否可用
    val submitEnabled = MutableLiveData<Boolean>(false)

    private var timerDisposable: Disposable? = null
    val textWatcher: SearchTextWatcher = object : SearchTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            val string = s.toString()
            text = string
            content = string
            // Recomputed only when the watched field changes, not in the setters; true only when
            // all four fields are non-empty.
            submitEnabled.value =
                !(nickname.isNullOrEmpty() || phone.isNullOrEmpty() || smsCode.isNullOrEmpty() || password.isNullOrEmpty())
        }
    }

    private fun startCountdown(num: Long) {
        disposeTimer()
        // Emits num, num+1, … 60 one second apart, starting at once; with num 0 that is 61 values
        // labelled 60秒后重发 down to 1秒后重发, then 60 restores the idle label.
        timerDisposable =
            Observable.intervalRange(num, 60 - num + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext { t: Long ->
                    CountdownTracker.updateCountdownSeconds(t)
                    buttonText.value = if ((60 - t > 0)) (60 - t).toString() + "秒后重发" else "获取验证码"
                }
                .doOnComplete {
                    // Completion and disposal both store 60 under REGISTER_TIME_START.
                    AppPrefs.getInstance().put("REGISTER_TIME_START", 60);

                }
                .doOnDispose {
                    AppPrefs.getInstance().put("REGISTER_TIME_START", 60);
                }
                .subscribe()
    }

    private fun disposeTimer() {
        if (timerDisposable?.isDisposed == false) {
            timerDisposable?.dispose()
        }
    }

    fun getSmsCode(start: Long) {
        // Any label other than the idle one means a countdown is running, so the request is
        // dropped.
        if (!buttonText.value.equals("获取验证码")) {
            return
        }
        if (phone.isNullOrEmpty()) {
            showToast(R.string.please_input_user_phone)
            return
        }
        if (!isValidPhone(phone!!)) {
            showToast("请输入正确的手机号")
            return
        }
        viewModelScope.launch {
            //网络请求
            val requestData = repository.requestWithLoading {
                ApiServiceHolder.apiService.getPassword(phone, "2")
            }
            //根据code 判断是成功还是失败或是其他
            if (requestData.ok(true)) {
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button usable.
                startCountdown(start)
            }
        }
    }
    fun isValidPhone(mobiles: String): Boolean {
        // Optional 0, 86 or 17951 prefix, then 13, 14, 15, 17 or 18 and nine more digits;
        // 13812345678 and 8613812345678 both match.
        val regex = "^(0|86|17951)?(13[0-9]|15[0-9]|17[0-9]|18[0-9]|14[0-9])[0-9]{8}\$"
        return Pattern.compile(regex).matcher(mobiles).matches()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops emissions into buttonText once the view model is gone; this also runs the
        // doOnDispose write.
        disposeTimer()
    }
    fun showArticle(i: Int) {
        val bundle2 = BundleBuilder()
            .put("type", "2")
            .put("chose", i.toString())
            .build()
        ActivityNavigator.start(
            repository.context,
            ArticleDetailActivity::class.java,
            bundle2
        )
    }
    fun toSubmit() {
        viewModelScope.launch {
            val sendInfoBean = repository.requestWithLoading {
                ApiServiceHolder.apiService.register(nickname, phone, smsCode, password)
            }
            if (sendInfoBean.ok(true)) {
                val kv = MMKV.defaultMMKV()
                // Assumes a successful response carries a RegisterBean; its token goes into the
                // default MMKV store under token.
                kv.putString("token", (sendInfoBean.data as RegisterBean).token.token)
                // The main screen is started before finish, and the cast requires
                // repository.context to be an Activity.
                ActivityNavigator.start(repository.context, MainActivity::class.java)
                (repository.context as Activity).finish()
            }
        }
    }
    companion object {
        private var pollCount = 1L
    }
}
