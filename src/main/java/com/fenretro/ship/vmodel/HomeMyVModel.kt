/*
 * Backs the "my" home screen: it holds LiveData state for layout binding, opens screens through
 * ActivityNavigator, and calls the wallet and sign-in endpoints inside viewModelScope. Most
 * navigation methods first read isLoggedIn and show a toast instead of navigating when it is
 * false, while a few open their screen without that check. Network results are applied only when
 * resp.ok() is true, so a failed call leaves state unchanged. toSign chains into getIsSign, so the
 * signed-in flag ends on the server's answer.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.CollectionExchangeActivity
import com.fenretro.ship.activity.GiftTransferActivity
import com.fenretro.ship.activity.LoginActivity
import com.fenretro.ship.activity.MallOrderActivity
import com.fenretro.ship.activity.MsgActivity
import com.fenretro.ship.activity.MyInterActivity
import com.fenretro.ship.activity.MyOrderActivity
import com.fenretro.ship.activity.OrderTabsActivity
import com.fenretro.ship.activity.SettingActivity
import com.fenretro.ship.activity.SpreadActivity
import com.fenretro.ship.activity.SynthesisActivity
import com.fenretro.ship.activity.WebActivity
import com.fenretro.ship.model.MyCollection
import com.fenretro.ship.model.User
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

open class HomeMyVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val userLiveData = MutableLiveData<User>(User.get())
    val headerText = MutableLiveData<String>("")
    /**
     * Starts true, so every login guard passes until it is set false; the guards read it with !!,
     * which throws if the value is ever set to null.
     */
    val isLoggedIn = MutableLiveData(true)
    val isLoginVisible = MutableLiveData(true)
    val isSignedIn = MutableLiveData(false)
    private val collectionList = MutableLiveData<List<MyCollection>>()
    val countText = MutableLiveData<String>("（0）")
    val noticeText = MutableLiveData<String>("")
    val copyText = MutableLiveData<String>("")
    private var walletOpening: Boolean = false
    private var typeCode:String = "2"
    val isSignedToday = MutableLiveData<Boolean>(false)
    val signResult = MutableLiveData<String>()

    /**
     * Maps an inverted flag to a visibility. Null gives GONE, false gives VISIBLE and true gives
     * GONE, so a view bound to isLoggedIn shows only when logged out.
     */
    fun visibilityOf(visible: Boolean?): Int {
        return if (visible == null) View.GONE else if (!visible) View.VISIBLE else View.GONE
    }

    /**
     * Only warns; it neither navigates nor returns a result.
     */
    fun checkLogin() {
        if (!isLoggedIn.value!!) {
            showToast("请登录")
        }
    }

    fun toMyAccount() {
        if (!isLoggedIn.value!!) {
            showToast("请登录")
            return
        }
        ActivityNavigator.start(repository.context, CollectionExchangeActivity::class.java)
    }

    fun toMyCoupon() {
        if (!isLoggedIn.value!!) {
            showToast("请登录")
            return
        }
        ActivityNavigator.start(repository.context, OrderTabsActivity::class.java)
    }

    fun copyText() {
        val clipboardManager =
            repository.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("Label", copyText.value)
        clipboardManager?.setPrimaryClip(clipData)
        showToast("文字已复制到粘贴板")
    }

    fun toMyAddress() {
        ActivityNavigator.start(repository.context, GiftTransferActivity::class.java)
    }

    fun toMyTeam() {
        if (!isLoggedIn.value!!) {
            showToast("请登录")
            return
        }
        ActivityNavigator.start(repository.context, MyInterActivity::class.java)
    }

    fun toLogin() {
        ActivityNavigator.start(repository.context, LoginActivity::class.java)
    }

    fun toFeedback() {
        ActivityNavigator.start(repository.context, MallOrderActivity::class.java)
    }

    fun toMessages() {
        ActivityNavigator.start(repository.context, MsgActivity::class.java)
    }

    fun toMyCard() {
        if (!isLoggedIn.value!!) {
            showToast("请登录")
            return
        }
        ActivityNavigator.start(repository.context, MyOrderActivity::class.java)
    }

    /**
     * Has no login check; opening the screen depends only on openQB succeeding.
     */
    fun toMyWallet() {
        walletOpening = true

        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.openQB()
            }
            if(resp.ok()){

                // resp.data is turned into a string and passed as the url, with type "1"; on a
                // failed response no screen opens.
                ActivityNavigator.start(
                    repository.context, WebActivity::class.java,
                    BundleBuilder()
                        .put("url", resp.data.toString())
                        .put("type", "1")
                        .build()
                )
            }
        }

    }

    fun toSettings() {
        if(!isLoggedIn.value!!){
            showToast("请登录")
            return
        }
        ActivityNavigator.start(repository.context, SettingActivity::class.java)
    }

    fun toSign() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.integralSig()
            }
            if(resp.ok()){
                // Set before the status is queried again, so the screen shows the signed state at
                // once.
                isSignedToday.value = true
                signResult.value = resp.data
                
                // Posts an event tagged "REFRESH_SHOP" with an empty payload so subscribers
                // elsewhere can refresh.
                RxBus.get().post("REFRESH_SHOP", "")
                
                // Re-queries the status, so the true set above is replaced by whatever the server
                // reports.
                getIsSign()
            }
        }
    }

    fun toSpread() {
        if(!isLoggedIn.value!!){
            showToast("请登录")
            return
        }
        ActivityNavigator.start(repository.context, SpreadActivity::class.java)
    }

    fun toSynthesis() {
        if(!isLoggedIn.value!!){
            showToast("请登录")
            return
        }
        ActivityNavigator.start(repository.context, SynthesisActivity::class.java)
    }

    /**
     * Queries whether today's sign-in is done; isSignedToday changes only on an ok response and
     * otherwise keeps its last value.
     */
    fun getIsSign() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.integralSignSf()
            }
            if (resp.ok()) {
                isSignedToday.value = resp.data
            }
        }
    }

}
