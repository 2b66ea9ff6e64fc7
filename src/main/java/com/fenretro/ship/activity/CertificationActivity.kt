/*
 * Runs face verification with the ZIMFacade SDK. A tap on the status text sends device meta infos
 * to the view model. Once the view model publishes a non-null certify id, the activity requests
 * camera and storage permissions and, if they are granted, starts verification. A result code of
 * 1000 passes the same certify id to vm.toSure, and code 2006 shows a toast. Tapping the status
 * image toggles the agreement flag together with its checkbox image.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.binding.CertificationBinding
import base.BaseKeyboardActivity
import com.aliyun.aliyunface.api.ZIMCallback
import com.aliyun.aliyunface.api.ZIMFacade
import com.aliyun.aliyunface.api.ZIMFacadeBuilder
import com.aliyun.aliyunface.api.ZIMResponse
import com.eazypermissions.coroutinespermission.PermissionManager
import com.eazypermissions.common.model.PermissionResult
import com.fenretro.ship.R
import com.fenretro.ship.vmodel.CertificationVModel
import kotlinx.coroutines.launch
import com.fenretro.ship.util.click

class CertificationActivity : BaseKeyboardActivity<CertificationVModel, CertificationBinding>() {

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        ZIMFacade.install(this)
        vm.certifyIdLive.observe(this) { certifyId: String? ->
            if (certifyId != null) {
                // Permission request code 1000 is separate from the verification result codes. If
                // permission is not granted, nothing further happens until certifyIdLive emits
                // again.
                lifecycleScope.launch {
                    // Start face verification only once the permissions are granted
                    if (PermissionManager.requestPermissions(
                        this@CertificationActivity,1000,
                        Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE
                    ) is PermissionResult.PermissionGranted) {
                        toStartFace(certifyId)
                    }
                }

            }
        }
    }

    override fun listeners() {
        super.listeners()
        // Meta infos are read once here, and the same value is sent on every tap.
        val metaInfos = ZIMFacade.getMetaInfos(this)
        binding.statusText.click {
            vm.toGetInfo(metaInfos)
        }
        binding.statusImage.click {
            // Only 0 counts as unchecked, and any other value, including null, switches to
            // unchecked. So a first tap with a null flag sets 0 and the off image.
            if (vm.agreementChecked.value == 0) {
                binding.statusImage.setImageResource(R.drawable.ct_tr_chose_on)
                vm.agreementChecked.value = 1
            } else {
                binding.statusImage.setImageResource(R.drawable.ct_tr_chose_off)
                vm.agreementChecked.value = 0
            }

        }
    }

    fun toStartFace(certifyId: String) {
        val zimFacadeBuilder = ZIMFacadeBuilder.create(this)
        //启动认证
        zimFacadeBuilder.verify(certifyId, true, null, object : ZIMCallback {
            // The callback returns true on every path. Codes other than 1000 and 2006 are only
            // logged.
            override fun response(response: ZIMResponse?): Boolean {
                if (response != null) {
                    if (1000 == response.code) {
                        Log.e("-shy-", "respons11e: =" + response.code)
                        vm.toSure(certifyId)
                        return true
                    }
                }
                Log.e("-shy-", "response: =" + response?.code)
                if (response?.code != null && response.code == 2006) {
                    toast("认证失败，请检查信息")
                }
                return true
            }
        })
    }

    override fun title(): String {
        return ""
    }

    override fun vmClass(): Class<CertificationVModel> {
        return CertificationVModel::class.java
    }

    override fun binding(): CertificationBinding {
        return CertificationBinding.inflate(layoutInflater)
    }
}
