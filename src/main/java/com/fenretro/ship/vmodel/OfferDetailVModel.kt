/*
 * Backs a screen that shows an offer and submits a quote for it, and offerId must be set before
 * either request. loadOfferInfo fetches the offer into offerInfo. submit checks price and
 * imageList, joins the images and sends them with the price. On success it posts a RE_QUOTE event
 * and finishes the hosting Activity.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.OfferInfoBean
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import net.ellazo.ApiServiceHolder

class OfferDetailVModel(application: Application) : BaseViewModel<BRepository>(application) {
    var offerId: String? = null
    var dirty = false

    var price: String? = null
        set(value) {
            field = value
            // Refresh the views bound to the price
            notifyPropertyChanged(15)
        }

    val offerInfo = MutableLiveData<OfferInfoBean>()
    val status = MutableLiveData<String?>()
    val imageList = ArrayList<String>()
    val submitEnabled = MutableLiveData<Boolean>()

    fun submit() {
        if (price.isNullOrEmpty()) {
            showToast("请填写报价！")
            return
        }
        if (imageList.size == 0) {
            showToast("请上传图片及资质证明图")
            return
        }
        // Joins the images with commas and no trailing separator, so [a, b, c] gives "a,b,c".
        var imgs = ""
        for (img in imageList) {
            if (imgs.isEmpty()) {
                imgs = img
            } else {
                imgs = imgs + "," + img
            }
        }
        viewModelScope.launch {
            val result = repository.requestWithLoading { ApiServiceHolder.apiService.repairOffer(offerId, price, imgs) }
            if (result.ok(true)) {
                // The event is posted before finishing, and repository.context must be an Activity
                // or the cast below throws.
                RxBus.get().post("RE_QUOTE", "2")
                (repository.context as Activity).finish()
            }
        }

    }

    fun resetStatus() {
        status.value = "1"
    }


    /**
     * position must be a valid index into imageList, or removeAt throws.
     */
    fun removeImage(position: Int) {
        imageList.removeAt(position)
        // Clearing dirty means only the first removal after it was set pushes true to
        // submitEnabled.
        if (dirty) {
            dirty = false
            submitEnabled.value = true
        }
    }

    fun loadOfferInfo() {
        viewModelScope.launch {
            val result = repository.requestWithLoading { ApiServiceHolder.apiService.offerinfo(offerId) }
            if (result.ok()) {
                offerInfo.value = result.data
            }
        }
    }
}
