/*
 * Holds the state for a job detail screen and sends its actions to the API through the repository.
 * fetchInfo loads the record into acceptInfo and seeds likeState and collectState from it.
 * toggleLike and toggleCollect read those flags to pick a request type, then update the flag when
 * the request succeeds. So fetchInfo should complete before either toggle; otherwise the flag is
 * null and the toggle sends type 1. The share link is fetched separately, and the getters expose
 * the mutable LiveData directly.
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
import com.hwangjr.rxbus.RxBus
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.AcceptInfo
import kotlinx.coroutines.launch

class JobDetailViewModel(application: Application) :
    BaseViewModel<BRepository>(application) {

    private val acceptInfo = MutableLiveData<AcceptInfo>()
    private val likeState = MutableLiveData<Int>()
    private val collectState = MutableLiveData<Int>()
    private val inputText = MutableLiveData<String>()
    private val shareUrl = MutableLiveData<String>()
    /**
     * Sent with every detail, like and collect request, so setJobId must run before them; until
     * then null is passed.
     */
    private var jobId: String? = null

    fun setJobId(jobId: String?) {
        this.jobId = jobId
    }

    fun setInputText(text: String) {
        inputText.value = text
    }

    fun closePage() {
        val context: Context? = repository.getContext()
        (context as Activity).finish()
    }

    fun toggleCollect() {
        // Current state 1 sends type 2; 0 or null sends type 1.
        var type = 1

        if (collectState.value == 1) type = 2

        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService
                    .cocancleCollection("2", jobId, type.toString() + "")
            }

            if (resp.ok(true)) {
                // Type 1 maps to state 1 and type 2 maps to state 0, so repeated successful calls
                // flip the flag between 1 and 0.
                if (type == 1) collectState.value = 1 else collectState.value = 0
                // Only the collect toggle posts this RxBus event, so other subscribers can reload
                // their collected lists.
                RxBus.get().post("REFRESH_COLLECT", "2")
            }
        }
    }

    fun copyToClipboard(text: String) {
        val context: Context? = repository.getContext()
        // If the context is null, nothing is copied, but the toast below still shows.
        val clipboard =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

        // Create a new ClipData.
        val clip = ClipData.newPlainText("Label", text)

        // Set the clipboard's primary clip.
        clipboard?.setPrimaryClip(clip)

        // Show a toast
        showToast("文字已复制到粘贴板")
    }


    fun toggleLike() {
        var type = 1

        // Uses the same state-to-type rule as toggleCollect.
        if (likeState.value == 1) type = 2

        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService
                    .cocancleLike("2", jobId, type.toString() + "")
            }

            if (resp.ok(true)) {
                if (type == 1) likeState.value = 1 else likeState.value = 0
            }
        }
    }

    fun getAcceptInfo(): MutableLiveData<AcceptInfo> {
        return acceptInfo
    }

    fun getShareUrl(): MutableLiveData<String> {
        return shareUrl
    }

    fun getJobId(): String? {
        return jobId
    }

    fun fetchInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService
                    .demandDetailTo("2", jobId)
            }

            // State changes only on success; a null data field leaves acceptInfo and both flags
            // null.
            if (resp.ok()) {
                acceptInfo.value = resp.data
                likeState.value = resp.data?.is_like
                collectState.value = resp.data?.is_collection
            }
        }
    }

    fun getInputText(): MutableLiveData<String> {
        return inputText
    }

    fun fetchShareUrl() {
        viewModelScope.launch {
            val resp = repository.requestWithPage {
                ApiServiceHolder.apiService
                    .getrule()
            }

            // The value stays unchanged on failure and becomes null if the response has no data.
            if (resp.ok()) shareUrl.value = resp.data?.download_url_code
        }
    }

    fun getCollectState(): MutableLiveData<Int> {
        return collectState
    }

    fun getLikeState(): MutableLiveData<Int> {
        return likeState
    }

}
