/*
 * Shows and edits the user's profile through MyInfoVModel: it loads the user info, writes a picked
 * sex value into vm.sex, and replaces vm.avatar after an image upload. Tapping the avatar asks for
 * camera and storage permissions and then opens the image picker. The picked image comes back
 * through onActivityResult, which turns the first selected item into a file path. That path goes
 * to ImageUploader with this activity as the UploadCallback, so the result lands in
 * onUploadSuccess.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseKeyboardActivity
import com.fenretro.ship.update.util.ChoiceLocalData
import callback.UploadCallback
import com.eazypermissions.coroutinespermission.PermissionManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.ImagePickerUtils
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.utils.SimpleChoicePopup
import com.fenretro.ship.vmodel.MyInfoVModel
import app.binding.ActivityMyInfoBinding
import com.fenretro.ship.util.click
import kotlinx.coroutines.launch
import com.eazypermissions.common.model.PermissionResult

class MyInfoActivity : BaseKeyboardActivity<MyInfoVModel, ActivityMyInfoBinding>(),
    UploadCallback<UpImgBean> {

    override fun title(): String {
        return "个人信息"
    }

    override fun init(state: Bundle?) {
        super.init(state)
        // Starts the profile load when the screen is initialised; the edits below write into
        // fields of this same view model.
        vm.getUserInfo()
    }

    override fun listeners() {
        super.listeners()
        // The popup offers two fixed options, and the chosen string is stored in vm.sex as it is,
        // including a null value if the popup passes one.
        binding.container.click {
            SimpleChoicePopup.showChoicePopup(
                context(),
                binding.container,
                arrayListOf("男", "女"),
                object : ChoiceLocalData {
                    override fun onRestuse(value: String?) {
                        vm.sex.value = value
                    }
                }
            )
        }
        binding.avatar.click {
            lifecycleScope.launch {
                // The picker opens only when the permission result is PermissionGranted; any other result
                // leaves the avatar unchanged.
                if (PermissionManager.requestPermissions(
                        this@MyInfoActivity,
                        1000,
                        *arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) is PermissionResult.PermissionGranted
                ) {
                    // The picker's selection is not returned here; it arrives later in
                    // onActivityResult.
                    ImagePickerUtils.showImagePicker(this@MyInfoActivity, 1)
                }
            }
        }
    }

    override fun binding(): ActivityMyInfoBinding {
        return ActivityMyInfoBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<MyInfoVModel> {
        return MyInfoVModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns here and leaves the avatar untouched.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 10091) {
            val result: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            val list = java.util.ArrayList<String>()
            if (result != null) {
                if (result[0].path.startsWith("content://")) {
                    list.add(MediaPathUtils.getFilePathFromUri(Uri.parse(result[0].path), contentResolver))
                } else {
                    list.add(result[0].path)
                }
                // The upload uses the field name img, and this activity receives the outcome as
                // the callback.
                ImageUploader(this@MyInfoActivity, vm).uploadFiles("img", list, this@MyInfoActivity)
            }
        } else if (requestCode == 10092) {
            // Same handling as the 10091 branch, but written as an early return when no result
            // list comes back.
            val result: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (result == null) {
                return
            }
            val list = java.util.ArrayList<String>()
            if (result[0].path.startsWith("content://")) {
                list.add(MediaPathUtils.getFilePathFromUri(Uri.parse(result[0].path), contentResolver))
            } else {
                list.add(result[0].path)
            }
            ImageUploader(this@MyInfoActivity, vm).uploadFiles("img", list, this@MyInfoActivity)
        }
    }



    override fun onUploadSuccess(t: UpImgBean) {
        // Only the returned url is kept, and it replaces the avatar value in the view model.
        vm.avatar.value = t.url
    }

    override fun onUploadError(msg: String?) {

    }

    override fun isRxbus(): Boolean {
        return true
    }


}
