/*
 * Fills and edits an enterprise certification form backed by EnterpriseAuthVModel. It loads any
 * saved record into the view model, lets the user pick a location and three images, and writes
 * each uploaded image URL back to its slot. Tapping an image frame sets vm.page to 1, 2 or 3
 * before the picker opens. That number goes to ImageUploader, and onUploadSuccess matches
 * item.position against the same values to pick the license, ID-front or ID-back field. Results
 * come back through onActivityResult by request code: 10086 for the place picker, 10091 for the
 * gallery and 10092 for the camera. Both pickers first ask for runtime permissions in a coroutine,
 * and any result other than granted does nothing.
 */
package com.fenretro.ship.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import base.BaseAppFragment
import callback.UploadCallback
import com.eazypermissions.coroutinespermission.PermissionManager
import com.eazypermissions.common.model.PermissionResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.fenretro.ship.activity.ChosePlaceActivity
import com.fenretro.ship.model.bean.ChoseMapAddress
import com.fenretro.ship.model.bean.UpImgBean
import com.google.gson.Gson
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.utils.PictureImageEngine
import com.fenretro.ship.vmodel.EnterpriseAuthVModel
import app.binding.FragmentReceTwoBinding
import com.fenretro.ship.util.click
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

/**
 * Description: 企业认证
 */
