/*
 * Lets the user fill in a qualification certificate entry: a year-month date and an uploaded
 * image, both held in AddQualVModel. init can pre-fill the view-model from a CertBean passed as
 * JSON in the intent. The click listeners open a date picker or, once camera and storage
 * permissions are granted, an image picker. onActivityResult turns the picked media into file
 * paths for ImageUploader, which reports back through this activity's UploadCallback methods. Each
 * change to the date or image is followed by vm.updateSaveState.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.eazypermissions.coroutinespermission.PermissionManager
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.fenretro.ship.model.AcceptInfo
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.DatePickerUtils
import com.fenretro.ship.utils.ImagePickerUtils
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.vmodel.AddQualVModel
import app.binding.AddQualBinding
import base.BaseKeyboardActivity
import kotlinx.coroutines.launch
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import callback.UploadCallback
import com.eazypermissions.common.model.PermissionResult
import com.jaeger.library.StatusBarUtil

class AddQualActivity : BaseKeyboardActivity<AddQualVModel, AddQualBinding>(),
    UploadCallback<UpImgBean> {
    override fun transluent() = true

    override fun title(): String? {
        return null
    }

    override fun vmClass() = AddQualVModel::class.java
    override fun binding(): AddQualBinding {
        return AddQualBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        // Alpha 00 in the ARGB string makes the status bar colour fully transparent, matching
        // transluent() returning true.
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"));

        // Only the "type" extra "1" pre-fills the form; with any other value or no extras the
        // view-model keeps its defaults.
        if (intent.extras?.getString("type") == "1") {
            val dataStr = intent.extras?.getString("bean")
            // The "bean" extra is read as JSON and parsed with Gson into the CertBean whose id,
            // name, gain time and img seed the view-model.
            val bean: AcceptInfo.CertBean = Gson().fromJson(dataStr, AcceptInfo.CertBean::class.java)
            vm.qualId = bean.id
            vm.certificateName = bean.content.certificate_name
            vm.obtainTime.value = bean.content.gain_time
            vm.issuingOrg.value = bean.content.img
            // formVisible is set to false whenever an image is present, both here and after a
            // successful upload.
            vm.formVisible.value = false
            vm.updateSaveState()
        }
    }

    override fun listeners() {
        super.listeners()

        binding.content.click {
            DatePickerUtils.showYearMonthPicker(
                context(),
                object : ChoiceLocalData {
                    // The picker's chosen string is stored as-is, with no reformatting, before the
                    // save state is refreshed.
                    override fun onRestuse(string: String) {
                        vm.obtainTime.value = string
                        vm.updateSaveState()
                    }

                }

            )
        }

        binding.container.click {
            lifecycleScope.launch {
                val permissions = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                // Request code 1000 is passed to the permission library. Only a full grant opens
                // the picker; a denial or any other result does nothing, so the click can simply
                // be repeated.
                when (PermissionManager.requestPermissions(this@AddQualActivity, 1000, *permissions)) {
                    is PermissionResult.PermissionGranted -> {
                        ImagePickerUtils.showImagePicker(context(), 1)
                    }

                    else -> {

                    }
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled or failed picker returns here, so neither branch below reads an empty
        // result.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // several picked images
            10091 -> {
                val result = PictureSelector.obtainMultipleResult(intent)
                val realPaths = mutableListOf<String>()
                result?.let {
                    for (media in it) {
                        if (media.path.startsWith("content://")) {
                            val uri = media.path.toUri()
                            val realPath = MediaPathUtils.getFilePathFromUri(uri, contentResolver)
                            realPaths.add(realPath)
                        } else {
                            realPaths.add(media.path)
                        }
                    }
                    // All collected paths go up in one call under the "img" field, with this
                    // activity as the callback.
                    ImageUploader(this, vm).uploadFiles("img", realPaths, this)
                }
            }

            // a single picked image
            10092 -> {
                val result = PictureSelector.obtainMultipleResult(intent)
                result?.let {
                    val realPaths = mutableListOf<String>()
                    // Only the first picked item is used in this branch.
                    if (it[0].path.startsWith("content://")) {
                        val uri = it[0].path.toUri()
                        realPaths.add(MediaPathUtils.getFilePathFromUri(uri, contentResolver))
                    } else {
                        realPaths.add(it[0].path)
                    }
                    ImageUploader(this, vm).uploadFiles("img", realPaths, this)
                }

            }
        }
    }

    override fun onUploadSuccess(t: UpImgBean) {
        // The returned URL is stored in issuingOrg, the same field that init fills from the bean's
        // img.
        vm.issuingOrg.value = t.url
        vm.formVisible.value = false
        vm.updateSaveState()
    }

    override fun onUploadError(msg: String) {

    }

}
