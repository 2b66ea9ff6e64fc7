/*
 * Holds the state of a job application form. Three bindable strings tell the binding layer about
 * each new value, while salary, industry, position and work nature sit in LiveData.
 * refreshSaveEnabled sets the save flag from five required fields; loadJobInfo and the text
 * watcher call it. saveJob checks the same five fields and submits them with applyjobTwo. On
 * success it posts "REFRESH_SELL" on RxBus and finishes the host activity with RESULT_OK, so
 * repository.context must be an Activity.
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
import com.hwangjr.rxbus.RxBus
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.view.SearchTextWatcher
import kotlinx.coroutines.launch

class AddJobVModel(app: Application) : BaseViewModel<BRepository>(app) {

    // The ids passed to notifyPropertyChanged are the generated binding ids of these properties
    @Bindable
    var jobApplication: String? = null
        set(value){
            // Setting this property does not update saveEnabledLiveData; that changes only when
            // refreshSaveEnabled runs.
            field = value
            notifyPropertyChanged(11)
        }

    /**
     * Expected salary, one of the five values both refreshSaveEnabled and saveJob require.
     */
    val monthlySalaryLiveData = MutableLiveData<String>()
    val industryLiveData = MutableLiveData<String>()
    val positionLiveData = MutableLiveData<String>()

    /**
     * 工作性质
     * */
    val workNatureLiveData = MutableLiveData<String>()

    /**
     * Starts false, so saving stays disabled until refreshSaveEnabled finds all five required
     * fields non-empty.
     */
    val saveEnabledLiveData = MutableLiveData(false)

    @Bindable
    var scopeWorkArea: String? = null
        set(value){
            field = value
            notifyPropertyChanged(37)
        }

    @Bindable
    var workingTime: String? = null
        set(value){
            field = value
            notifyPropertyChanged(33)
        }

    /**
     * Null and empty both count as missing, and position and industry play no part. Example: all
     * fields filled but workNatureLiveData.value null gives false.
     */
    fun refreshSaveEnabled() {
        saveEnabledLiveData.value = !jobApplication.isNullOrEmpty()
                && !scopeWorkArea.isNullOrEmpty()
                && !monthlySalaryLiveData.value.isNullOrEmpty()
                && !workingTime.isNullOrEmpty()
                && !workNatureLiveData.value.isNullOrEmpty()
    }



    /**
     * Checks the fields in the same order as refreshSaveEnabled and returns at the first missing
     * one, so each call shows at most one toast.
     */
    fun saveJob(){
        if (jobApplication.isNullOrEmpty()){
            showToast("\u8bf7\u586b\u5199\u4f60\u5e94\u8058\u7684\u5c97\u4f4d")
            return
        }

        if (scopeWorkArea.isNullOrEmpty()){
            showToast("\u8bf7\u586b\u5199\u5de5\u4f5c\u5730\u533a\u8303\u56f4")
            return
        }

        if (monthlySalaryLiveData.value.isNullOrEmpty()){
            showToast("\u8bf7\u9009\u62e9\u671f\u5f85\u85aa\u8d44")
            return
        }

        if (workingTime.isNullOrEmpty()){
            showToast("\u8bf7\u8f93\u5165\u5de5\u4f5c\u65f6\u95f4\u6bd4\u598212\u5c0f\u65f6/\u5929")
            return
        }

        if (workNatureLiveData.value.isNullOrEmpty()){
            showToast("\u8bf7\u9009\u62e9\u7528\u5de5\u6027\u8d28")
            return
        }

        // Runs in viewModelScope, so the request is cancelled if the view model is cleared before
        // it completes.
        viewModelScope.launch {
            val rCommon = repository.requestWithLoading {
                ApiServiceHolder.apiService.applyjobTwo(
                    "2",
                    jobApplication,
                    scopeWorkArea,
                    monthlySalaryLiveData.value,
                    workingTime,
                    workNatureLiveData.value
                )
            }
            // Only on success does it post to subscribers of the "REFRESH_SELL" tag and return
            // RESULT_OK with an empty intent.
            if (rCommon.ok(true)) {
                RxBus.get().post("REFRESH_SELL", "")
                val intent = Intent()
                // The cast throws ClassCastException if the repository context is not an Activity.
                val activity = repository.context as Activity
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    fun loadJobInfo(){
        viewModelScope.launch {
            val rCommon = repository.requestWithPage  {
                ApiServiceHolder.apiService.myRelease("3")
            }
            if (rCommon.ok()) {
                // Each safe call leaves the field null when data is null. The bindable setters
                // notify bound views, and refreshSaveEnabled runs once after all five fields are
                // set.
                jobApplication = rCommon.data?.job_application
                scopeWorkArea = rCommon.data?.scope_work_area
                monthlySalaryLiveData.value = rCommon.data?.monthly_salary
                workingTime = rCommon.data?.working_time
                workNatureLiveData.value=rCommon.data?.work_nature
                refreshSaveEnabled()
            }
        }
    }

    /**
     * Closes the host without calling setResult, unlike the success path of saveJob.
     */
    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    var positionText: String? = ""
    var extraText: String = ""
    val textWatcher = object : SearchTextWatcher() {
        // If s is null, Kotlin's toString gives the text "null". Both strings get the same value,
        // but neither is among the fields the save flag checks.
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            s.toString().apply {
                positionText = this
                extraText = this
                refreshSaveEnabled()
            }
        }
    }
}
