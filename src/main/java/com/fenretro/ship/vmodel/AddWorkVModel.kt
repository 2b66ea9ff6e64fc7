/*
 * Backs a form for adding a work-experience entry. Data binding fills the company, position and
 * content fields, LiveData holds the entry and leave times, and submitEnabled tracks whether all
 * five are filled. The text watcher recomputes that flag after each edit. On save, the fields are
 * checked in order, packed into a WorkExperienceBean, serialized with Gson and sent through one of
 * two API calls chosen by type. A successful response posts a refresh event, returns RESULT_OK to
 * the hosting activity and closes it.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.Editable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.google.gson.Gson
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.WorkExperienceBean
import com.fenretro.ship.view.SearchTextWatcher
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class AddWorkVModel(app: Application) : BaseViewModel<BRepository>(app) {

    /**
     * type picks the save endpoint in toSave, and resumeId is passed unchanged to whichever
     * endpoint is called, null included.
     */
    var type: String? = null
    var resumeId: String? = null

    @Bindable
    var companyName: String? = null
        set(value) {
            field = value
            // The setters only notify data binding and do not recompute submitEnabled themselves.
            notifyPropertyChanged(16)
        }

    @Bindable
    var positionName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(12)
        }

    // 入职时间、离职时间
    val entryTime = MutableLiveData<String?>()
    val leaveTime = MutableLiveData<String?>()

    @Bindable
    var workContent: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(5)
        }

    // 提交按钮的启用/禁用状态
    val submitEnabled = MutableLiveData(false)

    var lastInput: String? = ""
    var lastText = ""

    // 监听输入变化并更新提交按钮状态
    val textWatcher = object : SearchTextWatcher() {
        // Stores the latest text in both lastInput and lastText, then re-evaluates the whole form,
        // since the watcher cannot tell which field changed.
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            val newText = s.toString()
            lastInput = newText
            lastText = newText
            checkFormValid()
        }
    }

    /**
     * True only when all five values are non-null and non-empty; a blank string such as a single
     * space still counts as filled.
     */
    fun checkFormValid() {
        submitEnabled.value = !companyName.isNullOrEmpty() &&
                !positionName.isNullOrEmpty() &&
                !entryTime.value.isNullOrEmpty() &&
                !leaveTime.value.isNullOrEmpty() &&
                !workContent.isNullOrEmpty()
    }

    // 关闭页面
    fun finishActivity() {
        val activity = repository.context as Activity
        activity.finish()
    }

    // 校验并保存
    fun toSave() {

        // Checks run in form order and stop at the first empty field, so each attempt shows at
        // most one toast.
        if (companyName.isNullOrEmpty()) {
            showToast("请输入公司名称")
            return
        }

        if (positionName.isNullOrEmpty()) {
            showToast("请输入职位名称")
            return
        }

        if (entryTime.value.isNullOrEmpty()) {
            showToast("请选择入职时间")
            return
        }

        if (leaveTime.value.isNullOrEmpty()) {
            showToast("请选择离职时间")
            return
        }

        if (workContent.isNullOrEmpty()) {
            showToast("请输入工作内容")
            return
        }

        val bean = WorkExperienceBean(
            companyName,
            positionName,
            entryTime.value,
            leaveTime.value,
            workContent
        )

        // Only the exact string "1" takes the first endpoint; null or any other value goes to the
        // second.
        if(type == "1") {
            viewModelScope.launch {
                val validateResult = repository.requestWithLoading {
                    ApiServiceHolder.apiService.applyjobThree("3",resumeId, Gson().toJson(bean))
                }
                // When the result is not ok, finish is not called, so the page stays open with the
                // entered values.
                if (validateResult.ok(true)) {
                    RxBus.get().post("REFRESH_SELL", "")
                    val intent = Intent()
                    val activity = repository.context as Activity
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
        }else{
            viewModelScope.launch {
                val validateResult = repository.requestWithLoading {
                    ApiServiceHolder.apiService.adduppooltalentchild(resumeId,Gson().toJson(bean))
                }
                if (validateResult.ok(true)) {
                    // This branch posts the same event and sets the same result as the first, so a
                    // listener cannot tell which endpoint saved the entry.
                    RxBus.get().post("REFRESH_SELL", "")
                    val intent = Intent()
                    val activity = repository.context as Activity
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
        }
    }
}
