/*
 * Runs a purchase-requirement form: on start it asks for location permission and fills view-model
 * fields from the located address, and it sets up an image grid that begins with one placeholder
 * tile. Images are picked in one of two ways. When vm.step emits "1", up to nine images are picked
 * for the grid and vm.mode is set to 1. Tapping frameLayout picks a single image and sets vm.mode
 * to 0. Picker results return through onActivityResult, where paths are resolved and handed to
 * ImageUploader. onUploadSuccess then reads vm.mode to decide where each URL goes, so the mode
 * must be set before the picker opens.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseKeyboardActivity
import callback.AddressSelectListener
import callback.UploadCallback
import com.eazypermissions.coroutinespermission.PermissionManager
import com.luck.picture.lib.PictureSelector
import com.fenretro.ship.adapter.DemanderImgAdapter
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.ImagePickerUtils
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.callbackForSlot
import com.fenretro.ship.utils.LocationHelper
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.vmodel.AddDemanderVModel
import app.binding.ActivityAddDemanderBinding
import com.fenretro.ship.util.click
import kotlinx.coroutines.launch
import com.eazypermissions.common.model.PermissionResult
import com.fenretro.ship.util.DensityUtils

class AddDemanderActivity : BaseKeyboardActivity<AddDemanderVModel, ActivityAddDemanderBinding>() ,
    UploadCallback<UpImgBean> {
    /**
     * Assigned in initAdapter, which init calls. onUploadSuccess dereferences it with !!, so it
     * depends on init having run first.
     */
    var adapter: DemanderImgAdapter? = null
    override fun title(): String {
        return "采购需求"
    }
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        getLocation()
        initAdapter()
        vm.step.observe(this) {
            // Only the value "1" opens the multi-image picker. Any other value, or a denied
            // permission, does nothing.
            if (it == "1")
            lifecycleScope.launch {
                when (PermissionManager.requestPermissions(
                    this@AddDemanderActivity,
                    1000,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )) {
                    is PermissionResult.PermissionGranted -> {
                        if (vm.imagePaths.size < 9) {
                            vm.mode = 1
                            // The picker is capped at the remaining slots. For example, with 4
                            // paths already stored it allows 5 more, which keeps the total at 9.
                            ImagePickerUtils.showImagePicker(context(), 9 - vm.imagePaths.size)
                        } else {
                            toast("最多选九张")
                        }

                    }

                    else -> {}
                }
            }
        }
    }

    fun initAdapter(){
        val images= arrayListOf<GoodsImgBean>()
        // This placeholder, with -1 ids and an empty URL, is the only initial item and stays last.
        // Uploaded grid images are inserted in front of it.
        val goodsImgBean = GoodsImgBean(-1, "", -1, false)
        images.add(goodsImgBean)
        // The 3dp gap is converted to pixels before GridSpacingDecoration applies it.
        val itemDecoration = GridSpacingDecoration(DensityUtils.dp2px(context(),3f))
        adapter = DemanderImgAdapter(vm, images)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.adapter = adapter
    }

    override fun vmClass(): Class<AddDemanderVModel> {
        return AddDemanderVModel::class.java
    }

    override fun binding(): ActivityAddDemanderBinding {
        return ActivityAddDemanderBinding.inflate(layoutInflater)
    }

    override fun listeners() {
        super.listeners()
        click(binding.frameLayout) {
            lifecycleScope.launch {
                when (PermissionManager.requestPermissions(
                    this@AddDemanderActivity,
                    1000,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )) {
                    is PermissionResult.PermissionGranted -> {
                        // Mode 0 sends the next upload result to vm.license instead of the grid.
                        vm.mode = 0
                        ImagePickerUtils.showImagePicker(context(), 1)

                    }

                    else -> {}
                }
            }
        }


    }

    fun getLocation(){
        lifecycleScope.launch {
            when (PermissionManager.requestPermissions(
                this@AddDemanderActivity,
                1000,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )) {
                is PermissionResult.PermissionGranted -> {
                    LocationHelper().locate(
                        this@AddDemanderActivity,
                        locationMode = 2,
                        callback = object : AddressSelectListener {
                            override fun onAddressSelected(
                                province: String,
                                city: String,
                                area: String
                            ) {
                                vm.contactName = province
                                vm.contactPhone = city
                                vm.address = area
                            }
                        }
                    )
                }

                else -> {}
            }
        }
    }



    /**
     * Gives callbackForSlot this activity together with a getter and a setter for vm.mode, and is
     * called anew for each upload.
     */
    private fun slotCallback(): UploadCallback<UpImgBean> =
        callbackForSlot(this, { vm.mode }, { vm.mode = it })

    override fun onUploadError(message: String?) {
    }

    override fun onUploadSuccess(result: UpImgBean) {
        // vm.mode was set by whichever action opened the picker, so the result follows that
        // action.
        if (vm.mode == 1) {
            val goodsImgBean = GoodsImgBean(0, result.url, 0, false)
            // The image is inserted just before the placeholder. For example, with 2 images plus
            // the placeholder, the size is 3 and the insert goes to index 2, leaving the
            // placeholder last.
            adapter!!.addData( adapter!!.data.size -1, goodsImgBean)
            vm.imagePaths.add(result.url!!)
        } else {
            vm.license.value = result.url
            vm.submitEnabled.value = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results leave without uploading anything.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            10091 -> {
                // Every selected item is collected, so this branch can handle several images at
                // once.
                val result = PictureSelector.obtainMultipleResult(data)
                val realPaths = arrayListOf<String>()
                result?.forEach { media ->
                    if (media.path.startsWith("content://")) {
                        realPaths.add(
                            MediaPathUtils.getFilePathFromUri(
                                Uri.parse(media.path),
                                contentResolver
                            )
                        )
                    } else {
                        realPaths.add(media.path)
                    }
                }

                // The upload runs whenever the result is non-null, even if the list is empty.
                if (result != null) {
                    ImageUploader(this, vm).uploadFiles("img", realPaths, slotCallback())
                }
            }

            10092 -> {
                val result = PictureSelector.obtainMultipleResult(data)
                if (result != null) {
                    val realPaths = arrayListOf<String>()

                    // Only the first selected item is read, so this branch expects at least one
                    // entry in the list.
                    if (result[0].path.startsWith("content://")) {
                        realPaths.add(
                            MediaPathUtils.getFilePathFromUri(
                                Uri.parse(result[0].path),
                                contentResolver
                            )
                        )
                    } else {
                        realPaths.add(result[0].path)
                    }

                    ImageUploader(this, vm).uploadFiles("img", realPaths, slotCallback())
                }
            }
        }
    }
}
