/*
 * Fetches article-related settings from the API service and publishes them to observers through
 * LiveData fields. Each load method launches a coroutine in viewModelScope and wraps the API call
 * in a repository request helper. It assigns resp.data only when resp.ok() is true, so a failed
 * call keeps the previous value. Two pairs of methods share one field each, so the last call to
 * complete in a pair decides what observers see.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.ArticleInfo
import com.fenretro.ship.model.GetLoginsetBean
import com.fenretro.ship.model.MsgList
import com.fenretro.ship.model.ResCenterListBean
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class ArticleDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {
    private val articleInfo = MutableLiveData<ArticleInfo>()
    /**
     * Starts as false rather than null, so observers get a value before anything sets it.
     */
    val isRead = MutableLiveData<Boolean>(false)
    val msgList = MutableLiveData<MsgList>()
    val textData = MutableLiveData<String>()
    val loginSet = MutableLiveData<GetLoginsetBean>()
    val centerConfig = MutableLiveData<ResCenterListBean>()

    /**
     * Sends the id in a JSON body through requestWithLoading; no LiveData changes, whether the
     * call succeeds or fails.
     */
    fun markRead(dataId: String) {
        var param = JSONObject()
        param.put("id", dataId)
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.msgRead(param)
            }
            resp.ok()
        }
    }

    fun loadCenterConfig() {
        viewModelScope.launch {
            val resp = repository.requestWithPage {
                ApiServiceHolder.apiService.resCenterConfig()
            }
            if (resp.ok()) {
                centerConfig.value = resp.data
            }
        }
    }

    /**
     * Writes the same centerConfig field as loadCenterConfig, so whichever response arrives last
     * wins.
     */
    fun loadPlatformRules() {
        viewModelScope.launch {
            val resp = repository.requestWithPage {
                ApiServiceHolder.apiService.getplatformrules()
            }
            if (resp.ok()) {
                centerConfig.value = resp.data
            }
        }
    }

    fun loadPolicy() {
        viewModelScope.launch {
            val resp = repository.requestWithPage {
                ApiServiceHolder.apiService.getloginset()
            }
            if (resp.ok()) {
                loginSet.value = resp.data
            }
        }
    }

    /**
     * Shares loginSet with loadPolicy, so its result overwrites theirs.
     */
    fun loadRule() {
        viewModelScope.launch {
            val resp = repository.requestWithPage {
                ApiServiceHolder.apiService.getrule()
            }
            if (resp.ok()) {
                loginSet.value = resp.data
            }
        }
    }
}
