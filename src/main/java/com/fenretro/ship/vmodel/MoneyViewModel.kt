/*
 * Collects a quote (price, period, descriptions, a quantity flag and image paths) through
 * data-bound properties and submits it to one of four create endpoints. The endpoint is chosen by
 * quotaType. submit validates the fields that type needs before any request is made. Each request
 * runs in viewModelScope through repository.requestWithLoading. On success it broadcasts an RxBus
 * event and finishes the hosting Activity with RESULT_OK.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class MoneyViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    /**
     * Only markResultDone writes to this, always the value "1".
     */
    val resultState = MutableLiveData<String>()

    var shipId: String? = null

    /**
     * Values "1" and "2" make submit require period and description, while "3" and "4" require
     * extraDescription instead. Any other value passes validation but sends no request.
     */
    var quotaType: String? = null

    // The numbers passed to notifyPropertyChanged are the generated data-binding ids.
    var price: String? = null
    @Bindable
    set(value) {
        field = value
        notifyPropertyChanged(15)
    }


    var period: String? = null
    @Bindable
    set(value) {
        field = value
        notifyPropertyChanged(33)
    }

    var description: String? = null
    @Bindable
    set(value) {
        field = value
        notifyPropertyChanged(5)
    }


    var extraDescription: String? = null
    @Bindable
    set(value) {
        field = value
        notifyPropertyChanged(25)
    }

    /**
     * A plain list, so changes here do not notify bindings; submit refuses to send while it is
     * empty.
     */
    val images = arrayListOf<String>()

    fun markResultDone() {
        resultState.value = "1"
    }

    /**
     * removeAt throws IndexOutOfBoundsException unless index is in 0 until images.size.
     */
    fun removeImage(index: Int) {
        images.removeAt(index)
    }


    /**
     * Holds only 0 or 1 once toggled, and is sent only for quotaType "1", as the string "0" or
     * "1".
     */
    val quantity = MutableLiveData(0)
    /**
     * Starts at "0" and is passed unchanged to every create endpoint.
     */
    var status: String? = "0"

    fun toggleQuantity() {
        // A null value takes the else branch and becomes 0.
        if (quantity.value == 0)
            quantity.value = 1
        else
            quantity.value = 0

    }

    /**
     * Checks run in order and stop at the first failure with a toast, so at most one message
     * appears per call.
     */
    fun submit() {

        if (price.isNullOrEmpty()) {
            showToast("请填写报价")
            return
        }

        if (quotaType == "1" || quotaType == "2") {
            if (period.isNullOrEmpty()) {
                showToast("请填写货期")
                return
            }
        }

        if (quotaType == "1" || quotaType == "2") {
            if (description.isNullOrEmpty()) {
                showToast("请填写描述")
                return
            }
        }


        // Example: with quotaType "3", price "100" and an empty extraDescription, submit toasts
        // and returns before the image check or any request.
        if (quotaType == "3" || quotaType == "4") {
            if(extraDescription.isNullOrEmpty()){
                showToast("请填写描述")
                return
            }
        }


        if (images.size == 0){
            showToast("请上传图片及资质证明图")
            return
        }


        // quotaType holds one value, so at most one of these four branches launches a request.
        if (quotaType == "1") {

            viewModelScope.launch {
                if (repository.requestWithLoading {
                    ApiServiceHolder.apiService.purchaseCreate(
                        shipId,
                        price,
                        period,
                        description,
                        quantity.value.toString(),
                        images,
                        status
                    )
                }.ok(true)) {

                    // Posted only after ok(true), so a failed request leaves the screen open and
                    // sends no event.
                    RxBus.get().post("AGAIN_BAO_PRICE","")

                    val intent = Intent()
                    // Requires the repository context to be an Activity, or the cast throws
                    // ClassCastException after the request has already succeeded.
                    with(repository.getContext() as Activity) {
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }


        if (quotaType == "2") {

            viewModelScope.launch {
                if (repository.requestWithLoading {
                    ApiServiceHolder.apiService.productionCreate(
                        shipId,
                        price,
                        period,
                        description,
                        images,
                        status
                    )
                }.ok(true)) {

                    RxBus.get().post("AGAIN_BAO_PRICE","")

                    val intent = Intent()
                    with(repository.getContext() as Activity) {
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

        if (quotaType == "3") {

            viewModelScope.launch {
                if (repository.requestWithLoading {
                    ApiServiceHolder.apiService.coorCreate(
                        shipId,
                        price,
                        extraDescription,
                        images,
                        status
                    )
                }.ok(true)) {

                    RxBus.get().post("AGAIN_BAO_PRICE","")

                    val intent = Intent()
                    with(repository.getContext() as Activity) {
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

        if (quotaType == "4") {

            viewModelScope.launch {
                if (repository.requestWithLoading {
                    ApiServiceHolder.apiService.oceanCreate(
                        shipId,
                        price,
                        extraDescription,
                        images,
                        status
                    )
                }.ok(true)) {

                    RxBus.get().post("AGAIN_BAO_PRICE","")

                    val intent = Intent()
                    with(repository.getContext() as Activity) {
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

    }

}
