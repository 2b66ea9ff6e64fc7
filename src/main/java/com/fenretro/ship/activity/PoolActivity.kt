/*
 * Shows a refreshable list of pool entries through PoolAdapter, which shares this screen's
 * PoolVModel. There are two filters: vm.areaCode is set from the CHOSE_WEATHER_CITY bus event, and
 * vm.searchKey is picked from a popup built from vm.zcList. Each filter change calls onRefresh.
 * The action button asks for CALL_PHONE and then dials vm.phone.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import com.eazypermissions.common.model.PermissionResult
import com.eazypermissions.coroutinespermission.PermissionManager
import com.fenretro.ship.adapter.PoolAdapter
import com.fenretro.ship.utils.PhoneUtils
import com.fenretro.ship.utils.ProfessPopupHelper
import com.fenretro.ship.vmodel.PoolVModel
import app.binding.PoolBinding
import com.jaeger.library.StatusBarUtil
import base.BaseKeyboardListActivity
import com.fenretro.ship.util.click
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import callback.BankChoiceCallback
import com.fenretro.ship.utils.ActivityNavigator

class PoolActivity : BaseKeyboardListActivity<PoolVModel, PoolAdapter, PoolBinding>() {

    override fun binding(): PoolBinding {
        return PoolBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<PoolVModel> {
        return PoolVModel::class.java
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun initAdapter(): PoolAdapter {
        return PoolAdapter(vm)
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // Fully transparent status bar colour (alpha 00), used together with transluent()
        // returning true.
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        vm.getPhone()
        // Loads the options that the filter popup below needs; until they arrive the popup does
        // not open.
        vm.getZclist()
    }

    override fun listeners() {
        super.listeners()
        binding.actionButton.click {
            // The permission request is a suspending call, so it runs in a coroutine; 1000 is its
            // request code.
            launch {
                val res = PermissionManager.requestPermissions(
                    this@PoolActivity,
                    1000,
                    Manifest.permission.CALL_PHONE
                )
                // Dials only when permission is granted and vm.phone already holds a value;
                // otherwise the tap does nothing.
                if (res is PermissionResult.PermissionGranted) {
                    vm.phone.value?.let {
                        PhoneUtils.callPhone(context(), it)
                    }
                }
            }
        }

        binding.countText.click {
           ActivityNavigator.start(this@PoolActivity,CityActivity::class.java)
        }

        binding.filterLayout.click {
            // The popup opens only when zcList has loaded and is non-empty.
            vm.zcList.value?.let {
                if (it.isNotEmpty()) {
                    ProfessPopupHelper.showProfessPopup(
                        context(),0,
                        vm.zcList.value!!,
                        binding.filterLayout,
                        object : BankChoiceCallback {
                            override fun onChoice(id: String?, content: String?) {
                                // An empty choice clears the filter and restores the default
                                // label; otherwise the chosen id becomes searchKey and its text
                                // becomes the label.
                                if (content.isNullOrEmpty()) {
                                    vm.searchKey = null
                                    binding.emptyText.text = "职称"
                                } else {
                                    vm.searchKey = id
                                    binding.emptyText.text = content
                                }
                                // Reloads the list after either choice so that it matches the new
                                // filter.
                                onRefresh()
                            }
                        }
                    )
                }
            }
        }
    }

    @Subscribe(tags = [Tag("CHOSE_WEATHER_CITY")])
    fun choseWeatherCity(name: String) {
        // The received name is used as-is both as the area filter and as the label, followed by a
        // reload.
        vm.areaCode = name
        binding.countText.text = name
        onRefresh()
    }
}
