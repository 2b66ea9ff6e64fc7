/*
 * Lets the user fill in a personal profile: avatar, birth date, education and start-of-work time.
 * Each value goes into AddInfoVModel, and then vm.validateForm() runs. When the launching intent
 * carries type "1", the view model first loads the existing info. The avatar path starts with a
 * permission request and ImagePickerUtils, then comes back through onActivityResult. There the
 * picked media become file paths, which go to ImageUploader with this activity as the
 * UploadCallback, and onUploadSuccess stores the returned URL. The date and education pickers
 * report back through ChoiceLocalData callbacks instead.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.eazypermissions.coroutinespermission.PermissionManager
import com.luck.picture.lib.PictureSelector
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.DatePickerUtils
import com.fenretro.ship.utils.EducationPopup
import com.fenretro.ship.utils.ImagePickerUtils
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.vmodel.AddInfoVModel
import app.binding.AddInfoBinding
import base.BaseKeyboardActivity
import kotlinx.coroutines.launch
import com.fenretro.ship.util.click
import com.jaeger.library.StatusBarUtil
import com.fenretro.ship.update.util.ChoiceLocalData
import callback.UploadCallback
import com.eazypermissions.common.model.PermissionResult

/**
 * Implements UploadCallback so ImageUploader can report results straight back to this activity,
 * where onUploadSuccess fills in the avatar.
 */
class AddInfoActivity : BaseKeyboardActivity<AddInfoVModel, AddInfoBinding>(),
    UploadCallback<UpImgBean> {

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // The colour's alpha byte is zero, so the status bar is fully transparent, which fits
        // transluent() returning true.
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        // Extras may be missing, and then type is null. The comparison fails and the form starts
        // empty instead of loading saved info.
        val type = intent.extras?.getString("type")
        if (type == "1") {
            vm.loadInfo()
        }
    }

    override fun listeners() {
        super.listeners()
        //头像
        binding.avatar.click{
            // requestPermissions suspends, so it runs in a coroutine tied to the activity's
            // lifecycle, and 1000 is the request code given to PermissionManager.
            lifecycleScope.launch {
                val permissionsToRequest = arrayOf(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                val result =
                    PermissionManager.requestPermissions(
                        this@AddInfoActivity,
                        1000,
                        *permissionsToRequest
                    )
                // Only the PermissionGranted result opens the picker. Any other permission result leaves the
                // screen as it is.
                when (result) {
                    is PermissionResult.PermissionGranted -> {
                        ImagePickerUtils.showImagePicker(context(), 1)
                    }
                    else -> {}
                }
            }
        }
        //生日
        binding.firstRow.click {
            // Each picker writes its result into the view model and re-runs validateForm, so every
            // change is checked at once. The work-time and education rows follow the same pattern.
            DatePickerUtils.showBirthdayPicker(context(),object:ChoiceLocalData{
                override fun onRestuse(time: String?) {
                    vm.birthDate.value=time
                    vm.validateForm()
                }

            })
        }
        //上班时间
        binding.thirdRow.click {
            DatePickerUtils.showYearMonthPicker(context(),object:ChoiceLocalData{
                override fun onRestuse(time: String?) {
                    vm.startWorkTime.value=time
                    vm.validateForm()

                }

            })
        }
        //学历选择
        binding.secondRow.click {
            // secondRow is passed as the popup's anchor view, and the callback parameter named
            // time carries the chosen education here.
            EducationPopup.showEducationPopup(context(), binding.secondRow, object:ChoiceLocalData{
                override fun onRestuse(time: String?) {
                    vm.education.value=time
                    vm.validateForm()

                }

            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns early, so nothing is uploaded and the avatar stays
        // unchanged.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {

            10091 -> {
                // If obtainMultipleResult yields null, the let block is skipped and no upload
                // starts.
                val selectedImages = PictureSelector.obtainMultipleResult(data)
                val files = arrayListOf<String>()
                selectedImages?.let { images ->

                    for (img in images) {
                        if (img.path.startsWith("content://")) {
                            files.add(
                                MediaPathUtils.getFilePathFromUri(
                                    Uri.parse(img.path),
                                    contentResolver
                                )
                            )
                        } else {
                            files.add(img.path)
                        }
                    }

                    // 上传图片
                    val uploader = ImageUploader(this, vm)
                    // A new ImageUploader is built for each result with the view model, and
                    // passing this routes success to onUploadSuccess.
                    uploader.uploadFiles("img", files, this)


                }

            }

            10092 -> {
                val selectedImages = PictureSelector.obtainMultipleResult(data)
                selectedImages?.let { images ->
                    val files = arrayListOf<String>()
                    // Unlike request 10091, only the first selected item is converted and
                    // uploaded, and any further selections are ignored.
                    if (images[0].path.startsWith("content://")) {
                        files.add(
                            MediaPathUtils.getFilePathFromUri(
                                Uri.parse(images[0].path),
                                contentResolver
                            )
                        )
                    } else {
                        files.add(images[0].path)

                    }
                    // 上传图片
                    val uploader = ImageUploader(this, vm)
                    uploader.uploadFiles("img", files, this)


                }
            }

        }
    }

    override fun binding(): AddInfoBinding = AddInfoBinding.inflate(layoutInflater)
    override fun vmClass(): Class<AddInfoVModel> = AddInfoVModel::class.java
    override fun title(): String? = null

    override fun transluent(): Boolean = true

    override fun onUploadSuccess(result: UpImgBean) {
        // The uploaded image's URL becomes the avatar, and validateForm then checks the form again
        // with it set.
        vm.avatar.value=result.url
        vm.validateForm()

    }

    override fun onUploadError(message: String?) {
    }

}
