/*
 * Collects a ship quote form, validates it and posts it through one of four create calls chosen by
 * quoteType. Setters on title, deliveryTime, description and detail raise data-binding
 * notifications, while the image list, switch and submit outcome are exposed as LiveData. The view
 * sets quoteType and the fields before calling toSubmit, which launches the request in
 * viewModelScope with a loading indicator.
 */
package com.fenretro.ship.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.BR
import kotlinx.coroutines.launch

open class PurchQuoteDialogVModel constructor(application: Application) :
    BaseViewModel<BRepository>(application) {

    // 类型 "1"~"4"，决定提交时调用的接口
    var quoteType: String? = null
    var shipId: String? = null
    open var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(15)
        }
    open var deliveryTime: String? = null // 供货周期
        set(value) {
            field = value
            notifyPropertyChanged(BR.deliveryTime)
        }
    /**
     * Posts a step marker; setStepOne only ever posts "1".
     */
    val stepLiveData: MutableLiveData<String> = MutableLiveData()

    fun setStepOne() {
        stepLiveData.value = "1"
    }

    val imageList = ArrayList<String>()
    val imagesChanged: MutableLiveData<Boolean> = MutableLiveData() // true = 列表变化
    /**
     * position must be a valid index into imageList, otherwise removeAt throws; observers of
     * imagesChanged then redraw the list.
     */
    fun removeImage(position: Int) {
        imageList.removeAt(position)
        imagesChanged.value = true
    }

    val submitResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starts at 0; its value is sent as a string only with type "1" submits, so 0 gives "0".
     */
    val switchState = MutableLiveData<Int>(0)

    fun toggleSwitch() {
        // Any value other than 0, including null, resets to 0, so repeated taps alternate 0, 1, 0.
        if (switchState.value != 0)
            switchState.value = 0
        else
            switchState.value = 1
    }

    /**
     * Sent unchanged as the last argument of every create call.
     */
    val flag = "0"

    open var description: String? = null // 描述，类型 1、2 使用
        set(value) {
            field = value
            notifyPropertyChanged(BR.description)
        }

    open var detail: String? = null // 描述，类型 3、4 使用
        set(value) {
            field = value
            notifyPropertyChanged(BR.detail)
        }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: types "1" and "2"
     * need deliveryTime and then description, types "3" and "4" need detail, and every type needs
     * at least one image.
     */
    fun toSubmit() {
        if (quoteType == "1" || quoteType == "2") {
            if (deliveryTime.isNullOrEmpty()) {
                showToast("请填写货期")
                return
            }
        }

        if (quoteType == "1" || quoteType == "2") {
            if (description.isNullOrEmpty()) {
                showToast("请填写描述")
                return
            }
        }
        if (quoteType == "3" || quoteType == "4") {
            if (detail.isNullOrEmpty()) {
                showToast("请填写描述")
                return
            }
        }
        if (imageList.size == 0) {
            showToast("请上传图片及资质证明图")
            return
        }

        // Exactly one branch can match; a quoteType outside "1" to "4" passes the checks but sends
        // nothing.
        if (quoteType == "1") viewModelScope.launch {
            val result = repository.requestWithLoading {
                ApiServiceHolder.apiService.purchaseCreate(
                    shipId,
                    title,
                    deliveryTime,
                    description,
                    switchState.value.toString(), imageList, flag
                )
            }

            // A failed result leaves submitResult untouched, so observers only ever see true.
            if (result.ok(true)) {
                submitResult.value = true
            }
        }
        if (quoteType == "2") viewModelScope.launch {
            val result = repository.requestWithLoading {
                ApiServiceHolder.apiService.productionCreate(
                    shipId,
                    title,
                    deliveryTime,
                    description,
                    imageList, flag
                )
            }

            if (result.ok(true)) {
                submitResult.value = true
            }
        }
        if (quoteType == "3") viewModelScope.launch {
            val result = repository.requestWithLoading {
                ApiServiceHolder.apiService.coorCreate(
                    shipId,
                    title,
                    detail,
                    imageList, flag
                )
            }

            if (result.ok(true)) {
                submitResult.value = true
            }
        }
        if (quoteType == "4") viewModelScope.launch {
            val result = repository.requestWithLoading {
                ApiServiceHolder.apiService.oceanCreate(
                    shipId,
                    title,
                    detail,
                    imageList, flag
                )
            }

            if (result.ok(true)) {
                submitResult.value = true
            }
        }
    }
}
