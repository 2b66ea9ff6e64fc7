/*
 * Backs an address form screen: it checks the entered contact and region, then adds a new address
 * or updates the one in addressId, and it can delete that address after a confirmation popup. name
 * and phone are data-binding properties that call notifyPropertyChanged, while the other inputs
 * are LiveData read when a request is built. Every request runs in viewModelScope through
 * repository.requestWithLoading. Only when ok(true) holds on the result is the Activity in
 * repository.context given RESULT_OK and finished. anchorView must be set before confirmDelete,
 * and addressId should be set before an update or delete.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.LinearLayout
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.update.util.ChoiceLocalData
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.model.MyOrderListDetail
import com.fenretro.ship.utils.NoticePopupHelper
import kotlinx.coroutines.launch

class AddAddressVModel(application: Application) : BaseViewModel<BRepository>(application) {

    /**
     * Chooses the request in saveAddress: the starting value 1 sends addAddress, and any other
     * value sends saveAddress for addressId.
     */
    val defaultFlag = MutableLiveData(1)
    /**
     * Sent as text in both requests, so 0 becomes "0" and 1 becomes "1"; only toggleDefault flips
     * it.
     */
    val checkedState = MutableLiveData(0)

    val addressDetail = MutableLiveData("")
    val district = MutableLiveData("")
    val city = MutableLiveData("")
    /**
     * Unlike the other fields this starts null, and saveAddress rejects it until a non-empty
     * region is set.
     */
    val region = MutableLiveData<String>()

    private val detail = MutableLiveData<MyOrderListDetail>()
    var anchorView: LinearLayout?= null
    var addressId: String? = null
        set(value) {
            field = value
        }

    @get:Bindable
    var name: String? = null
        set(value) {
            field = value
            // data binding field id
            notifyPropertyChanged(16)
        }

    @get:Bindable
    var phone: String? = null
        set(value) {
            field = value
            // data binding field id
            notifyPropertyChanged(23)
        }

    fun toggleDefault() {
        // Any value other than 1, null included, toggles to 1.
        checkedState.value = if (checkedState.value == 1) 0 else 1
    }

    fun confirmDelete() {
        // Both !! operators throw if the context or anchorView is missing when the popup is
        // requested.
        val context = repository.context!!
        NoticePopupHelper.showTipsPopup(
            context,
            "确定删除该地址么？",
            anchorView!!,
            object : ChoiceLocalData {
                // The popup's content argument is ignored; the delete request uses only addressId.
                override fun onRestuse(content: String) {
                    viewModelScope.launch {
                        if (repository.requestWithLoading { ApiServiceHolder.apiService.delAddress(addressId) }.ok(true)) {
                            // 删除之后, 关闭页面
                            val activity = repository.context as Activity
                            // The caller receives RESULT_OK with an empty Intent and no extras.
                            activity.setResult(Activity.RESULT_OK, Intent())
                            activity.finish()
                        }
                    }
                }
            })
    }


    fun saveAddress() {
        // Checks run in order name, phone, region, and the first failure shows a toast and returns
        // before any request. addressDetail, district and city are not checked.
        if (name.isNullOrEmpty()) {
            showToast("请输入收货人姓名")
            return
        }
        if (phone.isNullOrEmpty()) {
            showToast("请输入收货人手机号")
            return
        }

        if (region.value.isNullOrEmpty()) {
            showToast("请选择所在地区")
            return
        }

        // Because defaultFlag starts at 1, the add branch runs unless the value has been changed.
        if (defaultFlag.value != null && defaultFlag.value == 1) {

            // 新增收货地址
            viewModelScope.launch {
                if (repository.requestWithLoading {
                    ApiServiceHolder.apiService.addAddress(
                        name, phone, addressDetail.value, district.value,
                        city.value, region.value, "${checkedState.value}"
                    )
                }.ok(true)) {
                    // The cast throws ClassCastException if the repository context is not an
                    // Activity.
                    val context = repository.context as Activity
                    context.setResult(Activity.RESULT_OK, Intent())
                    context.finish()
                }
            }
        } else {
            viewModelScope.launch {
                if (repository.requestWithLoading {
                    // The update call differs from the add call only in passing addressId first.
                    ApiServiceHolder.apiService.saveAddress(
                        addressId, name, phone, addressDetail.value,
                        district.value,
                        city.value, region.value, "${checkedState.value}"
                    )
                }.ok(true)) {
                    val context = repository.context as Activity
                    context.setResult(Activity.RESULT_OK, Intent())
                    context.finish()
                }
            }
        }
    }

}
