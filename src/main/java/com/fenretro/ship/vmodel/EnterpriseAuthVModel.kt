/*
 * Holds the state of an application form and submits it. Text fields raise binding notifications
 * when set, while images, address and agreement are LiveData filled from the screen. loadInfo
 * fetches myneed("2") into needData. submit checks the required fields in a fixed order and stops
 * at the first gap with a toast; otherwise it sends everything to subacceptance. On success it
 * sets RESULT_OK on the hosting Activity and finishes it, so the repository context must be that
 * Activity.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.MyneedBean
import kotlinx.coroutines.launch

open class EnterpriseAuthVModel(application: Application) : BaseViewModel<BRepository>(application) {
    /**
     * Set only when the response is ok; a failed request leaves the previous value, which is null
     * at first.
     */
    val needData = MutableLiveData<MyneedBean>()

    // 以下属性变更时按数据绑定字段编号通知界面刷新
    open var name: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(16)
        }
    open var companyUnit: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(35)
        }
    open var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(23)
        }
    open var email: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(6)
        }
    open var workDescription: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(32)
        }
    open var advantage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(29)
        }
    /**
     * Region, city, district and remark are not validated and go to the request as they are,
     * possibly null.
     */
    var region: String? = null
    var city: String? = null
    var district: String? = null
    var remark: String? = null
    var page = 1

    // 证件图片
    val licenseImage = MutableLiveData<String?>()   // 营业执照照片
    val idFrontImage = MutableLiveData<String?>()    // 身份证人像面
    val idBackImage = MutableLiveData<String?>()    // 身份证国徽面
    val address = MutableLiveData<String?>()
    // 协议
    val agreement = MutableLiveData<Boolean>(false)
    val expanded = MutableLiveData<Boolean>(false)
    val collapsed = MutableLiveData<Boolean>(false)
    val submitText = MutableLiveData<String?>("立即发布") // 提交按钮文本

    fun loadInfo(){
        viewModelScope.launch {
            val resp = repository.requestWithLoading { ApiServiceHolder.apiService.myneed("2") }
            if (resp.ok()) {
                needData.value = resp.data
            }
        }
    }

    // 展开
    fun expand() {
        // Expanding sets the two flags to opposite values.
        expanded.value = true
        collapsed.value = false
    }

    // 切换协议
    fun toggleAgreement() {
        // The !! relies on agreement never holding null; it starts false, so the first toggle
        // gives true.
        agreement.value = !agreement.value!!
    }


    fun submit(){
        // Each check shows one toast and returns, so a tap reports only the first missing field
        // and sends nothing.
        if (name.isNullOrEmpty()) {
            showToast("请填写姓名")
            return
        }

        if (companyUnit.isNullOrEmpty()) {
            showToast("请填写所在单位名称")
            return
        }

        if (licenseImage.value.isNullOrEmpty()) {
            showToast("请上传营业执照照片")
            return
        }

        if (idFrontImage.value.isNullOrEmpty()) {
            showToast("请上传身份证人像面照片")
            return
        }

        if (idBackImage.value.isNullOrEmpty()) {
            showToast("请上传身份证国徽面照片")
            return
        }

        if (phone.isNullOrEmpty()) {
            showToast("请填写你的手机号")
            return
        }

        if (email.isNullOrEmpty()) {
            showToast("请填写你的邮箱")
            return
        }

        if (address.value.isNullOrEmpty()) {
            showToast("请选择你的详细地址")
            return
        }

        if (workDescription.isNullOrEmpty()) {
            showToast("请详细描述你的工作经历")
            return
        }

        if (advantage.isNullOrEmpty()) {
            showToast("请简单叙述一下你的优点及特长")
            return
        }

        // The agreement does not block submission; it only picks the flag sent as text: unchecked
        // gives "1", checked gives "2".
        var badge = 1
        if (agreement.value!!){
            badge = 2
        }

        viewModelScope.launch {
            // Arguments are positional, so their order must match the service method's parameter
            // list.
            val resp = repository.requestWithLoading { ApiServiceHolder.apiService.subacceptance(name,
                companyUnit,
                licenseImage.value,
                idFrontImage.value,
                idBackImage.value,
                phone,email,address.value,workDescription,advantage,region,city,district,"$badge",remark) }
            if (resp.ok(true)) {
                // The cast throws if repository.context is not an Activity; the empty Intent
                // carries no extras back.
                val data = Intent()
                (repository.context as Activity).setResult(Activity.RESULT_OK, data)
                (repository.context as Activity).finish()
            }

        }


    }
}
