/*
 * Backs the second-hand item detail screen. getInfo sends the id from idLive to sellListDetail
 * and, on success, fills detailsLive and buyStatusLive. getMyOrder fills orderLive from
 * secondaryOrderD. shareDetails reads detailsLive, so it passes real values only after getInfo has
 * succeeded; before that every field it passes is null. Sharing, copying and closing all go
 * through repository.context, which must be set, and closeActivity also needs it to be an
 * Activity.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.MyOrderListDetail
import com.fenretro.ship.model.MyTibetaDetails
import com.fenretro.ship.utils.IntegralPayPopup
import kotlinx.coroutines.launch

/**
 * View模型 AllCollectDetails（所有与二手服务数据相关的交互逻辑均在此）
 */
class AllCollectDetailsVModel(application: Application) :
    BaseViewModel<BRepository>(application) {

    //接收详情id传值
    val idLive = MutableLiveData<String>()
    //二手商品详情
    val detailsLive = MutableLiveData<MyTibetaDetails>()
    //二手商品购买状态
    val buyStatusLive = MutableLiveData<Int>()

    //接我的收藏列表详情订单数据
    val orderLive = MutableLiveData<MyOrderListDetail>()



    /**
     * 分享详情
     *
     * @param view
     */
    var shareHelper: IntegralPayPopup? = null
    /**
     * Stores the IntegralPayPopup object in shareHelper and shows it anchored to the given view;
     * repository.context!! throws if the context is null.
     */
    fun shareDetails(view: View) {
        shareHelper = IntegralPayPopup
        shareHelper?.showPopup(
            repository.context!!,
            detailsLive.value?.cover,
            detailsLive.value?.name,
            detailsLive.value?.resalePrice,
            detailsLive.value?.orderNo,
            view
        )

    }


    /**
     * 关闭Activity
     */
    fun closeActivity() {
        (repository.context as Activity).finish()
    }


    /**
     * 复制功能
     */
    var layout: LinearLayout? = null
    fun copyToClipboard(text: String) {
        // Gets a handle to the clipboard service.
        val clipboard = repository.context
            ?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        // Creates a new text clip to put on the clipboard
        val clip: ClipData = ClipData.newPlainText("Label", text)
        // If the clipboard service cannot be obtained, the copy is silently skipped, yet the toast
        // below still appears.
        clipboard?.setPrimaryClip(clip)
        showToast("文字已复制到粘贴板")
    }



    /**
     * 获取二手详情列表
     */
    fun getInfo() {
        val param = JSONObject()
        // The current idLive value is read once here, so it must be set before getInfo is called.
        param["id"] = idLive.value
        viewModelScope.launch {
            val resp = repository.requestWithPage {
                ApiServiceHolder.apiService.sellListDetail(param)
            }
            // A failed response changes nothing, so observers keep the previous details and buy
            // status.
            if (resp.ok()) {
                detailsLive.value = resp.data
                buyStatusLive.value = resp.data?.isBuy
            }
        }
    }

    /**
     * 获取二手详情订单数据
     * @param orderNo
     */
    fun getMyOrder(orderNo: String?) {
        val param = JSONObject()
        param["order_no"] = orderNo
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.secondaryOrderD(param)
            }
            // A failure leaves orderLive holding whatever order it had before.
            if (resp.ok()) {
                orderLive.value = resp.data
            }
        }
    }
}
