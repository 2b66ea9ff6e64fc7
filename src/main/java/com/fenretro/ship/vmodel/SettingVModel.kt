/*
 * Backs a settings screen: it logs out, cancels the account, loads the service phone and version
 * info, and opens related screens. Network calls run in viewModelScope through
 * repository.requestWithLoading and write their data into LiveData exposed by the getters. Every
 * logout path ends the same way: clear the stored token, post IS_LOGIN_OUT on RxBus, restart at
 * LoginActivity with a cleared task and finish the current activity.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.hwangjr.rxbus.RxBus
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.AboutUsActivity
import com.fenretro.ship.activity.AccountInfoActivity
import com.fenretro.ship.activity.ArticleDetailActivity
import com.fenretro.ship.activity.LoginActivity
import com.fenretro.ship.activity.MyInfoActivity
import com.fenretro.ship.model.User
import com.fenretro.ship.update.bean.UpdateBean
import chat.ChatLoginHelper
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class SettingVModel(application: Application) : BaseViewModel<BRepository>(application) {

    private val message = MutableLiveData<String>()
    private val versionInfo = MutableLiveData<UpdateBean>()
    private val servicePhone = MutableLiveData<String>()


    /**
     * Full local logout, which also signs out through ChatLoginHelper. It expects User.get() to
     * hold a user with a non-null id, and repository.context to be an Activity, because that
     * context is cast and finished.
     */
    fun logout2() {
        val mmkv = MMKV.defaultMMKV()
        mmkv.putString("token", null)
        ChatLoginHelper.logout(repository.context, User.get()?.id!!)

        RxBus.get().post("IS_LOGIN_OUT", "")
        ActivityNavigator.startClearTask(repository.context, LoginActivity::class.java)
        (repository.context as Activity).finish()
    }

    /**
     * When the MMKV flag Enable is false or missing, only the local steps run, and neither
     * EMClient nor ChatLoginHelper is logged out. Otherwise the chat client logs out first behind
     * a loading dialog, and logout2 follows.
     */
    fun exit() {
        val defaultMMKV = MMKV.defaultMMKV()
        val boolean = defaultMMKV.getBoolean("Enable", false)
        if (!boolean) {
            val mmkv = MMKV.defaultMMKV()
            mmkv.putString("token", null)
            RxBus.get().post("IS_LOGIN_OUT", "")
            ActivityNavigator.startClearTask(repository.context, LoginActivity::class.java)
            (repository.context as Activity).finish()
            return
        }

        val loadingDialog =
            QMUITipDialog.Builder(repository.context).setIconType(1)
                .setTipWord("退出中,请稍等…").create()
        loadingDialog.show()

        // Finish the local logout whether or not the chat server logout succeeded
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                // Dismissed before logout2 so the dialog does not outlive the activity that
                // logout2 finishes.
                loadingDialog.dismiss()
                logout2()

            }

            override fun onError(code: Int, errorMsg: String?) {
                loadingDialog.dismiss()
                logout2()
            }
        })
    }

    fun cancelAccount() {
        // On success the user goes through exit, so the Enable flag also decides here whether the
        // chat logout runs. On failure the server message is shown as a toast and the session
        // stays as it is.
        viewModelScope.launch {
            val login = repository.requestWithLoading {
                ApiServiceHolder.apiService.cancellation()
            }
            if (login.ok(true)) {
                exit()
            } else {
                showToast(login.msg())
            }
        }
    }

    fun openMyInfo() {
        ActivityNavigator.start(repository.context, MyInfoActivity::class.java)
    }

    fun getVersionInfo(): MutableLiveData<UpdateBean> {
        return versionInfo
    }

    fun getMessage(): MutableLiveData<String> {
        return message
    }

    fun fetchServicePhone() {
        viewModelScope.launch {
            val response = repository.requestWithLoading {
                ApiServiceHolder.apiService.platformPhone()
            }
            // A failed response leaves servicePhone untouched, so observers keep whatever value it
            // held before.
            if (response.ok()) {
                servicePhone.value = response.data
            }
        }
    }

    fun getServicePhone(): MutableLiveData<String> {
        return servicePhone
    }

    fun fetchVersions() {
        viewModelScope.launch {
            val response = repository.requestWithLoading {
                ApiServiceHolder.apiService.getVersionsInfo()
            }
            // As with the service phone, only a successful response updates versionInfo, and a
            // failure is silently ignored.
            if (response.ok()) {
                versionInfo.value = response.data
            }
        }
    }

    fun openAboutUs() {
        ActivityNavigator.start(repository.context, AboutUsActivity::class.java)
    }

    fun openAccountInfo() {
        ActivityNavigator.start(repository.context, AccountInfoActivity::class.java)
    }

    /**
     * Both extras are passed as strings. For example, chose = 3 builds a bundle with type "2" and
     * chose "3".
     */
    fun openArticleDetail(chose: Int) {
        ActivityNavigator.start(
            repository.context,
            ArticleDetailActivity::class.java,
            BundleBuilder().put("type", "2").put("chose", chose.toString()).build()
        )
    }

}
