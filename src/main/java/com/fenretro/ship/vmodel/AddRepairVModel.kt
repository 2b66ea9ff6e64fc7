/*
 * Holds the form state for a repair request and submits it once the required inputs are present.
 * The caller sets the plain fields such as orderId and address. Times, location, tab and urgency
 * live in LiveData, and the description is a bindable property. toSubmit validates the inputs,
 * joins the image list into one string and picks the type from the urgent flag. It then launches
 * the API call in viewModelScope, and on an ok response it posts RE_QUOTE over RxBus and finishes
 * the hosting Activity with RESULT_OK.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.hwangjr.rxbus.RxBus
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

class AddRepairVModel(application: Application) : BaseViewModel<BRepository>(application) {
    var orderId: String? = null
    var address: String? = null
    var repairPerson: String? = null
    var contact: String? = null

    @get:Bindable
    var description: String? = null
        set(value) {
            field = value
            // data binding id of this property
            notifyPropertyChanged(5)
        }

    val selectedTab = MutableLiveData<String>()
    val images = arrayListOf<String>()
    val startTime = MutableLiveData<String>()
    val endTime = MutableLiveData<String>()
    val location = MutableLiveData<String>()
    /**
     * Starts as false, so toggleUrgent and toSubmit, which unwrap it with !!, have a value to read
     * from the start.
     */
    val urgent = MutableLiveData<Boolean>(false)

    fun selectDefaultTab() {
        selectedTab.value = "1"
    }

    fun removeImage(position: Int) {
        // removeAt throws IndexOutOfBoundsException when position is outside 0 until images.size.
        images.removeAt(position)
    }

    fun toggleUrgent() {
        urgent.value = !(urgent.value!!)
    }

    fun toSubmit(){
        // Checks run in the order images, start time, end time, location, description, and the
        // first missing one shows its toast and returns before any request is made.
        if (images.size == 0) {
            showToast("请上传产品图片")
            return
        }
        if (startTime.value.isNullOrEmpty()) {
            showToast("请选择维修开始时间")
            return
        }
        if (endTime.value.isNullOrEmpty()) {
            showToast("请选择维修结束时间")
            return
        }
        if (location.value.isNullOrEmpty()) {
            showToast("请选择维修地点")
            return
        }
        if (description.isNullOrEmpty()) {
            showToast("请填写故障描述")
            return
        }
        var img = ""
        // Joins paths with commas, e.g. ["a","b","c"] gives "a,b,c".
        images.forEach {
            img = if (img.isEmpty()) it else "${img},${it}"
        }

        var type = "1"
        // An urgent request is sent with type "2" and any other with "1".
        if (urgent.value!!) {
            type = "2"
        }
        viewModelScope.launch {
            val response = repository.requestWithLoading {
                ApiServiceHolder.apiService.subrepair(
                    orderId,
                    img,
                    startTime.value,
                    endTime.value,
                    address,
                    repairPerson,
                    contact,
                    location.value,
                    description,
                    type,
                )
            }
            if (response.ok(true)) {
                RxBus.get().post("RE_QUOTE", "1")
                val intent = Intent()
                // The cast needs the repository context to be an Activity, and any other context
                // throws ClassCastException.
                val context = repository.context as Activity
                context.setResult(Activity.RESULT_OK, intent)
                context.finish()
            }
        }

    }

}
