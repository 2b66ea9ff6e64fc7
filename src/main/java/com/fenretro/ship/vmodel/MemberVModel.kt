/*
 * Drives a VIP membership screen: it loads VIP info and payment channels, tracks an agreement
 * checkbox and opens membership orders. Each request runs in viewModelScope through
 * repository.requestWithLoading and writes its result to LiveData only when the response is ok.
 * openVip sends the current orderNo and vipId, so callers set them first. openAgreement reads the
 * agreement from vipInfo, so fetchInfo should have succeeded before it runs.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.ArticleDetailActivity
import com.fenretro.ship.model.ChannelBean
import com.fenretro.ship.model.VipInfoBean
import com.fenretro.ship.utils.WxShareHelper
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import net.ellazo.ApiServiceHolder
import pay.PayLauncher
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class MemberVModel(application: Application) :
    BaseViewModel<BRepository>(application) {

    var vipId: String? = null
    var orderNo: String? = null
    val vipInfo = MutableLiveData<VipInfoBean>()

    /**
     * It starts as false, so the non-null assertion in toggleChecked holds.
     */
    val checked = MutableLiveData(false)

    val channels = MutableLiveData<List<ChannelBean>?>()

    fun openAgreement() {
        ActivityNavigator.start(
            repository.context,
            ArticleDetailActivity::class.java,
            BundleBuilder()
                .put("type", "2")
                .put("chose", "7")
                .put("data", vipInfo.value?.user_vip_agreement)
                .build()
        )
    }

    /**
     * repository.context must be an Activity, otherwise the cast throws ClassCastException.
     */
    fun closeActivity() {
        (repository.context as Activity).finish()
    }

    fun openVip(type: String) {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.openvip(
                    orderNo,
                    vipId
                )
            }
            // A failed response shows resp.info. An ok response with a type other than 1, 2 or 3
            // does nothing.
            if (resp.ok()) {
                // Type 1 passes only the nested pay result to PayLauncher, while type 2 passes the
                // whole response data to WxShareHelper.
                if (type=="1"){
                val pay = resp.data?.pay?.result
                PayLauncher.pay(repository.context!!, pay!!)
                }

                if (type=="2"){
                    val wx = resp.data
                    WxShareHelper.pay(repository.context, wx!!)
                }

                if (type=="3"){
                    // Posts an empty string under the REFRESH_USER tag before showing the message
                    // and closing the screen.
                    RxBus.get().post("REFRESH_USER","")
                    showToast(resp.msg())
                    (repository.context as Activity).finish()
                }
            } else {
                showToast(resp.info)
            }
        }
    }

    fun toggleChecked() {
        checked.value = !(checked.value!!)
    }

    fun fetchInfo() {
        viewModelScope.launch {
            val resp =
                repository.requestWithLoading { ApiServiceHolder.apiService.getvipinfo() }
            if (resp.ok()) {
                vipInfo.value = resp.data
            }
        }
    }

    /**
     * The channel list is requested with the fixed arguments "1" and "2". A failed response leaves
     * channels unchanged.
     */
    fun fetchPayType() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.channel(
                    "1",
                    "2"
                )
            }
            if (resp.ok()) {
                channels.value = resp.data
            }
        }
    }

}
