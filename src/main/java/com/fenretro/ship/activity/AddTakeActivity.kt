/*
 * Collects a posting form made of a picked place and three uploaded images, all held in
 * AddTakeVModel. Each image tap stores a step number from 1 to 3 in vm.currentStep and then opens
 * the picker. When the picker result arrives, its items become file paths and go to ImageUploader
 * with that step, and onUploadSuccess sends the returned URL into one of three LiveData fields
 * based on its position. currentStep is state shared between the tap and the later result, so it
 * has to be set before the picker opens. The place tap opens ChosePlaceActivity under request code
 * 10086, and the JSON it returns fills the location fields.
 */
package com.fenretro.ship.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityAddTakeBinding
import base.BaseKeyboardActivity
import callback.UploadCallback
import com.fenretro.ship.util.click
import com.eazypermissions.coroutinespermission.PermissionManager
import com.eazypermissions.common.model.PermissionResult
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.fenretro.ship.model.bean.ChoseMapAddress
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.ImagePickerUtils
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.vmodel.AddTakeVModel
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

/**
 * Implements UploadCallback so that ImageUploader can report each finished upload back here
 * through onUploadSuccess or onUploadError.
 */
class AddTakeActivity : BaseKeyboardActivity<AddTakeVModel, ActivityAddTakeBinding>(),
    UploadCallback<UpImgBean> {
    override fun vmClass(): Class<AddTakeVModel> {
        return AddTakeVModel::class.java
    }

    override fun title(): String? {
        return "发布接单需求"
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
    }

    override fun listeners() {
        super.listeners()

        //获取地址
        binding!!.linearRoot.click {
            lifecycleScope.launch {
                // The place picker opens only when the permission result is a PermissionGranted. Any
                // other result makes the tap do nothing.
                if (PermissionManager.requestPermissions(
                        this@AddTakeActivity, 1000,
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                    ) is PermissionResult.PermissionGranted
                ) {
                    // Passes vm.position as city and the current addressLive value as address; the
                    // chosen place comes back to onActivityResult under request code 10086.
                    ActivityNavigator.startForResult(
                        this@AddTakeActivity, ChosePlaceActivity::class.java, BundleBuilder()
                            .put("city", vm.position).put("address", vm.addressLive.value).build(), 10086
                    )
                }
            }
        }

        //上传人脸
        binding!!.frameExtra.click {
            lifecycleScope.launch {
                if (PermissionManager.requestPermissions(
                        this@AddTakeActivity, 1000,
                        "android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ) is PermissionResult.PermissionGranted
                ) {
                    // The step is read back in onActivityResult and handed to the uploader, and
                    // onUploadSuccess maps position 1 to idCardFaceLive.
                    vm.currentStep = 1
                    ImagePickerUtils.showImagePicker(context(), 1)
                }
            }
        }

        //上传国徽
        binding!!.frameContainer.click {
            lifecycleScope.launch {
                if (PermissionManager.requestPermissions(
                        this@AddTakeActivity, 1000,
                        "android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ) is PermissionResult.PermissionGranted
                ) {
                    // Step 2 ends up in idCardBackLive when onUploadSuccess receives position 2.
                    vm.currentStep = 2
                    ImagePickerUtils.showImagePicker(context(), 1)
                }
            }
        }

        //上传营业执照
        binding!!.frameFooter.click {
            lifecycleScope.launch {
                if (PermissionManager.requestPermissions(
                        this@AddTakeActivity, 1000,
                        "android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ) is PermissionResult.PermissionGranted
                ) {
                    // Step 3 ends up in businessLicenseLive.
                    vm.currentStep = 3
                    ImagePickerUtils.showImagePicker(context(), 1)
                }
            }
        }
    }


    override fun binding(): ActivityAddTakeBinding {
        return ActivityAddTakeBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves every field unchanged, whatever the request code.
        if (resultCode != RESULT_OK) return
        if (requestCode == 10086) {
            // The place screen returns its choice as JSON under the key item. Its four parts are
            // spread over vm.jobTitle, vm.position, vm.industry and addressLive, so the next place
            // tap sends the new city back as its starting value.
            data!!.extras?.let {
                val json = it.getString("item")
                val addr = Gson().fromJson(json, ChoseMapAddress::class.java)
                vm.jobTitle = addr.provincename
                vm.position = addr.cityname
                vm.industry = addr.areaname
                vm.addressLive.value = addr.address
            }
        } else if (requestCode == 10091) {
            // Handles every picked item. Paths that are content URIs are resolved to file paths
            // through the content resolver, and other paths are used as given; for example, two
            // picks give a two-entry list that is uploaded under the name img.
            val images: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            val p = ArrayList<String>()
            images?.let {
                for (i in images) {
                    if (i.path!!.startsWith("content://")) {
                        p.add(MediaPathUtils.getFilePathFromUri(
                            Uri.parse(i.path), contentResolver
                        ))
                    } else {
                        p.add(i.path!!)
                    }
                }
                // vm.currentStep, set by the tap that opened the picker, tells the uploader which
                // of the three slots this upload fills.
                ImageUploader(this@AddTakeActivity, vm).uploadImages("img", p, vm.currentStep, this)
            }
        } else if (requestCode == 10092) {
            val images: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            val p = ArrayList<String>()
            // On this request code, only the first picked item is converted and uploaded.
            if (null == images) return
            if (images[0].path!!.startsWith("content://")) {
                p.add(MediaPathUtils.getFilePathFromUri(
                    Uri.parse(images[0].path), contentResolver
                ))
            } else {
                p.add(images[0].path!!)
            }
            ImageUploader(this@AddTakeActivity, vm).uploadImages("img", p, vm.currentStep, this)
        }
    }

    /**
     * Positions other than 1, 2 and 3 are ignored.
     */
    override fun onUploadSuccess(t: UpImgBean) {
        when (t.position) {
            1 -> {
                vm.idCardFaceLive.value = t.url
            }
            2 -> {
                vm.idCardBackLive.value = t.url
            }
            3 -> {
                vm.businessLicenseLive.value = t.url
            }
        }
    }

    /**
     * Errors are not shown, and the matching field keeps its previous value.
     */
    override fun onUploadError(message: String?) {

    }
}
