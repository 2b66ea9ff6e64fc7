/*
 * Holds the form state for registering a shipyard and sends it to the API. Text fields are
 * data-bound properties, while images, the address choice, policy consent and submit status are
 * LiveData that the screen observes. submit checks the required inputs in a fixed order, joins the
 * image list into one comma-separated string and sends everything in a single request; a
 * successful request locks further submission. loadShipyard fills shipyardInfo on its own, and
 * removeImage works with setImageEdited to raise a one-time tip.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.ArticleDetailActivity
import com.fenretro.ship.model.UserShipyard
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class AddBoatVModel(application: Application) : BaseViewModel<BRepository>(application) {

    /**
     * Each bound setter stores the value, then calls notifyPropertyChanged with that property's
     * own id so that bound views refresh.
     */
    @get:Bindable
    var shipyardName: String? = null
        set(value) { field = value; notifyPropertyChanged(34) }

    @get:Bindable
    var contactName: String? = null
        set(value) { field = value; notifyPropertyChanged(16) }

    @get:Bindable
    var contactPhone: String? = null
        set(value) { field = value; notifyPropertyChanged(23) }

    @get:Bindable
    var staffCount: String? = null
        set(value) { field = value; notifyPropertyChanged(18) }

    @get:Bindable
    var introduction: String? = null
        set(value) { field = value; notifyPropertyChanged(5) }

    @get:Bindable
    var productIntro: String? = null
        set(value) { field = value; notifyPropertyChanged(30) }

    /**
     * Set only when the request in loadShipyard reports ok; a failed call leaves the previous
     * value.
     */
    val shipyardInfo = MutableLiveData<UserShipyard>()
    var page = 1

    val headImage = MutableLiveData<String>()
    val formVisible = MutableLiveData(true)
    val currentStep = MutableLiveData<String>()
    /**
     * This is a plain list, so changes to it don't notify views, and submit reads it in insertion
     * order.
     */
    val imageList = ArrayList<String>()
    val licenseImage = MutableLiveData<String>()
    var category: String? = null
    var district: String? = null
    var address: String? = null
    val addressSelection = MutableLiveData<String>()
    var detailAddress: String? = null
    var licenseNo: String? = null
    /**
     * Starts false, so submit refuses until togglePolicyAgreed has run. It is never set to null
     * here, which the !! reads rely on.
     */
    val policyAgreed = MutableLiveData(false)
    var region: String? = null
    val canSubmit = MutableLiveData(true)
    val submitted = MutableLiveData(false)
    val submitLoading = MutableLiveData(false)
    /**
     * Armed by setImageEdited and cleared by the next removeImage, so each arming gives at most
     * one tip.
     */
    private var imageEdited = false
    val imageChangedTip = MutableLiveData<Boolean>()

    fun setImageEdited(value: Boolean) { imageEdited = value }

    fun loadShipyard() {
        viewModelScope.launch {
            val resp = repository.requestWithPage { ApiServiceHolder.apiService.getUserShipyard() }
            if (resp.ok()) {
                shipyardInfo.value = resp.data
            }
        }
    }

    /**
     * Opens the article screen with type "2" and the tapped position sent as a string under
     * "chose".
     */
    fun openArticleDetail(position: Int) {
        ActivityNavigator.start(
            repository.context,
            ArticleDetailActivity::class.java,
            BundleBuilder()
                .put("type", "2")
                .put("chose", position.toString())
                .build()
        )
    }

    fun togglePolicyAgreed() {
        policyAgreed.value = !policyAgreed.value!!
    }

    /**
     * repository.context must be an Activity, or the cast throws.
     */
    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    /**
     * Checks run top to bottom and stop at the first empty input, each with its own toast, so no
     * request goes out until every check passes.
     */
    fun submit() {
        if (headImage.value.isNullOrEmpty()) {
            showToast("请上传船厂头像")
            return
        }
        if (shipyardName.isNullOrEmpty()) {
            showToast("请输入船厂名称")
            return
        }
        if (addressSelection.value.isNullOrEmpty()) {
            showToast("请选择船厂地址")
            return
        }
        if (contactName.isNullOrEmpty()) {
            showToast("请输入联系人姓名")
            return
        }
        if (contactPhone.isNullOrEmpty()) {
            showToast("请输入联系电话")
            return
        }
        if (staffCount.isNullOrEmpty()) {
            showToast("请输入船厂人数")
            return
        }
        if (introduction.isNullOrEmpty()) {
            showToast("请输入船厂简介内容")
            return
        }
        if (imageList.size == 0) {
            showToast("请上传船厂环境图片")
            return
        }
        if (productIntro.isNullOrEmpty()) {
            showToast("请输入产品简介内容")
            return
        }
        if (licenseImage.value.isNullOrEmpty()) {
            showToast("请上传营业执照")
            return
        }
        if (!policyAgreed.value!!) {
            showToast("请阅读政策")
            return
        }

        // 把图片列表拼成字符串
        var string = ""
        // Builds a comma list: [a.jpg, b.jpg] gives "a.jpg,b.jpg". The size check above guarantees
        // at least one entry.
        for (i in imageList) {
            string = if (string.isNullOrEmpty()) i else "$string,$i"
        }
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                // Arguments are positional; region, category, district, address, detailAddress and
                // licenseNo are not checked above and may be sent as null.
                ApiServiceHolder.apiService.addupshipyard(
                    region,
                    shipyardName,
                    headImage.value,
                    category,
                    district,
                    address,
                    addressSelection.value,
                    detailAddress,
                    licenseNo,
                    contactName,
                    contactPhone,
                    staffCount,
                    introduction,
                    string,
                    productIntro,
                    licenseImage.value
                )
            }
            // On success, canSubmit is switched off and submitted signals the screen. On failure
            // both keep their values, so the user can retry.
            if (resp.ok(true)) {
                canSubmit.value = false
                submitted.value = true
                submitLoading.value = false
            }
        }
    }

    fun resetStep() {
        currentStep.value = "1"
    }

    /**
     * index must lie within imageList or removeAt throws; the tip fires only after
     * setImageEdited(true).
     */
    fun removeImage(index: Int) {
        imageList.removeAt(index)
        if (imageEdited) {
            imageEdited = false
            imageChangedTip.value = true
        }
    }
}
