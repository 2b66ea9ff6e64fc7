/*
 * Holds a job-posting screen's state as LiveData and plain properties, and runs its API calls in
 * viewModelScope through the repository. Loading puts the posting into acceptInfo. toSave compares
 * the edited welfareBenefits and remark with that posting, checks them, submits them and signals
 * saveSuccess. deleteInfo removes the entry chosen earlier by selectInfo and signals
 * deleteSuccess. Other methods toggle visibility on the server, open editing activities for a
 * result, copy text and set dialog flags.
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
import com.fenretro.ship.activity.AddInfoActivity
import com.fenretro.ship.activity.AddJobActivity
import com.fenretro.ship.activity.AddQualActivity
import com.fenretro.ship.activity.AddSkillActivity
import com.fenretro.ship.activity.AddWorkActivity
import com.fenretro.ship.model.AcceptInfo
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class EmployVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val acceptInfo: MutableLiveData<AcceptInfo> = MutableLiveData()

    var jobCategory: String? = null
    var welfareBenefits: String? = null
        set(t) {
            field = t
            // Every assignment, including one that repeats the current value, calls
            // notifyPropertyChanged after storing it.
            notifyPropertyChanged(1)
        }
    var jobName: String? = null
    var education: String? = null
    var remark: String? = null
        set(t) {
            field = t
            // Like welfareBenefits, each assignment stores the value and then calls
            // notifyPropertyChanged, here with id 25.
            notifyPropertyChanged(25)
        }
    val dialogVisible = MutableLiveData(false)
    val adding = MutableLiveData(false)
    val updating = MutableLiveData(false)
    val confirming = MutableLiveData(false)
    val loading5 = MutableLiveData(false)

    // 发布按钮文本
    val publishText = MutableLiveData("立即发布")

    // 状态指示
    val submitting = MutableLiveData(false)
    val saved = MutableLiveData(false)
    val hasData = MutableLiveData(false)
    val refresh = MutableLiveData(false)

    // 其他状态
    val selectedPosition = MutableLiveData<Int>()
    /**
     * Starts as an empty string until selectInfo stores a position in it.
     */
    var infoIndex: String? = ""
    var deleteId: String? = null
    val hidden: MutableLiveData<Boolean> = MutableLiveData(false)

    val saveSuccess = MutableLiveData<Boolean>()
    val deleteSuccess = MutableLiveData<Boolean>()


    fun loadInfo() {
        viewModelScope.launch {
            val api = repository.requestWithLoading {
                ApiServiceHolder.apiService.myRelease("3")
            }
            // acceptInfo keeps its previous value when the response is not ok, so observers see no
            // change.
            if (api.ok()) acceptInfo.value = api.data
        }
    }

    /**
     * Same request as loadInfo but goes through requestWithPage. The list is replaced only when the
     * response is ok.
     */
    fun loadInfoDetail() {
        viewModelScope.launch {
            val api = repository.requestWithPage {
                ApiServiceHolder.apiService.myRelease("3")
            }
            if (api.ok()) {
                acceptInfo.value = api.data
            }
        }
    }

    /**
     * deleteId must be set here before deleteInfo runs, since that call reads it. A null infoId
     * is stored and sent as-is. infoIndex keeps getPosition as a string, for example 4 becomes
     * "4".
     */
    fun selectInfo(position: Int?, infoId: String?, getPosition: Int) {
        deleteId = infoId // 直接设置 deleteId
        infoIndex = getPosition.toString()
        selectedPosition.value = position
    }


    /**
     * Sends whatever deleteId holds when the coroutine runs, so a selectInfo call made before the
     * request starts changes which id is deleted.
     */
    fun deleteInfo() {
        viewModelScope.launch {
            val api = repository.requestWithLoading {
                ApiServiceHolder.apiService.subDelete(deleteId)
            }
            if (api.ok(true)) deleteSuccess.value = true
        }
    }

    /**
     * Worked case: the server posting has welfare_benefits "A" and remark "B", and the user leaves
     * both unchanged. The first check passes, so saveSuccess becomes true and no request is made.
     */
    fun toSave() {
        // 如果已有数据且未修改，直接标记保存成功并返回
        if (!acceptInfo.value?.welfare_benefits.isNullOrEmpty()
            && !acceptInfo.value?.remark.isNullOrEmpty() &&
            welfareBenefits == acceptInfo.value?.welfare_benefits
            && remark == acceptInfo.value?.remark
        ) {
            saveSuccess.value = true
            return
        }

        // This check and the one after it are reached when the posting had an empty field or the
        // user edited something, so the edited values must themselves be non-empty.
        if (welfareBenefits.isNullOrEmpty()) {
            showToast("请填写福利待遇")
            return
        }

        if (remark.isNullOrEmpty()) {
            showToast("请填写备注")
            return
        }

        viewModelScope.launch {
            val api = repository.requestWithLoading {
                // The first argument is fixed as "6". The other four fields are sent as they are,
                // so jobName, education and jobCategory can go out as null.
                ApiServiceHolder.apiService.applyjobSix(
                    "6",
                    welfareBenefits,
                    remark,
                    jobName,
                    education,
                    jobCategory
                )
            }
            if (api.ok()) saveSuccess.value = true
        }
    }

    fun toSetHide() {
        // The flag is flipped before the request. It relies on hidden having a non-null value,
        // which its initial false provides.
        hidden.value = !hidden.value!!
        // After flipping, true sends "0" and false sends "1". For example, false becomes true and
        // "0" is sent.
        val canhiddenValue = if (hidden.value!!) "0" else "1"
        viewModelScope.launch {
            val api = repository.requestWithLoading {
                ApiServiceHolder.apiService.canhidden(canhiddenValue)
            }
            api.ok(true)
        }
    }

    // 页面导航方法
    fun openAddJob() {
        // Needs repository.context to be an Activity, or the cast throws. Every open method below
        // passes the same request code 10086, so a result handler can't tell them apart by that
        // code alone.
        ActivityNavigator.startForResult(
            repository.context as Activity,
            AddJobActivity::class.java,
            BundleBuilder().put("type", "0").build(),
            10086,
        )
    }

    fun openAddJobOther() {
        ActivityNavigator.startForResult(
            repository.context as Activity,
            AddJobActivity::class.java,
            BundleBuilder().put("type", "1").build(),
            10086
        )
    }

    fun openAddQual() {
        ActivityNavigator.startForResult(
            repository.context as Activity,
            AddQualActivity::class.java,
            BundleBuilder().put("type", "0").build(),
            10086
        )
    }

    fun openAddWork() {
        ActivityNavigator.startForResult(
            repository.context as Activity,
            AddWorkActivity::class.java,
            BundleBuilder().put("type", "0").put("cate", "1").build(),
            10086
        )
    }

    fun openAddSkill() {
        ActivityNavigator.startForResult(
            repository.context as Activity,
            AddSkillActivity::class.java,
            BundleBuilder().put("type", "0").build(),
            10086
        )
    }

    fun openAddInfo() {
        ActivityNavigator.startForResult(
            repository.context as Activity,
            AddInfoActivity::class.java,
            BundleBuilder().put("type", "0").build(),
            10086
        )
    }

    /**
     * Same target as openAddInfo, but passes type "1" instead of "0".
     */
    fun openEditInfo() {
        ActivityNavigator.startForResult(
            repository.context as Activity,
            AddInfoActivity::class.java,
            BundleBuilder().put("type", "1").build(),
            10086
        )
    }

    fun copyToClipboard(content: String) {
        val clipboard = repository.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", content)
        // If the context or the clipboard service is null, nothing is copied, but the toast after
        // this line is still shown.
        clipboard?.setPrimaryClip(clip)
        showToast("文字已复制到粘贴板")
    }

    fun resetDialog() {
        // Shows the dialog and clears the adding, updating and confirming flags, so each dialog
        // use starts from the same state.
        dialogVisible.value = true
        adding.value = false
        updating.value = false
        confirming.value = false
    }
}
