/*
 * Holds the state for a detail screen, exposed as LiveData for observers. loadInfo fetches the
 * record for demandId and seeds detail, likeState and collectState from it. toggleLike and
 * toggleCollect read those states to choose whether to add or undo, and update them only after a
 * successful reply. loadShareUrl fills shareUrl separately, and demandId must be set before any
 * request that sends it.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.DemandDetailBean
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class RecruitDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val detail = MutableLiveData<DemandDetailBean>()

    /**
     * This is sent as is, null included, by loadInfo and both toggles.
     */
    var demandId: String? = null

    /**
     * A value of 1 counts as liked; any other value, including null before loading, makes
     * toggleLike send an add.
     */
    val likeState = MutableLiveData<Int>()

    val collectState = MutableLiveData<Int>()

    val tip = MutableLiveData<String>()

    val shareUrl = MutableLiveData<String>()


    fun setTip(msg: String?) {
        tip.value = msg
    }

    /**
     * The repository context must be an Activity, or the cast throws.
     */
    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    fun toggleCollect() {
        // 2 undoes an existing collection, 1 adds one
        val type = if (collectState.value == 1) 2 else 1
        viewModelScope.launch {
            val result =
                repository.requestWithLoading {
                    ApiServiceHolder.apiService.cocancleCollection("1", demandId, "$type")
                }
            // State changes only on success. For example, state 1 sends type 2, and success then
            // sets 0; the bus event lets other listeners refresh their collections.
            if (result.ok(true)) {
                collectState.value = if (type == 1) 1 else 0
                RxBus.get().post("REFRESH_COLLECT", "1")
            }
        }
    }


    fun copyToClipboard(text: String?) {
        // If the context is null, clipboard is null and the copy is skipped, but the toast below
        // still shows.
        val clipboard =
            repository.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", text)
        clipboard?.setPrimaryClip(clip)
        showToast("\u6587\u5b57\u5df2\u590d\u5236\u5230\u7c98\u8d34\u677f")
    }


    fun toggleLike() {
        // 2 undoes an existing like, 1 adds one
        val type = if (likeState.value == 1) 2 else 1
        viewModelScope.launch {
            val result = repository.requestWithLoading {
                ApiServiceHolder.apiService.cocancleLike("1", demandId, "$type")
            }
            if (result.ok(true)) {
                // This mirrors toggleCollect, but no bus event is posted.
                likeState.value = if (type == 1) 1 else 0
            }
        }
    }

    fun loadInfo() {
        viewModelScope.launch {
            val result = repository.requestWithPage { ApiServiceHolder.apiService.demandDetail("1", demandId) }
            if (result.ok()) {
                detail.value = result.data
                // Both toggle states come from the loaded record, so they stay unset until this
                // succeeds.
                likeState.value = result.data?.is_like
                collectState.value = result.data?.is_collection
            }
        }
    }

    fun loadShareUrl() {
        viewModelScope.launch {
            val result = repository.requestWithPage { ApiServiceHolder.apiService.getrule() }
            if (result.ok()) {
                // On failure, the previous shareUrl value is kept.
                shareUrl.value = result.data?.download_url_code
            }
        }
    }
}
