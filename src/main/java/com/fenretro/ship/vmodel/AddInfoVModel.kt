/*
 * Backs a profile form. Avatar, birth date, education and start-of-work time are held in LiveData,
 * while name, phone and email are Bindable properties that notify data binding on each set.
 * validateForm derives canSubmit from the seven fields, and the text watcher reruns it after every
 * edit. loadInfo fills the fields from the server. save checks the fields, submits them, posts an
 * RxBus refresh event and finishes the host Activity, so repository.context must be an Activity.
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
import com.fenretro.ship.BR
import com.fenretro.ship.view.SearchTextWatcher
import kotlinx.coroutines.launch

class AddInfoVModel(application: Application) : BaseViewModel<BRepository>(application) {

    // 头像URL
    val avatar = MutableLiveData<String>() // 头像URL

    // 真实姓名
    @get:Bindable
    var realName: String? = null
        set(value) {
            field = value
            // Without this call, views bound to realName would not refresh when it is set from
            // code, as loadInfo does.
            notifyPropertyChanged(BR.realName)
        }

    // 出生日期
    val birthDate = MutableLiveData<String>() // 出生日期

    // 学历信息
    val education = MutableLiveData<String>() // 学历

    // 开始工作时间
    val startWorkTime = MutableLiveData<String>() // 开始工作时间

    // 手机号
    @get:Bindable
    var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }

    // 邮箱
    @get:Bindable
    var email: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.email)
        }

    // 表单是否可以提交的状态
    val canSubmit = MutableLiveData(false)

    /**
     * 验证表单是否完整
     * 检查所有必填项是否已填写，若全部填写则允许提交
     */
    fun validateForm() {
        // True only when every field is non-null and non-empty; for example, all fields filled but
        // email set to "" gives false.
        canSubmit.value =
            !avatar.value.isNullOrEmpty() && !realName.isNullOrEmpty() && !birthDate.value.isNullOrEmpty() && !education.value.isNullOrEmpty() && !startWorkTime.value.isNullOrEmpty() && !phone.isNullOrEmpty() && !email.isNullOrEmpty()
    }


    /**
     * 文本输入框的监听器
     * 用于监听用户输入事件，更新表单内容并进行表单验证
     */
    val textWatcher = object : SearchTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            // Both fields get the same text; a null Editable becomes the string "null" through
            // Kotlin's nullable toString.
            inputText = s.toString()
            watchedText = s.toString() // 更新监听到的输入内容
            validateForm() // 更新可提交状态
        }
    }

    /**
     * 输入框内的文本内容
     */
    var inputText: String? = ""

    /**
     * 由监听器捕获到的输入文本
     */
    var watchedText = ""

    // 是否为男性（默认值为false）
    val isMale = MutableLiveData(false)

    /**
     * 设置性别信息
     *
     * @param sex 传入的性别类型，1 表示男性，其他值视为女性
     */
    fun setSex(sex: Int) {
        // Only 1 means male, so setSex(0) and setSex(2) both give false.
        isMale.value = (sex == 1) // 根据性别设置isMale值
    }

    /**
     * 结束当前Activity，关闭页面
     */
    fun finish5() {
        (repository.context as Activity).finish()
    }

    /**
     * 保存用户信息
     * 检查表单内容是否完整，若完整则提交到服务器，提交成功后关闭当前Activity
     */
    fun save() {
        // 逐一检查表单字段是否填写完整，并提示用户未填写的字段
        if (avatar.value.isNullOrEmpty()) {
            // The checks run in the same order as validateForm and stop at the first empty field,
            // so each tap shows at most one prompt.
            showToast("请上传头像")
            return
        }
        if (realName.isNullOrEmpty()) {
            showToast("请填写你的真实姓名")
            return
        }
        if (birthDate.value.isNullOrEmpty()) {
            showToast("请选择你的出生年月")
            return
        }
        if (education.value.isNullOrEmpty()) {
            showToast("请选择你的学历")
            return
        }
        if (startWorkTime.value.isNullOrEmpty()) {
            showToast("请选择参加工作的时间")
            return
        }
        if (phone.isNullOrEmpty()) {
            showToast("请输入你的手机号码")
            return
        }
        if (email.isNullOrEmpty()) {
            showToast("请输入你的邮箱")
            return
        }

        // 将性别信息转换为字符串
        val sex = if (isMale.value!!) "男" else "女"
        // isMale starts as false and is only ever given non-null values here, so the !! above
        // holds; the upload runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // 提交表单数据到服务器
            if (repository.requestWithLoading {
                    // The rest of the block runs only when ok(true) on the request result returns
                    // true.
                    ApiServiceHolder.apiService.applyjobOne("1", avatar.value, realName, sex, birthDate.value, education.value, startWorkTime.value, phone, email)
                }.ok(true)) {
                // 提交成功后，发送刷新事件并关闭当前页面
                RxBus.get().post("REFRESH_SELL", "")
                // An empty Intent with RESULT_OK lets the launching screen tell success apart from
                // a back press.
                val intent = Intent()
                val activity = repository.context as Activity
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    /**
     * 加载用户信息
     * 从服务器获取用户的个人信息并填充到表单字段
     */
    fun loadInfo() {
        viewModelScope.launch {
            // 请求服务器获取用户信息
            val resp = repository.requestWithPage {
                ApiServiceHolder.apiService.myRelease("3")
            }
            // If data is null, every field is set to null and isMale to false.
            if (resp.ok()) {
                // 填充用户信息到表单
                avatar.value = resp.data?.head_img
                realName = resp.data?.real_name
                // Any sex value other than "男", including null, loads as female.
                isMale.value = resp.data?.sex == "男"
                birthDate.value = resp.data?.date_birth
                education.value = resp.data?.schooling
                startWorkTime.value = resp.data?.start_working_time
                phone = resp.data?.phone
                email = resp.data?.email
            }
        }
    }
}
