/*
 * Backs a profile edit page: getUserInfo() fills the avatar, nickname, sex and auth fields from
 * the server, and toSave() checks them and sends them back. After a save the server reports as ok,
 * updateImInfo() copies nickname and avatar to the IM profile, stores them in preferences on
 * success, posts a refresh event and finishes the page. Both finishing and navigating cast the
 * repository context to Activity, so the view model must be created with an Activity context.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.hwangjr.rxbus.RxBus
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.BR
import com.fenretro.ship.activity.AuthenActivity
import com.fenretro.ship.activity.CertificationActivity
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import prefs.PreferenceWriter

class MyInfoVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val avatar = MutableLiveData<String>()
    /**
     * Unlike the LiveData fields, changes here reach the layout through the BR.nickname
     * notification in the setter.
     */
    @get:Bindable
    var nickname: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.nickname)
        }
    val sex = MutableLiveData<String>()

    /**
     * Holds the server's is_auth value; only 1 counts as authenticated in openCertification().
     */
    val authState = MutableLiveData<Int>()

    /**
     * Checks avatar, then nickname, then sex, and stops at the first that is null or empty, so
     * only one toast is shown per tap.
     */
    fun toSave() {
        if (avatar.value.isNullOrEmpty()) {
            showToast("请上传头像")
            return
        }
        if (nickname.isNullOrEmpty()) {
            showToast("请输入昵称")
            return
        }
        if (sex.value.isNullOrEmpty()) {
            showToast("请选择性别")
            return
        }
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.updateUserInfo(avatar.value, nickname, sex.value)
            }
            // The IM sync runs only after the server accepts the update, so the IM profile never
            // gets values the server refused.
            if (resp.ok(true)) {
                updateImInfo()
            }
        }
    }

    /**
     * On success, each field is overwritten with the server value even when that value is null.
     */
    fun getUserInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.getUser()
            }
            if (resp.ok()) {
                avatar.value = resp.data?.headimg
                // Goes through the setter, so the bound nickname view refreshes too.
                nickname = resp.data?.nickname
                sex.value = resp.data?.base_sex
                authState.value = resp.data?.is_auth
            }
        }
    }


    // Syncs nickname and avatar to the IM profile, then closes the page whatever the result.
    fun updateImInfo() {
        val userInfo = EMUserInfo()
        userInfo.userId = EMClient.getInstance().currentUser
        userInfo.nickname = nickname
        userInfo.avatarUrl = avatar.value

        EMClient.getInstance().userInfoManager().updateOwnInfo(userInfo, object : EMValueCallBack<String?> {
            override fun onSuccess(value: String?) {
                // The new name and avatar are written to preferences only on IM success; on error
                // just the refresh event is posted.
                PreferenceWriter.put(repository.context, "userName", nickname)
                PreferenceWriter.put(repository.context, "userHeadImg", avatar.value)
                RxBus.get().post("REFRESH_USER","")
                (repository.context as Activity).finish()
            }

            override fun onError(error: Int, errorMsg: String) {
                RxBus.get().post("REFRESH_USER","")
                (repository.context as Activity).finish()
            }
        })
    }

    fun openCertification() {
        // A null state or any value other than 1 opens CertificationActivity; for example, is_auth
        // 0 leads there, and only 1 opens AuthenActivity.
        if (authState.value == null || authState.value != 1) {
            ActivityNavigator.start(repository.context, CertificationActivity::class.java)
        } else {
            ActivityNavigator.start(repository.context, AuthenActivity::class.java)
        }
    }
}
