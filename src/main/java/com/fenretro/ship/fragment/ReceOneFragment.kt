/*
 * A form screen that loads an existing record into its view model and lets the user attach images,
 * either up to nine into a grid or a single one shown through licenseLiveData. Picking an image
 * follows one path: a runtime permission request, a bottom sheet choosing camera or gallery,
 * PictureSelector, onActivityResult, path resolution, ImageUploader, and finally onUploadSuccess.
 * The purchase type set on the view model before the picker opens decides whether an uploaded URL
 * goes to the grid or to the single image. vm.images and the adapter's data are kept in step, with
 * a placeholder item always last in the adapter. On start it also asks for location permission and
 * writes the located province, city and area into the view model.
 */
package com.fenretro.ship.fragment

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import base.BaseAppFragment
import callback.AddressSelectListener
import callback.UploadCallback
import com.eazypermissions.coroutinespermission.PermissionManager
import com.eazypermissions.common.model.PermissionResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.fenretro.ship.adapter.ReceOneImgAdapter
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.callbackForSlot
import com.fenretro.ship.utils.LocationHelper
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.utils.PictureImageEngine
import com.fenretro.ship.vmodel.ReceOneVModel
import app.binding.FragmentReceOneBinding
import com.fenretro.ship.util.click
import kotlinx.coroutines.launch
import com.fenretro.ship.util.DensityUtils

