/*
 * Order confirmation screen: init decodes the product passed as JSON under "bean" into the view
 * model and loads the address list, then the screen waits for an address-picker result or bus
 * events. A RESULT_OK result for request 10086 fills the view model's area id, address, name and
 * phone from the JSON "item" and marks the address as present. Bus tags reload the address list
 * when an address is deleted and close the screen when the integral flow completes.
 */
package com.fenretro.ship.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.fenretro.ship.model.AreaBanner
import com.fenretro.ship.model.ShopDetailBean
import com.fenretro.ship.vmodel.SureOrderVModel
import app.binding.ActivitySureOrderBinding
import base.BaseKeyboardActivity
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class ConfirmOrderActivity : BaseKeyboardActivity<SureOrderVModel, ActivitySureOrderBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // If "bean" is missing, shopData is null and Gson returns null for a null string, so the
        // detail value becomes null.
        val shopData = intent?.extras?.getString("bean")
        vm.getShopDetail().value = Gson().fromJson(shopData, ShopDetailBean::class.java)
        vm.loadAddressList()
    }

    override fun title(): String {
        return "确认订单"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (10086==requestCode){
            if (resultCode == Activity.RESULT_OK){
                val item = data?.extras?.getString("item")
                val address = Gson().fromJson(item, AreaBanner::class.java)
                var addr = ""
                // The area path is split on underscores and the pieces are joined with no
                // separator, e.g. "A_B_C" becomes "ABC", then the street address is appended.
                val split = address.areaIdPathStr.split("_")
                for (item in split){
                    addr += item
                }
                vm.setAreaId(address.id)
                vm.getAddress().value = "$addr${address.userAddress}"
                vm.getUserName().value = address.userName
                vm.getUserPhone().value = address.userPhone
                vm.getAddressEmpty().value = false
            }
        }
    }

    override fun isRxbus(): Boolean {
        return true
    }

    @Subscribe(tags = [Tag("ADDRESS_DELETE")])
    fun setAddressDelete(type: String) {
        vm.loadAddressList()
    }

    @Subscribe(tags = [Tag("INTEGRAL_COMPLETE_CLOSE")])
    fun setIntegralCompleteClose(type: String) {
        finish()
    }

    override fun binding(): ActivitySureOrderBinding {
        return ActivitySureOrderBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<SureOrderVModel> {
        return SureOrderVModel::class.java
    }
}
