/*
 * Backs a maintenance-application form screen through observable flags and form fields.
 * loadUserInfo fills the form from a record that was already submitted and switches the screen to
 * a read-only layout chosen by the record's audit code. validateForm checks the first group of
 * fields and reveals the second-step action area. submitApplication then checks the remaining
 * fields and sends everything in one request. The layout reads only these LiveData and @Bindable
 * members, so each method works by setting a fixed combination of flags; submitApplication does
 * not re-check the first-step fields, so validateForm is meant to run before it.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.User
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder

class AddMaintenanceViewModel(app: Application) : BaseViewModel<BRepository>(app) {

    // 页面状态控制
    val editEnabled = MutableLiveData(true) // 是否可编辑 (审核通过后禁用)
    val showSubmit = MutableLiveData(true) // 是否显示提交按钮
    val showLoading = MutableLiveData(false) // 是否显示加载按钮
    val readOnly = MutableLiveData(false) // 是否为只读模式

    // 头部审核状态区域
    val showAuditStatus = MutableLiveData(false) // 是否显示头部审核状态区域
    val showRejectPanel = MutableLiveData(false) // 是否显示审核未通过面板

    // 提示区域
    val showEditHint = MutableLiveData(true) // 是否显示编辑提示
    val showCancel = MutableLiveData(false) // 是否显示取消审核按钮
    val showRetry = MutableLiveData(false) // 是否显示重新申请按钮
    val showPassedHint = MutableLiveData(false)
    val showFooter = MutableLiveData(false) // 是否显示页脚

    // 底部公告和操作区域
    val showNotice = MutableLiveData(true)
    val showAction = MutableLiveData(false)

    // 表单数据
    val userInfo = MutableLiveData<User>()

    // 可绑定属性，变更时按生成的 BR 编号通知
    @Bindable
    var name: String? = null
        set(value) {
            field = value
            // The setter stores the value and then notifies the data binding so bound views
            // redraw; the literal id has to match the generated binding id for this property.
            notifyPropertyChanged(16)
        }

    @Bindable
    var idCard: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(2)
        }

    @Bindable
    var email: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(6)
        }

    /**
     * Image references and the address are held as strings; authorizationImg is never validated,
     * so it can still be null when the request is sent.
     */
    val idCardFrontImg = MutableLiveData<String>()
    val idCardBackImg = MutableLiveData<String>()
    val businessImg = MutableLiveData<String>()
    val authorizationImg = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    
    // 审核状态 (默认审核中)
    val auditStatus = MutableLiveData("审核中")
    
    @Bindable
    var results: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(5)
        }
    
    /**
     * Region parts are plain fields with no change notification; they are filled by loadUserInfo
     * or from outside and are read only when the request is built.
     */
    var province: String? = null
    var city: String? = null
    var area: String? = null
    var step = 1
    /**
     * Stays null until loadUserInfo finds a record, and is passed as the first argument of
     * addupMaintenance.
     */
    var maintenanceId: String? = null

    // 加载用户已提交的维保信息，并按审核状态更新界面
    fun loadUserInfo() {
        viewModelScope.launch {
            // Nothing changes unless the call succeeds, returns data, and that data carries a
            // maintenance record; otherwise every flag keeps its current value and a first-time
            // user stays on the empty editable form.
            val resp = repository.requestWithPage { ApiServiceHolder.apiService.getUser() }
            if (resp.ok()) {
                resp.data?.let {
                    val m = it.maintenance
                    if (m != null) {
                        userInfo.value = it
                        maintenanceId = m.id
                        name = m.name
                        idCard = m.id_card
                        email = m.email
                        province = m.province
                        city = m.city
                        area = m.area
                        address.value = m.address
                        idCardFrontImg.value = m.id_card_img1
                        idCardBackImg.value = m.id_card_img2
                        businessImg.value = m.business_img
                        authorizationImg.value = m.authorization_img
                        results = m.results

                        // Any existing record makes the form read-only and hides the submit and
                        // loading buttons, whatever its audit code.
                        showSubmit.value = false
                        showLoading.value = false
                        readOnly.value = true
                        showEditHint.value = true
                        showCancel.value = true
                        showRetry.value = true
                        showPassedHint.value = true
                        showFooter.value = true
                        // 隐藏底部备注与提交按钮
                        showNotice.value = false
                        showAction.value = false

                        // 根据审核状态更新头部区域
                        if (m.audit == 1) {
                            showAuditStatus.value = true
                            showRejectPanel.value = false
                            auditStatus.value = "审核中"
                            editEnabled.value = true
                        } else if (m.audit == 2) {
                            showAuditStatus.value = true
                            showRejectPanel.value = false
                            auditStatus.value = "已通过"
                            editEnabled.value = false
                        } else if (m.audit == 3) {
                            showAuditStatus.value = false
                            showRejectPanel.value = true // 显示审核未通过面板
                        }
                    }
                }
            }
        }
    }
    
    // 关闭页面
    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    // 重置状态到创建模式
    fun resetState() {
        // Only visibility flags are reset; form values, showRetry, editEnabled and auditStatus
        // keep their current values.
        showSubmit.value = true // 显示提交按钮
        showLoading.value = false
        readOnly.value = false // 非只读
        showAuditStatus.value = false // 隐藏头部审核状态区域
        showRejectPanel.value = false // 隐藏审核未通过面板
        
        showEditHint.value = true // 显示编辑提示
        showCancel.value = false // 隐藏取消按钮
        showPassedHint.value = false
        showFooter.value = false // 隐藏页脚
        showNotice.value = true // 显示备注
        showAction.value = false

    }

    // 非只读时恢复到填写状态
    fun applyReadOnlyState() {
        // readOnly starts as false and is only ever assigned Booleans, so the !! always holds; in
        // read-only mode the method returns without changing anything.
        if (readOnly.value!!) return
        
        // Unlike resetState, this leaves the header and reject-panel flags as they are.
        showSubmit.value = true // 显示提交按钮
        showLoading.value = false
        
        showEditHint.value = true
        showCancel.value = false
        showPassedHint.value = false
        showFooter.value = false
        showNotice.value = true // 显示备注
        showAction.value = false
    }

    // 校验基本信息并切换界面状态
    fun validateForm() {
        // Checks run in this order and stop at the first gap, so each call shows at most one
        // toast; with both email and address empty, only the email toast appears.
        if (name.isNullOrEmpty()) {
            showToast("请输入姓名")
            return
        }
        if (idCard.isNullOrEmpty()) {
            showToast("请输入身份证号")
            return
        }
        if (email.isNullOrEmpty()) {
            showToast("请输入邮箱")
            return
        }
        if (address.value.isNullOrEmpty()) {
            showToast("请输入地址")
            return
        }
        if (idCardFrontImg.value.isNullOrEmpty()) {
            showToast("请上传身份证人像面照片")
            return
        }
        if (idCardBackImg.value.isNullOrEmpty()) {
            showToast("请上传身份证国徽面照片")
            return
        }

        // All first-step fields are present, so the layout moves on to the second-step action
        // area. The business licence and performance text are checked later, in submitApplication.
        showSubmit.value = false
        showLoading.value = true
        showCancel.value = true
        showPassedHint.value = true
        showFooter.value = false
        showNotice.value = false
        showAction.value = true
    }

    // 校验资质信息并提交申请
    fun submitApplication() {
        // Only the second-step fields are checked here.
        if (businessImg.value.isNullOrEmpty()) {
            showToast("请上传营业执照")
            return
        }
        if (results.isNullOrEmpty()) {
            showToast("请详细描述您的以往业绩")
            return
        }

        viewModelScope.launch {
            // Every value is sent as it stands, including any that are still null, such as
            // maintenanceId or the region parts.
            val response = repository.requestWithLoading {
                ApiServiceHolder.apiService.addupMaintenance(
                    maintenanceId,
                    name,
                    idCard,
                    email,
                    province,
                    city,
                    area,
                    address.value,
                    idCardFrontImg.value,
                    idCardBackImg.value,
                    businessImg.value,
                    authorizationImg.value,
                    results
                )
            }
            // If the response is not ok, no flag changes. On success the flags match what
            // loadUserInfo sets for audit code 1, except showSubmit, showEditHint and showCancel,
            // which keep their earlier values.
            if (response.ok(true)) {
                // 提交成功，切换到审核中状态
                showLoading.value = false
                readOnly.value = true
                showRetry.value = true // 显示重新申请按钮
                showPassedHint.value = true
                showFooter.value = true // 显示页脚
                // 隐藏底部备注与提交按钮
                showNotice.value = false
                showAction.value = false
                
                // 更新头部状态
                showAuditStatus.value = true
                showRejectPanel.value = false
                auditStatus.value = "审核中"
                editEnabled.value = true
            }
        }
    }
}
