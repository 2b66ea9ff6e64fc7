/*
 * Backs an order-confirmation screen. loadAddressList fetches the saved addresses and fills the
 * address, name and phone LiveData from the default entry, or from the first entry if none is
 * default, and records that entry's id as areaId. chooseAddress opens the address picker for a
 * result, and setAreaId stores a picked id. submitOrder requires a non-empty areaId and posts an
 * order for one unit of the product in shopDetail. On success it broadcasts a refresh event, opens
 * the success screen and closes the current activity, so repository.context must be an Activity.
 */
package com.fenretro.ship.vmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.activity.AddressActivity
import com.fenretro.ship.activity.ConvetSuessActivity
import com.fenretro.ship.model.ShopDetailBean
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import net.ellazo.ApiServiceHolder
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import android.text.TextUtils

class SureOrderVModel(application: Application) : BaseViewModel<BRepository>(application) {
    private val shopDetail = MutableLiveData<ShopDetailBean>()
    /**
     * Stays empty until an address is loaded or set, and submitOrder will not send while it is
     * empty, so it doubles as the "address selected" flag.
     */
    private var areaId = ""
    private val address = MutableLiveData<String>()
    private val userName = MutableLiveData<String>()
    private val userPhone = MutableLiveData<String>()
    private val addressEmpty = MutableLiveData(false)

    fun submitOrder() {
        if (TextUtils.isEmpty(areaId)) {
            showToast("请选择收货地址")
        } else {
            val json = JSONObject()
            json.put("area_id", areaId)
            // Both id and pay_jfnum come from shopDetail, which this class never assigns; the
            // screen must fill it through getShopDetail before submitting.
            json.put("id", shopDetail.value?.id)
            json.put("num", "1")
            json.put("pay_jfnum", shopDetail.value?.pirce)
            viewModelScope.launch {
                val resp = repository.requestWithLoading {
                    ApiServiceHolder.apiService.placeOrder(json)
                }
                if (resp.ok(true)) {
                    // Posts on the REFRESH_SHOP tag so that any RxBus subscriber to it can reload
                    // its product data.
                    RxBus.get().post("REFRESH_SHOP", "")
                    ActivityNavigator.start(
                        repository.context, ConvetSuessActivity::class.java
                    )
                    (repository.context as Activity).finish()
                }
            }
        }
    }

    fun getAddress() = address
    fun getShopDetail() = shopDetail
    fun loadAddressList() {
        viewModelScope.launch {
            val resp = repository.requestWithLoading {
                ApiServiceHolder.apiService.selectArea()
            }
            if (resp.ok()) {
                val list = resp.data
                // A null or empty list takes the else branch, which only sets addressEmpty to true
                // and leaves the earlier address fields as they were.
                if (list != null && list.size != 0) {
                    addressEmpty.value = false
                    var has = false
                    // Every entry with isDefault == 1 overwrites the fields, so if several are
                    // marked default the last one wins.
                    list!!.forEach {
                        if (it.isDefault == 1) {
                            var add = ""
                            // The path segments are joined with no separator, e.g. "A_B_C" with
                            // userAddress "12 Road" gives "ABC12 Road".
                            val area = it.areaIdPathStr.split("_")
                            area.forEach {
                                add += it
                            }
                            setAreaId(it.id)
                            address.value = add + it.userAddress
                            userName.value = it.userName
                            userPhone.value = it.userPhone
                            has = true
                        }
                    }
                    // Fallback when no entry is default: the first entry is used in the same way.
                    if (!has) {
                        val it = list[0]
                        var add = ""
                        val area = it.areaIdPathStr.split("_")
                        area.forEach {
                            add += it
                        }
                        setAreaId(it.id)
                        address.value = add + it.userAddress
                        userName.value = it.userName
                        userPhone.value = it.userPhone
                    }
                } else {
                    addressEmpty.value = true
                }
            }
        }
    }

    fun getUserName() = userName
    fun getUserPhone() = userPhone
    fun getAddressEmpty() = addressEmpty
    fun setAreaId(id: String) {
        areaId = id
    }

    /**
     * Only the hosting activity receives the picker's result; this view model sees the choice only
     * if setAreaId is then called with it.
     */
    fun chooseAddress() {
        ActivityNavigator.startForResult(
            repository.context as Activity,
            AddressActivity::class.java,
            BundleBuilder().put("type", "1").build(),
            10086
        )
    }
}
