/*
 * Loads one notice by id and publishes it through noticeInfo for observers.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.NoticeIndexBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

/**
 * 消息详情
 */
class MsgDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {
    private val noticeInfo = MutableLiveData<NoticeIndexBean>()
    fun getNoticeInfo(): MutableLiveData<NoticeIndexBean> {
        return noticeInfo
    }

    /**
     * Runs in viewModelScope, so the call is cancelled with the ViewModel; requestWithLoading
     * wraps the API call, and only an ok() response updates noticeInfo, so a failure leaves the
     * previous value in place.
     */
    fun getInfo(id: String?) {
        viewModelScope.launch {
            val iResp = repository.requestWithLoading { ApiServiceHolder.apiService.noticeShow(id) }
            if (iResp.ok()) {
                val data = iResp.data
                noticeInfo.value = data
            }
        }
    }
}
