/*
 * Holds a purchase-acceptance form: description, contact details, remark, company name, a license
 * image, further image references and agree/hide flags. loadInfo fills infoLiveData from the
 * myneed endpoint. submit validates the form, joins the images and sends every field in one
 * request, finishing the Activity held by repository.context on success. The description is read
 * through the open getter, so a subclass overriding getDescription changes what is checked and
 * sent.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.BR
import com.fenretro.ship.model.MyneedBean
import kotlinx.coroutines.launch

open class ReceOneVModel(app: Application) : BaseViewModel<BRepository>(app) {
    val infoLiveData = MutableLiveData<MyneedBean>()
    val loadingLiveData = MutableLiveData(true)
    val hiddenLiveData = MutableLiveData(false)
    private var description: String? = null
    private var page = 1
    private var contactPerson: String? = null
    private var contactPhone: String? = null
    private var remark: String? = null
    private var purchaseType = 0
    val submitLabelLiveData: MutableLiveData<String> = MutableLiveData("立即发布")
    open fun getDescription(): String? {
        return description
    }

    fun getRemark(): String? {
        return remark
    }

    val images = ArrayList<String>()

    val agreedLiveData = MutableLiveData(false)
    val disagreedLiveData = MutableLiveData(false)

    val markLiveData = MutableLiveData<String>()

    val licenseLiveData = MutableLiveData<String>()

    //数据
    private var companyName: String? = null
    /**
     * Requests myneed with the fixed argument "1"; infoLiveData changes only when the response is
     * ok, so a failure keeps the earlier value.
     */
    fun loadInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                (ApiServiceHolder.apiService.myneed(
                    "1"
                ))
            }
            if (resp.ok()) {
                infoLiveData.value =resp.data
            }
        }

    }


    /**
     * Keeps the two choices exclusive: choosing agreed always clears disagreed.
     */
    fun selectAgreed() {
        agreedLiveData.value = true
        disagreedLiveData.value = false
    }

    fun toggleHidden() {
        // hiddenLiveData starts as false, so the first call sets it to true.
        hiddenLiveData.value = !hiddenLiveData.value!!
    }


    fun submit() {
        // Checks run in the order description, license, images; the first that fails shows its
        // toast and returns before any request.
        if (getDescription().isNullOrEmpty()) {
            showToast("请详细描述你的采购需求")
            return;
        }

        if (licenseLiveData.value.isNullOrEmpty()) {
            showToast("请上传营业执照或者身份证件照")
            return;
        }
        if (images.size == 0) {
            showToast("请上传图片以及资质证件图片")
            return;
        }
        // Images are joined with commas, so [x, y, z] becomes x,y,z.
        var img = ""
        for (item in images) {
            if (img != "") {
                img += ","
            }
            img += item
        }
        // The hidden flag is sent as a number string: true maps to 2, false to 1.
        val hidden =if (hiddenLiveData.value!!) 2 else 1
        viewModelScope.launch {
            val resp=repository.requestWithLoading {
                ApiServiceHolder.apiService.subpurChaseAcceptance(getDescription(),licenseLiveData.value,img,getCompanyName(),getContactPhone(),getContactPerson(),hidden.toString(),getRemark())

            }
            // On failure the form stays open with all its values kept.
            if (resp.ok(true)){
                (repository.context as Activity).finish()
            }
        }
    }

    fun markStep() {
        markLiveData.value = "1"
    }

    /**
     * pos must be a valid index into images, otherwise removeAt throws.
     */
    fun removeImage(pos: Int) {
        images.removeAt(pos)
    }

    fun getContactPerson(): String? {
        return contactPerson
    }

    fun setContactPerson(str: String?) {
        contactPerson = str
    }

    fun getPurchaseType(): Int {
        return purchaseType
    }

    fun setPurchaseType(m: Int) {
        purchaseType = m

    }

    fun getContactPhone(): String? {
        return contactPhone
    }

    fun setContactPhone(u: String?) {
        contactPhone = u
    }

    fun setRemark(w: String?) {
        remark = w
    }

    fun getCompanyName(): String? {
        return companyName
    }

    fun setCompanyName(t: String?) {
        companyName = t
    }

    /**
     * Besides storing the value, notifies data-binding listeners using a fixed numeric property
     * id.
     */
    open fun setDescription(s: String?) {
        description = s
        notifyPropertyChanged(32)
    }
}
