/*
 * Backs a merchant application form. The text fields use two-way data binding, and the LiveData
 * fields carry the images, address, policy agreement and status flags that the screen observes.
 * loadInfo fetches the user's existing merchant record into merchantInfo. submit checks the
 * required inputs one by one and stops with a toast at the first missing one; otherwise it joins
 * the environment image URLs and sends everything in a single addupmerchants call. Plain vars such
 * as shopCover, shopCategory, shopCity and shopType are not checked, so they are sent as whatever
 * the caller last assigned, possibly null.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.BR
import com.fenretro.ship.activity.ArticleDetailActivity
import com.fenretro.ship.model.UserMerchants
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class AddVFrimModel(application: Application) : BaseViewModel<BRepository>(application) {

    // ====== 数据绑定核心字段 ======
    @Bindable
    var shopName: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.shopName) }

    /**
     * Each setter calls notifyPropertyChanged with its own BR id, so a value assigned in code is
     * pushed back to the bound view.
     */
    @Bindable
    var contactName: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.contactName) }

    @Bindable
    var contactPhone: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.contactPhone) }

    @Bindable
    var shopIntro: String? = null
        set(value) { field = value; notifyPropertyChanged(BR.shopIntro) }

    // ====== 流程与状态 ======
    val saving = MutableLiveData(true)
    val  merchantInfo = MutableLiveData<UserMerchants>()//获取商家信息数据
    var stepIndex = 1

    val avatarUrlLive = MutableLiveData<String?>()
    val firstLoad = MutableLiveData(true)
    val stepValue = MutableLiveData<String?>()

    /**
     * This is a plain list, not LiveData, so adding or removing images notifies no observer;
     * submit needs at least one entry.
     */
    val envImages = ArrayList<String>()
    val licenseImage = MutableLiveData<String?>()

    var shopCategory: String? = null
    var shopCity: String? = null
    var shopDistrict: String? = null
    var shopType: String? = null
    var shopTag: String? = null
    val addressLive = MutableLiveData<String?>()

    /**
     * Starts as false and is never set to null here, so the !! in togglePolicyAgreed and submit
     * finds a value.
     */
    val policyAgreed = MutableLiveData(false)

    var shopCover: String? = null
    val successFlag = MutableLiveData(false)
    val progressVisible = MutableLiveData(false)
    val deleteNoticeFlag = MutableLiveData<Boolean?>()
    //业务逻辑
    fun loadInfo() {
        viewModelScope.launch {
            val response = repository.requestWithPage { ApiServiceHolder.apiService.getUserMerchants() }
            // merchantInfo changes only on an ok response; on failure it keeps its previous value.
            if (response.ok()) {
                merchantInfo.value = response.data
            }
        }
    }
    fun openArticleDetail(chose: Int) {// 打开文章详情
        ActivityNavigator.start(repository.context, ArticleDetailActivity::class.java, BundleBuilder().put("type", "2").put("chose", chose.toString()).build())
    }

    fun resetStepValue() {stepValue.value = "1" }

    fun togglePolicyAgreed() { policyAgreed.value = !policyAgreed.value!!   }

    /**
     * repository.context must be an Activity, otherwise the cast throws ClassCastException.
     */
    fun closeActivity() { (repository.context as Activity).finish() }

    fun submit() {
        // Only the first missing field in this order is reported, so a form missing both avatar
        // and name shows only the avatar toast.
        if (avatarUrlLive.value.isNullOrEmpty()) {
            showToast("请上传商家头像");  return
        }
        if (shopName.isNullOrEmpty()) {
            showToast("请输入商家名称");  return
        }
        if (addressLive.value.isNullOrEmpty()) {
            showToast("请选择商家地址");  return
        }
        if (contactName.isNullOrEmpty()) {
            showToast("请输入联系人姓名"); return
        }
        if (contactPhone.isNullOrEmpty()) {
            showToast("请输入联系电话");  return
        }
        if (shopIntro.isNullOrEmpty()) {
            showToast("请输入商家简介内容");  return
        }
        if (envImages.isEmpty()) {
            showToast("请上传船厂环境图片");return
        }
        if (licenseImage.value.isNullOrEmpty()) {
            showToast("请上传营业执照");  return
        }
        if (!policyAgreed.value!!) {
            showToast("请阅读政策");  return
        }
        // Joins the URLs with commas and no trailing separator, so "a.jpg" and "b.jpg" become
        // "a.jpg,b.jpg".
        val sb = StringBuilder()
        for (url in envImages) {
            if (sb.isNotEmpty()) sb.append(",")
            sb.append(url)
        }
        viewModelScope.launch {
            val response = repository.requestWithLoading {
                ApiServiceHolder.apiService.addupmerchants(
                    shopCover, shopName, avatarUrlLive.value, shopCategory,
                    shopCity, shopDistrict, addressLive.value, shopType, shopTag,
                    contactName, contactPhone, shopIntro, sb.toString(),
                    licenseImage.value
                )
            }
            // The three flags change only when the response passes ok(true); otherwise they keep
            // their values.
            if (response.ok(true)) {
                saving.value = false
                successFlag.value = true
                progressVisible.value = false
            }
        }
    }


    /**
     * This is a one-shot switch: once a caller sets it, the next removal clears it and raises
     * deleteNoticeFlag, and later removals raise nothing until it is set again.
     */
    var removeTipPending = false

    fun removeEnvImage(index: Int) {
        // An index outside 0 until envImages.size throws IndexOutOfBoundsException before the flag
        // is checked.
        envImages.removeAt(index)
        if (removeTipPending) {
            removeTipPending = false
            deleteNoticeFlag.value = true
        }
    }




}
