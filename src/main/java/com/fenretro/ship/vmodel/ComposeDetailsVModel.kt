/*
 * Loads the detail of one compose item into composeInfo and submits a compose request for it.
 * getInfo posts composeId and publishes the response data, and toSynCollection sends the id of the
 * already loaded composeInfo, so getInfo must succeed first. After a successful compose it posts
 * an RxBus event and calls getInfo again to refresh the data.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.hwangjr.rxbus.RxBus
import com.fenretro.ship.activity.AssistCardActivity
import com.fenretro.ship.model.ComposeBean
import com.fenretro.ship.utils.DateUtils
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class ComposeDetailsVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val composeInfo = MutableLiveData<ComposeBean>()
    /**
     * Must be set before getInfo; whatever value it holds, including empty or null, is put into
     * the request as is.
     */
    var composeId: String? = ""

    fun getInfo() {
        val postData = JSONObject()
        postData["id"] = composeId
        viewModelScope.launch {
            val info = repository.requestWithPage {
                ApiServiceHolder.apiService.SyCollectionDetail(postData)
            }
            info.run {

                // This check is separate from ok(), so a code-0 response shows the server's info
                // text, and ok() still decides on its own whether data is published.
                if (code == 0) {
                    showToast(this.info)
                }

                // On failure composeInfo keeps its previous value.
                if (ok()) {
                    composeInfo.value = data
                }
            }
        }
    }

    /**
     * A comparison result of 3 wins over condition: condition 1 with result 3 still returns the
     * first label, while any other result returns the second label only for condition 1.
     */
    fun getStatusText(condition: Int?, endTime: String?): String {
        val timesType = DateUtils.compareDateTimes(endTime, DateUtils.getCurrentTime())
        if (timesType == 3) {
            return "已结束"
        } else {
            return if (condition == 1) {
                "去合成"
            } else {
                "合成材料不足"
            }
        }
    }

    fun openComposeActivity() {
        // Casts repository.context to Activity and starts AssistCardActivity with type "1"; the
        // result comes back under request code 10086.
        ActivityNavigator.startForResult((repository.context as Activity), AssistCardActivity::class.java, BundleBuilder().put("type", "1").build(), 10086)
    }

    /**
     * Uses the same checks as getStatusText, so the toast matches the label shown.
     */
    fun toSynCollection(condition: Int?, endTime: String?) {

        val timesType = DateUtils.compareDateTimes(endTime, DateUtils.getCurrentTime())
        if (timesType == 3) {
            showToast("已结束")
        } else {
            if (condition == 1) {
                val postData = JSONObject()
                // If details were never loaded, this id is null.
                postData["id"] = composeInfo.value?.id

                viewModelScope.launch {
                    repository.requestWithLoading {
                        ApiServiceHolder.apiService.synCollection(postData)
                    }.run {
                        if (ok(true)) {
                            // Other listeners are told about the change, and getInfo reloads the
                            // details.
                            RxBus.get().post("HE_COLLECT", "")
                            getInfo()
                        }
                    }
                }
            } else {
                showToast("合成材料不足")
            }
        }
    }
}
