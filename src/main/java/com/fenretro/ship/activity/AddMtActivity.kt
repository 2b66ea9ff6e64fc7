/*
 * Drives a form screen that collects a chosen location and four uploaded images into
 * AddMaintenanceViewModel, and mirrors view-model state back into the view. init loads user info
 * and observes LiveData, while listeners wires five tappable layouts that each request runtime
 * permissions inside a coroutine before acting. A location tap opens ChosePlaceActivity for a
 * result. An image tap records a slot number in vm.step before opening the picker.
 * onActivityResult turns the returned picks into file paths and hands them to ImageUploader with
 * vm.step, and onUploadSuccess routes each returned URL into the view-model field for its
 * position.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.eazypermissions.coroutinespermission.PermissionManager
import com.fenretro.ship.model.bean.ChoseMapAddress
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.utils.ImagePickerUtils
import com.fenretro.ship.vmodel.AddMaintenanceViewModel
import base.BaseKeyboardActivity
import callback.UploadCallback
import app.binding.AddMtBinding
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import kotlinx.coroutines.launch
import com.eazypermissions.common.model.PermissionResult

/**
 * Implementing UploadCallback lets the activity pass itself as the callback to ImageUploader, so
 * upload results come back to onUploadSuccess and onUploadError.
 */
class AddMtActivity : BaseKeyboardActivity<AddMaintenanceViewModel, AddMtBinding>(),
    UploadCallback<UpImgBean> {
    override fun title(): String {
        return "申请维修工 "
    }

    override fun init(b: Bundle?) {
        super.init(b)
        vm.loadUserInfo()
        vm.userInfo.observe(this) {
            // The title is replaced only when the maintenance record's audit value is 3; any other
            // value, or a null maintenance, leaves the title unchanged.
            if (it.maintenance?.audit == 3) {
                val content = it.maintenance?.why + " 立即修改>"
                // Worked example: a why of "abc" gives 9 characters, so the span covers indexes 3
                // to 9 and colours only the suffix; if why is null, Kotlin string concatenation
                // puts the text null in front.
                val spannable = SpannableStringBuilder(content)
                // highlight the trailing " 立即修改>" (6 chars)
                spannable.setSpan(
                    ForegroundColorSpan((Color.parseColor("#506DFF"))), content.length - 6,
                    content.length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.titleView.text = spannable
            }
        }
        // All three observers ignore the emitted value and only scroll the form back to the top,
        // so any change to these states brings the top of the page into view.
        vm.showSubmit.observe(this) {
            binding.scrollView.smoothScrollTo(0, 0)
        }

        vm.showLoading.observe(this) {
            binding.scrollView.smoothScrollTo(0, 0)
        }
        vm.showAuditStatus.observe(this) {
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    override fun listeners() {
        super.listeners()
        // Tapping the title, which shows the highlighted suffix when audit is 3, asks the view
        // model to reset its state.
        binding.titleView.click {
            vm.resetState()
        }
        binding.layout4.click {
            lifecycleScope.launch {
                // requestPermissions suspends until the user answers; because it runs in
                // lifecycleScope, the coroutine is cancelled if the activity is destroyed first.
                // All five handlers pass the same code, 1000.
                val per = PermissionManager.requestPermissions(
                    this@AddMtActivity,
                    1000,
                    *arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
                // Any result other than PermissionGranted ends the coroutine and nothing opens.
                if (per is PermissionResult.PermissionGranted) {
                    // The current city and address are handed to the picker, and 10086 is the code
                    // onActivityResult checks to read the chosen place back.
                    ActivityNavigator.startForResult(
                        this@AddMtActivity,
                        ChosePlaceActivity::class.java,
                        BundleBuilder()
                            .put("city", vm.city)
                            .put("address", vm.address.value)
                            .build(),
                        10086
                    )
                }
            }

        }
        binding.layout2.click {
            lifecycleScope.launch {
                val per = PermissionManager.requestPermissions(
                    this@AddMtActivity,
                    1000,
                    *arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )

                if (per is PermissionResult.PermissionGranted) {
                    // vm.step marks the image slot for this pick (layout2 is 1, layout1 is 2,
                    // layout5 is 3, layout3 is 4). It must be set before the picker opens, because
                    // onActivityResult reads it to label the upload.
                    vm.step = 1
                    // Every image handler opens the picker the same way, so only vm.step tells the
                    // picks apart once the result comes back.
                    ImagePickerUtils.showImagePicker(context(), 1)
                }
            }
        }
        binding.layout1.click {
            lifecycleScope.launch {
                val per = PermissionManager.requestPermissions(
                    this@AddMtActivity,
                    1000,
                    *arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )

                if (per is PermissionResult.PermissionGranted) {
                    vm.step = 2
                    ImagePickerUtils.showImagePicker(context(), 1)
                }
            }
        }
        binding.layout5.click {
            lifecycleScope.launch {
                val per = PermissionManager.requestPermissions(
                    this@AddMtActivity,
                    1000,
                    *arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )

                if (per is PermissionResult.PermissionGranted) {
                    vm.step = 3
                    ImagePickerUtils.showImagePicker(context(), 1)
                }
            }
        }
        binding.layout3.click {
            lifecycleScope.launch {
                val per = PermissionManager.requestPermissions(
                    this@AddMtActivity,
                    1000,
                    *arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )

                if (per is PermissionResult.PermissionGranted) {
                    vm.step = 4
                    ImagePickerUtils.showImagePicker(context(), 1)
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results return early for every request code, so the view model keeps its
        // earlier values.
        if (resultCode != Activity.RESULT_OK) return
        // 10086: address picker, 10091/10092: image picker
        if (requestCode == 10086) {
            val extras = data!!.extras
            if (extras != null) {
                // The place picker returns its choice as JSON in the item extra. Gson parses it
                // into ChoseMapAddress, whose values overwrite the view model's province, city,
                // area and address.
                val json = extras.getString("item")
                val map = Gson().fromJson(json, ChoseMapAddress::class.java)
                vm.province = map.provincename
                vm.city = map.cityname
                vm.area = map.areaname
                // address is set through .value, while province, city and area are assigned
                // directly.
                vm.address.value = map.address

            }
        } else if (requestCode == 10091) {
            val result = PictureSelector.obtainMultipleResult(data)
            // Each selected item adds one path, in the order the selector returns them.
            val paths = ArrayList<String>().apply {
                result?.forEach {
                    val realPath = if (it.path.startsWith("content://")) {
                        val uri = Uri.parse(it.path)
                        val resolver = contentResolver
                        MediaPathUtils.getFilePathFromUri(uri, resolver)
                    } else {
                        it.path
                    }
                    add(realPath)
                }
            }
            // Uploading starts only when the selector returned a list. A new ImageUploader is
            // created for each result, with vm.step naming the slot and this activity receiving
            // the callbacks.
            if (result != null) {
                ImageUploader(this, vm).uploadImages("img", paths, vm.step, this);
            }
        } else if (requestCode == 10092) {
            // Unlike 10091, a null result returns at once, and only the first selected item is
            // converted and uploaded.
            val result = PictureSelector.obtainMultipleResult(data) ?: return
            val paths = ArrayList<String>().apply {
                val realPath = if (result[0].path.startsWith("content://")) {
                    val uri = Uri.parse(result[0].path)
                    val resolver = contentResolver
                    MediaPathUtils.getFilePathFromUri(uri, resolver)
                } else {
                    result[0].path
                }
                add(realPath)
            }
            ImageUploader(this, vm).uploadImages("img", paths, vm.step, this);
        }
    }


    override fun onUploadSuccess(t: UpImgBean) {
        // Positions 1 to 4 match the vm.step values set by the image handlers and fill
        // idCardFrontImg, idCardBackImg, businessImg and authorizationImg in that order. Any other
        // position is ignored.
        when (t.position) {
            1 -> {
                vm.idCardFrontImg.value = t.url
            }

            2 -> {
                vm.idCardBackImg.value = t.url
            }

            3 -> {
                vm.businessImg.value = t.url
            }

            4 -> {
                vm.authorizationImg.value = t.url
            }
        }

    }

    override fun onUploadError(message: String) {

    }

    /**
     * Supplies the view-model class for BaseKeyboardActivity's vm.
     */
    override fun vmClass(): Class<AddMaintenanceViewModel> {
        return AddMaintenanceViewModel::class.java
    }

    /**
     * Inflates AddMtBinding with this activity's layoutInflater to provide the binding used
     * throughout.
     */
    override fun binding(): AddMtBinding {
        return AddMtBinding.inflate(layoutInflater)
    }
}
