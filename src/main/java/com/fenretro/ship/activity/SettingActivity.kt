/*
 * Runs the settings screen: it shows the cache size, clears the cache, checks for updates,
 * confirms account cancellation and calls the service phone. Clicks go to SettingVModel, and the
 * results come back through LiveData that this activity observes or reads. The update check works
 * in two steps. A tap on layout2 only asks the view model to fetch versions. The observer
 * registered in init then runs checkUpdate whenever versionInfo emits. Actions that need Android
 * permissions ask for them inside a coroutine and go ahead only on PermissionGranted; any other
 * result does nothing.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseKeyboardActivity
import com.eazypermissions.common.model.PermissionResult
import com.fenretro.ship.update.util.ChoiceLocalData
import com.eazypermissions.coroutinespermission.PermissionManager
import com.torverio.base.base.BaseApplication
import com.fenretro.ship.update.bean.UpdateBean
import com.fenretro.ship.update.showUpgradeDialog
import com.fenretro.ship.utils.CacheUtils
import com.fenretro.ship.utils.NoticePopupHelper
import com.fenretro.ship.utils.PhoneUtils
import com.fenretro.ship.vmodel.SettingVModel
import app.binding.SettingBinding
import com.fenretro.ship.util.click
import java.util.Objects
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class SettingActivity : BaseKeyboardActivity<SettingVModel, SettingBinding>() {

    override fun title(): String = "设置"
    override fun vmClass() = SettingVModel::class.java
    override fun binding(): SettingBinding = SettingBinding.inflate(layoutInflater)
    override fun isRxbus(): Boolean = true

    /**
     * Fills the cache-size message first, and starts the service-phone fetch early so the number
     * is ready before the call button is tapped.
     */
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        try {
            // If reading the size throws, the trace is printed and the message keeps its previous
            // value.
            vm.getMessage().value = CacheUtils.getCacheSize(Objects.requireNonNull(context()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        vm.fetchServicePhone()
        vm.getVersionInfo().observe(this, this::checkUpdate)
    }

    private fun checkUpdate(versionInfo: UpdateBean) {
        val appVersion = BaseApplication.config.userInfo?.version
        // The app version is compared with the server's version. Only a newer server version leads
        // to the permission request and the dialog; an equal or older one just shows the toast.
        if (appVersion!! < versionInfo.version) {
            lifecycleScope.launch {
                val result = PermissionManager.requestPermissions(
                    this@SettingActivity,
                    1000,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (result is PermissionResult.PermissionGranted) {
                    showUpgradeDialog(versionInfo)
                }
            }
        } else {
            toast("当前已是最新版本！")
        }
    }

    /**
     * This RxBus subscriber closes settings when an event tagged IS_LOGIN_OUT is posted, whatever
     * the string payload is.
     */
    @Subscribe(tags = [Tag("IS_LOGIN_OUT")])
    fun isLoginOut(type: String) {
        finish()
    }

    override fun listeners() {
        super.listeners()
        binding.layout1.click {
            CacheUtils.clearCache(Objects.requireNonNull(context()))
            // The size is read again after clearing so the displayed value shows the cleared
            // state.
            vm.getMessage().value = CacheUtils.getCacheSize(Objects.requireNonNull(context()))
            toast("缓存清理成功！")
        }
        binding.layout2.click { vm.fetchVersions() }
        binding.layout3.click {
            NoticePopupHelper.showTipsPopup(context(), "确定注销账号么？", binding.layout3, object : ChoiceLocalData {
                override fun onRestuse(msg: String) {
                    // cancelAccount runs only from the confirm callback of the popup, and the
                    // callback's msg is ignored.
                    vm.cancelAccount()
                }
            })
        }
        binding.layout4.click {
            NoticePopupHelper.showTipsPopup(context(), "确定拨打客服的电话么？", binding.layout4, object : ChoiceLocalData {
                override fun onRestuse(msg: String) {
                    // runs in the activity's own coroutine scope
                    launch {
                        val result = PermissionManager.requestPermissions(
                            this@SettingActivity,
                            1000,
                            Manifest.permission.CALL_PHONE
                        )
                        if (result is PermissionResult.PermissionGranted) {
                            // If the phone fetch started in init has not delivered a number yet,
                            // the value is null and nothing happens, even with the permission
                            // granted.
                            vm.getServicePhone().value?.let { PhoneUtils.callPhone(context(), it) }
                        }
                    }

                }
            })
        }
    }
}
