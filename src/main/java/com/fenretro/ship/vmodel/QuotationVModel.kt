/*
 * Loads an offer's details for offerId and sellerId into offerData and posts a reply message to
 * it. A successful reply clears replyContent and then reloads the details through getInfoTo.
 * offerId and sellerId should be set before any request, since both are passed straight to the
 * API.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.OfferDetaisBean
import kotlinx.coroutines.launch

class QuotationVModel(application: Application) : BaseViewModel<BRepository>(application) {

    var offerId: String? = null
    var sellerId: String? = null

    //回复留言的目标id
    var replyTargetId: String? = null
    //回复内容
    var replyContent: String? = null
        set(value) {
            field = value
            // 数据绑定字段 id
            notifyPropertyChanged(5)
        }

    //详情数据
    val offerData = MutableLiveData<OfferDetaisBean>()


    fun submitReply() {
        // Null or empty content stops here with a toast, and no request is sent.
        if (replyContent.isNullOrEmpty()) {
            showToast("请输入要回复的信息")
            return
        }
        viewModelScope.launch {
            val replyResp = repository.requestWithLoading {
                ApiServiceHolder.apiService.subleavemessage(
                    offerId, replyTargetId, replyContent
                )
            }
            if (replyResp.ok(true)) {
                // Assigning through the setter also fires the binding notification, so bound views
                // see the cleared text.
                replyContent = ""
                getInfoTo()
            }
        }
    }

    //获取详情信息
    fun getInfo() {
        viewModelScope.launch {
            // This differs from getInfoTo only in using requestWithPage instead of
            // requestWithLoading; both write the same offerData on success.
            val resp = repository.requestWithPage {
                ApiServiceHolder.apiService.userofferinfo(
                    offerId, sellerId
                )
            }
            if (resp.ok()) {
                offerData.value = resp.data
            }
        }
    }

    //获取详情信息
    fun getInfoTo() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.userofferinfo(
                    offerId, sellerId
                )
            }
            if (resp.ok()) {
                offerData.value = resp.data
            }
        }
    }

}