class ReceOneFragment : BaseAppFragment<ReceOneVModel, FragmentReceOneBinding>(), UploadCallback<UpImgBean> {
    override fun vmClass(): Class<ReceOneVModel> = ReceOneVModel::class.java
    override fun title(): String? = null
    /**
     * Null until initAdapter runs; the observers and onUploadSuccess dereference it with !!, so
     * they depend on init having created it.
     */
    var adapter: ReceOneImgAdapter? = null


    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        vm.loadInfo()
        getLocation()
        // The adapter is built before either observer is registered, so info that arrives
        // immediately can already be added to the grid.
        initAdapter()
        vm.markLiveData.observe(this@ReceOneFragment) { value ->
            if (value == "1") {
                lifecycleScope.launch {
                    when (PermissionManager.requestPermissions(
                        this@ReceOneFragment,
                        1000,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )) {

                        is PermissionResult.PermissionGranted -> {
                            // vm.images holds only real images and excludes the placeholder; with
                            // 4 already attached, the gallery is capped at 9 - 4 = 5 more.
                            if (vm.images.size < 9) {
                                // Type 1 makes onUploadSuccess append the uploaded URLs to the
                                // grid instead of replacing the single image.
                                vm.setPurchaseType(1)
                                getChosePhoto(9 - vm.images.size, null)
                            } else {
                                toast("最多选九张")
                            }

                        }
                        else -> {}
                    }
                }

            }

        }
        vm.infoLiveData.observe(this@ReceOneFragment) { bean ->
            if (bean == null) {
                vm.agreedLiveData.value = false
                vm.disagreedLiveData.value = true
            } else {
                vm.agreedLiveData.value = true
                vm.disagreedLiveData.value = false
                vm.setRemark(bean.id)
                vm.setDescription(bean.description)
                vm.licenseLiveData.value = bean.business_img
                vm.loadingLiveData.value = false
                vm.setCompanyName(bean.province)
                vm.setContactPhone(bean.city)
                vm.setContactPerson(bean.area)
                if (bean.imgs != null && !bean.imgs.isEmpty()) {
                    bean.imgs.forEach { img ->
                        val item = GoodsImgBean(0, img, 0, false)
                        // Inserting at size - 1 keeps the placeholder last: starting from
                        // [placeholder], two images give [img1, img2, placeholder].
                        adapter!!.addData(adapter!!.data.size - 1, item)
                        vm.images.add(img)
                    }
                }

                // Only hidden == 1 gives false; every other value gives true.
                vm.hiddenLiveData.value = !(bean.hidden == 1)
                vm.submitLabelLiveData.value = "立即修改"
            }


        }

    }

    fun initAdapter() {
        val dataList = ArrayList<GoodsImgBean>()
        // The -1 item is the trailing placeholder that every later insertion stays in front of.
        dataList.add(GoodsImgBean(-1, "", -1, false))
        // 3dp converted to pixels for the current screen density.
        val spacing = DensityUtils.dp2px(context(), 3F)
        val decoration: RecyclerView.ItemDecoration = ImageSpacingDecoration(spacing)
        adapter = ReceOneImgAdapter(vm, dataList)
        binding.rvList.addItemDecoration(decoration)
        binding.rvList.adapter = adapter
    }

    override fun listeners() {
        super.listeners()
        binding.flContainer.click {
            lifecycleScope.launch {
                when (PermissionManager.requestPermissions(
                    this@ReceOneFragment,
                    1000,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )) {

                    is PermissionResult.PermissionGranted -> {
                        // Type 0 sends the uploaded URL to licenseLiveData, and only one image may
                        // be picked.
                        vm.setPurchaseType(0)
                        getChosePhoto(1, null)
                    }
                    else -> {}
                }
            }


        }
    }


    /**
     * Position 0 opens the camera with request code 10092; any other item opens the gallery with
     * 10091, allowing multiple selection up to mun. Both dismiss the sheet, and onActivityResult
     * tells the two apart by these codes.
     */
    fun getChosePhoto(mun: Int, onDismissListener: DialogInterface.OnDismissListener?) {
        val dialog = QMUIBottomSheet.BottomListSheetBuilder(context)
        dialog.addItem("拍照")
            .addItem("照片")
            .setAllowDrag(true)
            .setGravityCenter(true)
            .setAddCancelBtn(true)
            .setOnSheetItemClickListener { dialog, view, position, text ->
                if (position == 0) {
                    PictureSelector
                        .create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(PictureImageEngine)
                        .forResult(10092)
                    dialog.dismiss()
                } else {
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(PictureImageEngine)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(mun)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isCompress(false)
                        .forResult(10091)
                    dialog.dismiss()
                }

            }
            .setOnBottomDialogDismissListener(onDismissListener).build()
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // 相册选图
        if (requestCode == 10091) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            val list: MutableList<String?> = ArrayList()
            if (selectList != null) {
                for (localMedia in selectList) {
                    // Content URIs are turned into file paths through the hosting activity's
                    // content resolver before upload; plain paths are passed as they are.
                    if (localMedia.path.startsWith("content://")) {
                        //文件路径为content开头
                        val resolver = (context as Activity).contentResolver
                        val uri = Uri.parse(localMedia.path)
                        val realFilePath = MediaPathUtils.getFilePathFromUri(uri, resolver)
                        list.add(realFilePath)
                    } else {
                        list.add(localMedia.path)
                    }

                }
                Log.e("-hhhh-", "list=" + list.size)
                // All selected paths go out in one uploadFiles call, each result reaching this
                // fragment through slotCallback.
                ImageUploader(this, vm).uploadFiles("img", list as ArrayList<String>, slotCallback())
            }

        }


        // 拍照
        if (requestCode == 10092) {
            val selectList: MutableList<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (selectList == null) return
            val list: MutableList<String?> = ArrayList()
            // The camera returns one shot, so only the first entry is used.
            if (selectList[0].path.startsWith("content://")) {
                //文件路径为content开头
                val resolver = (context as Activity).contentResolver
                val uri = Uri.parse(selectList[0].path)
                val realFilePath = MediaPathUtils.getFilePathFromUri(uri, resolver)
                list.add(realFilePath)
            } else {
                list.add(selectList[0].path)
            }
            ImageUploader(this, vm).uploadFiles("img", list as ArrayList<String>, slotCallback())
        }


    }


    override fun binding(inflater: LayoutInflater, parent: ViewGroup?): FragmentReceOneBinding {
        return FragmentReceOneBinding.inflate(layoutInflater)
    }

    /**
     * Hands callbackForSlot this fragment together with a getter and a setter for the view model's
     * purchase type.
     */
    private fun slotCallback(): UploadCallback<UpImgBean> =
        callbackForSlot(this, { vm.getPurchaseType() }, { vm.setPurchaseType(it) })

    override fun onUploadSuccess(body: UpImgBean) {
        // The branch depends on the purchase type set before the picker opened; slotCallback
        // keeps that type for an upload that finishes after it has changed.
        if (vm.getPurchaseType() == 1) {
            val item = GoodsImgBean(0, body.url, 0, false)
            adapter!!.addData(adapter!!.data.size - 1, item)
            // Keeps vm.images in step with the grid, so the nine-image cap also counts this
            // upload.
            vm.images.add(body.url!!)
        } else {
            // Any type other than 1 treats the URL as the single image and clears the loading
            // state.
            vm.licenseLiveData.value = body.url
            vm.loadingLiveData.value = false
        }


    }

    override fun onUploadError(message: String?) {

    }


    fun getLocation() {
        lifecycleScope.launch {
            when (PermissionManager.requestPermissions(
                this@ReceOneFragment,
                1000,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )) {

                is PermissionResult.PermissionGranted -> {
                    // Runs only after both location permissions are granted; on denial the address
                    // fields keep whatever the loaded record set.
                    LocationHelper().locate(
                        context as AppCompatActivity,
                        2,
                        AddressCallback(this@ReceOneFragment)
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Holds the fragment and writes the located province, city and area through the same three
     * setters the info observer uses, so whichever result arrives last wins.
     */
    private class AddressCallback(private val fragment: ReceOneFragment) : AddressSelectListener {
        override fun onAddressSelected(province: String, city: String, area: String) {
           fragment.vm.setCompanyName(province)
           fragment.vm.setContactPhone(city)
           fragment.vm.setContactPerson(area)
        }
    }

    private class ImageSpacingDecoration(private val spacing: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // 获取当前item的position
            val position = parent.getChildAdapterPosition(view)
            // 如果不是第一列的图片，设置左边距为spacing
            if (position % 3 != 0) {
                outRect.left = spacing
            }
            // 设置上边距为spacing
            outRect.top = spacing
        }
    }
}
