/*
 * Collects an application form, checks its required values in a fixed order, and sends them in one
 * API call. Text fields notify their bindings when set, while the two ID card images, the business
 * license and the address are LiveData values that toSubmit only reads. toSubmit stops at the
 * first missing value and shows one toast. Only when every required value is present does it
 * launch a coroutine that calls subacceptance behind a loading indicator. On success it closes the
 * hosting Activity with RESULT_OK.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class AddTakeVModel(application: Application) : BaseViewModel<BRepository>(application) {


    // The numbers passed to notifyPropertyChanged are data binding property ids.
    var name: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(16)
        }
    /**
     * position, industry and jobTitle have no binding notification and are never checked, so they
     * may still be null when passed to subacceptance.
     */
    var position: String? = null
    var unitName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(4)
        }
    var industry: String? = null
    var experience: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(5)
        }
    var strengths: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(1)
        }
    var jobTitle: String? = null
    var email: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(6)
        }
    var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(23)
        }
    var currentStep: Int = 1

    val idCardFaceLive = MutableLiveData<String>()
    val idCardBackLive = MutableLiveData<String>()
    val businessLicenseLive = MutableLiveData<String>()
    val addressLive = MutableLiveData<String>()

    /**
     * Checks run top to bottom and return at the first failure. For example, with name and
     * unitName filled but no business license, only the license toast appears and no request is
     * made. A toast never lists several missing fields at once.
     */
    fun toSubmit() {
        if (name.isNullOrEmpty()) {
            showToast("请填写姓名")
            return
        }
        if (unitName.isNullOrEmpty()) {
            showToast("请填写所在单位名称")
            return
        }
        if (businessLicenseLive.value.isNullOrEmpty()) {
            showToast("请上传营业执照")
            return
        }
        if (idCardFaceLive.value.isNullOrEmpty()) {
            showToast("请上传身份证人像面照片")
            return
        }
        if (idCardBackLive.value.isNullOrEmpty()) {
            showToast("请上传身份证国徽面照片")
            return
        }
        if (phone.isNullOrEmpty()) {
            showToast("请填写手机号")
            return
        }
        if (email.isNullOrEmpty()) {
            showToast("请填写你的邮箱")
            return
        }
        if (addressLive.value.isNullOrEmpty()) {
            showToast("请选择你的详细地址")
            return
        }
        if (experience.isNullOrEmpty()) {
            showToast("请详细描述你的工作经历")
            return
        }
        if (strengths.isNullOrEmpty()) {
            showToast("请简单叙述一下你的优点及特长")
            return
        }
        // The request runs in viewModelScope, so it is cancelled if the ViewModel is cleared
        // before the response arrives.
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                // Arguments are positional and must keep this order. The optional jobTitle,
                // position and industry follow the required fields, and the last two parameters
                // are always sent as null.
                ApiServiceHolder.apiService.subacceptance(
                    name,
                    unitName,
                    businessLicenseLive.value,
                    idCardFaceLive.value,
                    idCardBackLive.value,
                    phone,
                    email,
                    addressLive.value,
                    experience,
                    strengths, jobTitle, position, industry,
                    null, null
                )
            }

            if (resp.ok(true)) {
                (repository.context as Activity).apply {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
        }

    }


}
