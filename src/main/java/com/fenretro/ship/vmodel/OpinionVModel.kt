/*
 * Backs a feedback form whose data-bound content, contact and option fields, plus a list of image
 * references, feed submit, which checks the content, joins the images and sends everything in one
 * request. A text watcher counts characters and trims input past maxLength while keeping
 * lengthText current. close and submit cast repository.context to Activity, so the view model
 * needs an Activity context.
 */
package com.fenretro.ship.vmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.BR
import com.fenretro.ship.view.SearchTextWatcher
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class OpinionVModel(
    application: Application
) : BaseViewModel<BRepository>(application) {
    @Bindable
    var contact: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.opinion)

        }

    @Bindable
    var option: String? = null
    @Bindable
    var content: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
        }
    val maxLength=255
    var textLength = 0;
    /**
     * Counter text in the form count/max, starting at 0/255 before any input.
     */
    val lengthText = MutableLiveData<String>("0/${maxLength}")
    private var pageIndex = "0"
    val step = MutableLiveData<String>()
    val images: ArrayList<String> = arrayListOf()
    fun close() {
        (repository.context as Activity).finish()
    }

    private val watcher: SearchTextWatcher =
        object : SearchTextWatcher() {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                Log.e("-shy-","s=: $s")
                val startLen = s!!.length

                lengthText.value = "${startLen}/${maxLength}"
                // onTextChanged runs before this callback, so textLength already holds the new
                // length; pasting up to 260 characters deletes indices 255 to 260, leaving 255,
                // and writes the trimmed text back to content.
                if (textLength > maxLength) {
                    s?.delete(maxLength, textLength)
                    content = s?.toString()
                    showToast("字数超出范围了")
                }
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                textLength = s!!.length
            }
        }


    fun submit() {
        // Null or blank content stops with a toast and no request; contact, option and images may
        // be empty.
        if (TextUtils.isEmpty(content)) {

            showToast("请描述您遇到的具体问题")
            return;
        }

        // Joins image references with commas and no trailing separator: [a, b] becomes a,b, and no
        // images gives an empty string.
        var img = ""
        for (item in images) {
            if (img != "") {
                img += ","
            }
            img += item
        }
        viewModelScope.launch {
            val resp=repository.requestWithLoading {
                ApiServiceHolder.apiService.guestEdit(content,img,contact,option)
            }
            // Only on success: a non-empty option also posts CHOSE_OPTION_REFRESH on RxBus, then
            // the screen is finished.
            if (resp.ok(true)){
                if (!option.isNullOrEmpty()){
                    RxBus.get().post("CHOSE_OPTION_REFRESH", "")
                }
                (repository.context as Activity).finish()
            }
        }
    }

    fun markStep() {
        step.value = "1"
    }

    /**
     * pos must be a valid index into images, otherwise removeAt throws.
     */
    fun removeImage(pos: Int) {
        images.removeAt(pos)
    }

}
