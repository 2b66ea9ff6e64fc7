/*
 * Backs a form for adding a learning entry. The bindable title, content and knowledgeVideo fields
 * notify data binding each time they are set, while LiveData fields expose categories, whether
 * submit is allowed and a visibility flag to the view. Network calls run in viewModelScope through
 * repository.requestWithLoading and store their result only when the response reports ok. submit
 * checks the title and content, joins the image and file lists, and picks one of two endpoints by
 * type. On success it posts an RxBus event and finishes the hosting Activity.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.text.Editable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hwangjr.rxbus.RxBus
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.BR
import com.fenretro.ship.model.ZcListBean
import com.fenretro.ship.view.SearchTextWatcher
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class AddLearnViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    /**
     * The setter raises BR.title so bound views refresh, but it does not call updateSubmittable,
     * so canSubmit changes only when the text watcher or another caller runs it.
     */
    @Bindable
    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @Bindable
    var content: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
        }

    @Bindable
    var knowledgeVideo: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.knowledgeVideo)
        }

    val visibleFlag = MutableLiveData<Boolean>(false)
    var remark: String? = ""
    val images = arrayListOf<String>()
    val files = arrayListOf<String>()
    val categories = MutableLiveData<List<ZcListBean>>()
    var subject: String? = null
    var level: String? = null
    var page: Int = 1

    var type: String? = null
    /**
     * Starts at 0 and is replaced only when fetchKnowvideo or fetchTeachVideo gets a successful
     * response.
     */
    var videoId: Int? = 0
    val message = MutableLiveData<String>()
    val canSubmit = MutableLiveData<Boolean>(false)

    var editorText: String? = ""
    var lastText: String = ""
    fun fetchCategory() {
        viewModelScope.launch {
            // A failed response leaves categories unset, so observers receive no value.
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.classification()
            }
            if (resp.ok()) {
                categories.value = resp.data
            }
        }
    }

    fun fetchKnowvideo() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.knowvideo()
            }
            if (resp.ok()) {
                videoId = resp.data
            }
        }
    }

    fun fetchTeachVideo() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.teachingvideo()
            }
            if (resp.ok()) {
                videoId = resp.data as Int
            }
        }
    }

    fun updateSubmittable() {
        // True only when both title and content are non-null and non-empty. For example, title "A"
        // with content "" gives false.
        canSubmit.value = !title.isNullOrEmpty() && !content.isNullOrEmpty()
    }

    val textWatcher = object : SearchTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            // Both text fields get the same current text. Submit enablement is then recomputed
            // from title and content, not from this text.
            val text = editable.toString()
            editorText = text
            lastText = text
            updateSubmittable()
        }
    }

    fun close() {
        (repository.context as Activity).finish()
    }

    /**
     * The index must be within 0 until files.size, or removeAt throws.
     */
    fun removeFile(i: Int) {
        files.removeAt(i)
    }

    fun removeImage(i: Int) {
        images.removeAt(i)
    }

    fun release() {
    }

    fun submit() {
        // The title is checked before the content, so when both are empty only the title toast
        // shows and nothing is sent.
        if (title.isNullOrEmpty()) {
            showToast("请填写标题")
            return
        }
        if (content.isNullOrEmpty()) {
            showToast("请填写内容")
            return
        }
        // Join the image and file lists into comma-separated strings
        var intnotice: String? = null
        // For example, images ["a","b","c"] gives "a,b,c", and an empty list leaves intnotice
        // null.
        images.forEach {
            intnotice = if (intnotice.isNullOrEmpty()) {
                it
            } else {
                intnotice + "," + it
            }
        }
        var fileuels: String? = null
        files.forEach {
            fileuels = if (fileuels.isNullOrEmpty()) {
                it
            } else {
                fileuels + "," + it
            }
        }
        // Type "2" calls subinfo without knowledgeVideo and remark. Any other type, null included,
        // uses bestSubinfo, which also sends both of them.
        if (type == "2") {
            viewModelScope.launch {
                val resp = repository.requestWithLoading {
                    ApiServiceHolder.apiService.subinfo(
                        subject, title, content, intnotice, level, fileuels
                    )
                }
                // Only a successful response posts AGIN_ONE_PUSH and closes the screen. On failure
                // the form stays open with its data.
                if (resp.ok(true)) {
                    RxBus.get().post("AGIN_ONE_PUSH", "")
                    (repository.context as Activity).finish()
                }
            }
        } else {
            viewModelScope.launch {
                val resp = repository.requestWithLoading {
                    ApiServiceHolder.apiService.bestSubinfo(
                        subject, title, content, intnotice, level, fileuels, knowledgeVideo, remark
                    )
                }
                if (resp.ok(true)) {
                    RxBus.get().post("AGIN_ONE_PUSH", "")
                    (repository.context as Activity).finish()
                }
            }
        }
    }
}
