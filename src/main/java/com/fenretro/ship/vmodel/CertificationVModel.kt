/*
 * Drives an identity-verification form: it holds the entered name and ID number plus an agreement
 * flag, and validates them before asking the API to start a face verification. The returned
 * certify id is published through certifyIdLive. toSure submits the name, the ID number and a
 * certify id, such as the one published. On success it broadcasts a user refresh over RxBus, opens
 * AuthenActivity and finishes the current activity.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hwangjr.rxbus.RxBus
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.ArticleDetailActivity
import com.fenretro.ship.activity.AuthenActivity
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class CertificationVModel(application: Application) : BaseViewModel<BRepository>(application) {
    var idCardNumber: String? = null
        set(data) {
            field = data
            notifyPropertyChanged(2)
        }

    val certifyIdLive = MutableLiveData<String?>()

    var realName: String? = null
        set(data) {
            field = data
            notifyPropertyChanged(16)
        }

    /**
     * 0 means unchecked; any other value passes the agreement check in toGetInfo.
     */
    val agreementChecked = MutableLiveData(0)

    fun openArticleDetail(chose: Int) {
        // The numeric choice is sent as a string extra, alongside a fixed type of "2".
        ActivityNavigator.start(
            repository.context, ArticleDetailActivity::class.java, BundleBuilder()
                .put("type", "2").put("chose", chose.toString()).build()
        )
    }

    //发起认证
    fun toGetInfo(metaInfo: String?) {
        // Checks run in order (name, ID number, agreement); the first failure shows a toast and
        // returns before any request is made.
        if (realName.isNullOrEmpty()) {
            showToast("请填写您本人的真实姓名")
            return
        }
        if (idCardNumber.isNullOrEmpty()) {
            showToast("请填写您的身份证号")
            return
        }
        if (agreementChecked.value == 0) {
            showToast("请勾选")
            return
        }
        viewModelScope.launch {
            val response = repository.requestWithLoading {
                ApiServiceHolder.apiService.initFaceVerify(realName, idCardNumber, metaInfo, "app")
            }
            if (response.ok()) {
                // If data or resultObject is missing, null is posted.
                certifyIdLive.value = response.data?.resultObject?.certifyId
            } else {
                showToast(response.info)
            }
        }
    }

    //确认认证
    fun toSure(certifyId: String?) {
        viewModelScope.launch {
            val response = repository.requestWithLoading {
                ApiServiceHolder.apiService.setUserCertification(realName, idCardNumber, certifyId)
            }
            if (response.ok(true)) {
                // Only on success: subscribers to "REFRESH_USER" are notified before navigating
                // away; otherwise nothing more happens here.
                RxBus.get().post("REFRESH_USER", "")
                ActivityNavigator.start(repository.context, AuthenActivity::class.java)
                (repository.context as Activity).finish()
            }
        }
    }
}
