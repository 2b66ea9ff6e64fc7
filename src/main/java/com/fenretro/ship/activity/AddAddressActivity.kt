/*
 * Lets the user enter or edit a delivery address, keeping the fields in AddAddressVModel. In init,
 * the "type" extra is read first, and a value of 2 fills the view model from an AddressListBean
 * JSON in the "item" extra. Tapping imageOne or layoutTwo asks for location permission and then
 * opens ChosePlaceActivity with the current city and address. onActivityResult writes the picked
 * place back into the same view-model fields.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseKeyboardActivity
import com.fenretro.ship.util.click
import com.eazypermissions.coroutinespermission.PermissionManager
import com.eazypermissions.common.model.PermissionResult
import com.google.gson.Gson
import com.fenretro.ship.model.AddressListBean
import com.fenretro.ship.model.bean.ChoseMapAddress
import com.fenretro.ship.vmodel.AddAddressVModel
import app.binding.ActivityAddAddressBinding
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class AddAddressActivity : BaseKeyboardActivity<AddAddressVModel, ActivityAddAddressBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.anchorView = binding.layoutOne
        // The extra arrives as a string. With no extras defaultFlag becomes null, while a
        // non-numeric value makes toInt throw.
        vm.defaultFlag.value = intent.extras?.getString("type")?.toInt()
        if (vm.defaultFlag.value == 2) {
            val item = intent.extras?.getString("item")
            val bean = Gson().fromJson(item, AddressListBean::class.java)
            vm.addressId = bean.id
            // The bean's province, city and area go into addressDetail, district and city.
            // onActivityResult uses the same order for ChoseMapAddress, so both sources fill the
            // fields alike.
            vm.addressDetail.value = bean.province
            vm.district.value = bean.city
            vm.city.value = bean.area
            vm.region.value = bean.address
            vm.checkedState.value = bean.type
            vm.name = bean.name
            vm.phone = bean.phone
        }
    }

    override fun listeners() {
        super.listeners()
        binding.imageOne.click {
            lifecycleScope.launch {
                // This suspends until the user answers the prompt. Any result other than
                // PermissionGranted falls to the empty branch and nothing opens.
                val result = PermissionManager.requestPermissions(this@AddAddressActivity, 1000, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                when(result) {
                    is PermissionResult.PermissionGranted -> {
                        // district is passed under the "city" key because it holds the city value.
                        // The request code 10086 must match the branch in onActivityResult.
                        ActivityNavigator.startForResult(this@AddAddressActivity, ChosePlaceActivity::class.java, BundleBuilder()
                        .put("city", vm.district.value)
                        .put("address", vm.region.value).build(), 10086)
                    }
                    else -> {}
                }
            }
        }
        // Same permission-then-picker flow as imageOne, so either view opens the picker.
        binding.layoutTwo.click {
            lifecycleScope.launch {
                val result = PermissionManager.requestPermissions(this@AddAddressActivity, 1000, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                when(result) {
                    is PermissionResult.PermissionGranted -> {
                        ActivityNavigator.startForResult(this@AddAddressActivity, ChosePlaceActivity::class.java, BundleBuilder()
                            .put("city", vm.district.value)
                            .put("address", vm.region.value).build(), 10086)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves every field as it was.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                // Result of the place picker started from the listeners
                10086 -> {
                    // data is asserted non-null, so RESULT_OK with no Intent throws here.
                    val extras = data!!.extras
                    if (extras != null) {
                        val item = extras.getString("item")
                        val address = Gson().fromJson(item, ChoseMapAddress::class.java)
                        vm.addressDetail.value = address.provincename
                        vm.district.value = address.cityname
                        vm.city.value = address.areaname
                        vm.region.value = address.address
                    }
                }
            }
        }
    }

    override fun title(): String = "收货地址"

    /**
     * Tells the base class which view model type to create for vm.
     */
    override fun vmClass(): Class<AddAddressVModel> = AddAddressVModel::class.java

    override fun binding(): ActivityAddAddressBinding = ActivityAddAddressBinding.inflate(layoutInflater)
}