class ReceiveInfoFragment : BaseAppFragment<EnterpriseAuthVModel, FragmentReceTwoBinding>(),
    UploadCallback<UpImgBean>  {

    /**
     * 初始化
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The observer below reacts to whatever loadInfo posts to needData.
        vm.loadInfo()

        // A null record only switches the view to the collapsed state and leaves the form fields
        // as they are. A saved record expands the view, changes the submit text to the edit label
        // and copies every field into the view model.
        vm.needData.observe(this) { data ->
            if (data == null) {
                // vm 没数据 → 不解析也不赋值，只改状态
                vm.expanded.value = false
                vm.collapsed.value = true
            } else {
                // vm 有数据 → 赋值、渲染状态
                vm.expanded.value = true
                vm.collapsed.value = false

                vm.submitText.value = "立即修改"

                vm.apply {
                    remark = data.id
                    name = data.name
                    companyUnit = data.company_name
                    licenseImage.value = data.business_img
                    idFrontImage.value = data.id_card_zheng
                    idBackImage.value = data.id_card_fan
                    phone = data.phone
                    email = data.email
                    address.value = data.address
                    region = data.province
                    city = data.city
                    district = data.area
                    workDescription = data.job_resume
                    advantage = data.specialty
                    // Any value of hidden other than 1, including 0, sets agreement to true.
                    agreement.value = data.hidden != 1
                }
            }
        }
    }

    /**
     * 初始化布局
     */
    override fun binding(inflater: LayoutInflater, container: ViewGroup?): FragmentReceTwoBinding {
        return FragmentReceTwoBinding.inflate(layoutInflater)
    }

    /**
     * 初始化VModel
     */
    override fun vmClass(): Class<EnterpriseAuthVModel> {
        return EnterpriseAuthVModel::class.java
    }

    /**
     * 设置标题
     */
    override fun title(): String? {
        return null
    }

    /**
     * 事件监听
     */
    override fun listeners() {
        super.listeners()

        binding.layout.click {
            // The permission request suspends inside the coroutine. Only a granted result opens
            // the place picker, which starts from the current city and address.
            lifecycleScope.launch {
                // 请求定位权限
                val result = PermissionManager.requestPermissions(
                    this@ReceiveInfoFragment,
                    1000,
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                )

                when (result) {
                    is PermissionResult.PermissionGranted -> {

                        ActivityNavigator.startForResult(
                            this@ReceiveInfoFragment,
                            ChosePlaceActivity::class.java,
                            BundleBuilder()
                               .put("city", vm.city)
                                .put("address", vm.address.value)
                                .build(),
                            10086
                        )
                    }

                    else -> {}
                }
            }
        }


        binding.frameOne.click {
            // page must be set before setChoseImg, because the upload reads vm.page when the
            // result returns. Here 1 is the license, 2 the ID front and 3 the ID back.
            vm.page = 1
            setChoseImg()
        }
        binding.frameTwo.click {
            vm.page = 2
            setChoseImg()
        }

        binding.frameThree.click {
            vm.page = 3
            setChoseImg()
        }

    }


    /**
     * 图片选择
     */
    fun setChoseImg() {
        lifecycleScope.launch {
            val requestResult = PermissionManager.requestPermissions(
                this@ReceiveInfoFragment,
                1000,
                *arrayOf(
                    "android.permission.CAMERA",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
            )

            when (requestResult) {
                is PermissionResult.PermissionGranted -> {
                    // max is 1, so each frame takes exactly one image. Passing null means no
                    // dismiss callback is attached.
                    getChosePhoto(1, null)
                }
                else -> {}
            }
        }
    }

    /**
     * 选择图片
     *
     * @param max  最大图片数量
     * @param onClick  关闭回调
     */
    fun getChosePhoto(max: Int, onClick: DialogInterface.OnDismissListener?) {
        QMUIBottomSheet.BottomListSheetBuilder(context)
            .addItem("拍照")   // 0
            .addItem("照片")   // 1
            .setAllowDrag(true)
            .setGravityCenter(true)
            .setAddCancelBtn(true)
            .setOnSheetItemClickListener { dialog, itemView, position, title ->
                when (position) {
                    0 -> { // 拍照
                        // The camera result is delivered under request code 10092.
                        PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(PictureImageEngine)
                            .forResult(10092)
                        dialog.dismiss()
                    }

                    else -> { // 相册
                        // The gallery result is delivered under request code 10091.
                        // Multiple-selection mode is used but capped by max, which is 1 from
                        // setChoseImg.
                        PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(PictureImageEngine)
                            .isMaxSelectEnabledMask(true)//达到最大数量实变蒙层
                            .maxSelectNum(max)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .isPreviewImage(true)
                            .isCompress(false)
                            .forResult(10091)
                        dialog.dismiss()
                    }
                }
            }
            .setOnBottomDialogDismissListener(onClick)          // dismiss 回调
            .build()
            .show()
    }

    /**
     * 页面返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // The place picker answers 10086 with the chosen place as JSON under "item".
        if (requestCode == 10086) {
            val place = Gson().fromJson(data!!.getStringExtra("item"), ChoseMapAddress::class.java)
            vm.region = place.provincename
            vm.city = place.cityname
            vm.district = place.areaname
            vm.address.value = place.address
        }
        if (requestCode == 10091) {
            val pics: MutableList<LocalMedia> =
                PictureSelector.obtainMultipleResult(data) ?: return
            val path = ArrayList<String>()

            if (pics != null) {
                if (pics[0].path.startsWith("content://")) {
                    val contentResolver = context as Activity
                    path.add(
                        MediaPathUtils.getFilePathFromUri(
                            pics[0].path.toUri(),
                            contentResolver.contentResolver
                        )
                    )
                } else {
                    path.add(pics[0].path)
                }

                // The upload sends the field name "img" and the slot number vm.page, and this
                // fragment receives the callback.
                ImageUploader(bView = this,vm = vm)
                    .uploadImages("img", path, vm.page,this@ReceiveInfoFragment)
            }
        } else if (requestCode == 10092) {
            // This follows the same path-resolving and upload steps as the gallery branch, for the
            // single camera shot.
            val pics: MutableList<LocalMedia> =
                PictureSelector.obtainMultipleResult(data) ?: return

            val path = ArrayList<String>()

            if (pics[0].path.startsWith("content://")) {
                val contentResolver = context as Activity
                path.add(
                    MediaPathUtils.getFilePathFromUri(
                        pics[0].path.toUri(),
                        contentResolver.contentResolver
                    )
                )
            } else {
                path.add(pics[0].path)
            }

            ImageUploader(bView = this,vm = vm)
                .uploadImages("img", path, vm.page,this@ReceiveInfoFragment)
        }
    }

    override fun onUploadSuccess(item: UpImgBean) {
        // position is compared against the 1–3 values written to vm.page. Any other position
        // leaves all three images unchanged.
        when (item.position) {
            3 -> vm.idBackImage.value = item.url
            2 -> vm.idFrontImage.value = item.url
            1 ->vm.licenseImage.value = item.url

            else -> {
            }
        }
    }

    override fun  onUploadError(msg: String?) {
    }

}
