/*
 * Drives the home screen: each onResume posts a refresh event on the bus and reloads banner data
 * into bannerList, while the navigation methods open other screens from the repository's context.
 * A 401 from the banner request sends the user to login and finishes the current activity.
 * visibilityOf turns the loading flag and banner presence into a View visibility constant.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.hwangjr.rxbus.RxBus
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.CertificationActivity
import com.fenretro.ship.activity.LoginActivity
import com.fenretro.ship.activity.MsgActivity
import com.fenretro.ship.model.HomeBanner
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator

open class HomeFirstViewModel(application: Application) :

    BaseViewModel<BRepository>(application) {
    /**
     * 默认加载中
     */
    val loading16 = MutableLiveData(true)

    val bannerList = MutableLiveData<List<HomeBanner>>()
    val pageTitle = MutableLiveData<String>()

    val bannerVisible = MutableLiveData<Boolean>(true)

    override fun onResume() {
        super.onResume()
        RxBus.get().post("REFRESH_HOME_LIST", "")
        loadBanner()
    }

    fun navigateToCertification() {
        ActivityNavigator.start(repository.context, CertificationActivity::class.java)
    }

    /**
     * 加载轮播数据
     */
    fun loadBanner() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading { ApiServiceHolder.apiService.getBanner() }
            // A 401 stops the rest of the coroutine: login is opened, the context is cast to
            // Activity and finished, and bannerList is left untouched.
            if (resp.code == 401)
            {
                ActivityNavigator.start(repository.context, LoginActivity::class.java)
                (repository.context as Activity).finish();
                return@launch
            }

            if (resp.ok()) {
                bannerList.value = resp.data
            }
        }
    }

    /**
     * 展示消息
     */
    fun navigateToMsg() {
        ActivityNavigator.start(repository.context, MsgActivity::class.java)
    }

    fun visibilityOf(loading: Boolean, hasBanners: Boolean): Int {
        // Visible only when banners exist and loading is false; for example, loading true with
        // banners present gives GONE.
        return if (hasBanners && loading.not()) View.VISIBLE else View.GONE
    }


}
