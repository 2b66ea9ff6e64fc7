package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.TideActivity
import com.fenretro.ship.model.MessaGenoreadBean
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import net.ellazo.ApiServiceHolder

/**
 * 消息中心（消息中心；私信）
 */
class MsgCenterVModel(application: Application) :
    BaseViewModel<BRepository>(application) {

    private val msgCount = MutableLiveData<MessaGenoreadBean?>()
    private val hasNotice = MutableLiveData(false)
    private val hasMessage = MutableLiveData(false)

    fun getMsgCountData() = msgCount

    /**
     * Results are applied only when the response is ok; on failure the previous count and both
     * flags keep their old values.
     */
    fun getMsgCount() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.messagenoread()
            }
            if (resp.ok()) {
                msgCount.value = resp.data
                // Both flags come from the same response as msgCount, so they stay in step with
                // it; a count of zero sets the flag false.
                hasNotice.value = resp.data?.notice_count!! > 0
                hasMessage.value = resp.data?.message_count!! > 0
            }
        }
    }

    fun getHasMessage() = hasMessage

    fun getHasNotice() = hasNotice

    /**
     * Only type 2 opens assistant messages; any other value, including null, opens system notices.
     */
    fun openMessageList(type: Int?) {
        var title = "系统消息"
        var typeStr = "notice"
        if (type == 2) {
            title = "船百知小助手"
            typeStr = "message"
        }

        ActivityNavigator.start(
            repository.getContext(),
            TideActivity::class.java,
            BundleBuilder()
                .put("type", typeStr)
                .put("title", title).build()
        )
    }

}
