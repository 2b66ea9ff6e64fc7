/*
 * Shows one service task's details and lets the worker fill in its photo, video, check and rating
 * fields. The serveDetailLiveData observer lays out the screen from the loaded detail by category
 * and status, and copies existing media URLs into view model fields. Each capture slot stores a
 * slot number in vm.serveType before it opens the camera or picker. onActivityResult then converts
 * the returned path and uploads it, and onUploadSuccess uses that number to pick which field and
 * image view receive the uploaded URL. Status values 1, 3 and 4 lock parts of the form, and a
 * locked photo slot opens its stored picture instead.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseKeyboardActivity
import app.binding.TaskDetailsBinding
import app.imagenav.ImagePagerLauncher
import com.eazypermissions.coroutinespermission.PermissionManager
import com.eazypermissions.common.model.PermissionResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.fenretro.ship.R
import com.fenretro.ship.adapter.DynamicAdapter
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.utils.ImagePickerUtils
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.callbackForSlot
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.utils.PhoneUtils
import com.fenretro.ship.utils.PictureImageEngine
import com.fenretro.ship.vmodel.TaskDetailsVModel
import image.glide.GlideImageLoader
import kotlinx.coroutines.launch
import com.fenretro.ship.util.click
import callback.UploadCallback
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.fenretro.ship.util.DensityUtils
import com.jaeger.library.StatusBarUtil

/**
 * The activity is passed to callbackForSlot for every upload, together with read and write access
 * to vm.serveType.
 */
class TaskDetailsActivity : BaseKeyboardActivity<TaskDetailsVModel,TaskDetailsBinding>(),
    UploadCallback<String> {
    /**
     * Null only until initAdapter runs; the code here keeps its trailing placeholder item last by
     * always inserting at data.size - 1.
     */
    private var recordAdapter: DynamicAdapter? = null

    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? = null

    override fun transluent(): Boolean {
        return true
    }

    override fun vmClass(): Class<TaskDetailsVModel> {
        return TaskDetailsVModel::class.java
    }

    override fun init(savedInstanceState: Bundle?) {
        // The alpha byte 00 makes this color fully transparent; it is applied before super.init
        // runs.
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        super.init(savedInstanceState)
        // Both extras are read as Strings and stay null if the starting Intent did not supply
        // them.
        vm.submitKey = intent.extras?.getString("position")
        vm.serveId = intent.extras?.getString("id")
        // initAdapter must run before the detail observer is registered, because the
        // abnormal-image branch dereferences recordAdapter with !!.
        initAdapter()
        vm.loadServeDetail()
        // The observer runs again for each new value of the detail LiveData, and each run
        // re-applies every field below.
        vm.serveDetailLiveData.observe(this) {
            // The category text means cleaning and inspection; it selects turnInMode 1, shows
            // roundLayout5 and linearLayout2, and hides roundLayout6.
            if (it.cate == "清洗、检查") {
                // Status codes shown: 0 is awaiting service, 3 is awaiting cleaning, 4 is awaiting
                // inspection, and 1 is completed. Other values leave text4 unchanged.
                if (it.status == 0) {
                    binding.text4.text = "待服务"
                }
                if (it.status == 3) {
                    binding.text4.text = "待清洗"
                    vm.rinseVisible.value = false
                }
                if (it.status == 4) {
                    binding.text4.text = "待检查"
                    vm.checkVisible.value = false
                }
                if (it.status == 1) {
                    binding.text4.text = "已完成"
                    vm.rinseVisible.value = false
                    vm.checkVisible.value = false
                }

                vm.turnInMode = 1
                binding.roundLayout5.visibility = View.VISIBLE
                binding.roundLayout6.visibility = View.GONE
                binding.linearLayout2.visibility = View.VISIBLE
            }
            // Repair category: only statuses 1 and 0 relabel text4, turnInMode becomes 2, the
            // cleaning/inspection panels are swapped for roundLayout6, and text5 is relabelled as
            // repair photos.
            if (it.cate == "维修") {
                if (it.status == 1) {
                    binding.text4.text = "已完成"
                    vm.rinseVisible.value = false
                }
                if (it.status == 0) {
                    binding.text4.text = "待服务"
                }
                vm.turnInMode = 2
                binding.roundLayout5.visibility = View.GONE
                binding.roundLayout6.visibility = View.VISIBLE
                binding.linearLayout2.visibility = View.GONE
                binding.text5.text = "维修照片："
            }

            // A non-null price shows the parts panel, whose label reads parts needed for repair,
            // and fetches the QR code that imageView2 later opens.
            if (it.price != null) {
                binding.linearLayout1.visibility = View.VISIBLE
                binding.text3.text = it.price
                binding.text1.text = "维修所需零部件：" + it.part
                vm.loadQrCode()
            } else {
                binding.linearLayout1.visibility = View.GONE
            }

            // Only lists of exactly one, two or three URLs are shown. Index 0 goes to
            // radiusImageView1, index 1 to radiusImageView3 and index 2 to radiusImageView2,
            // matching serveType slots 1, 2 and 3 in onUploadSuccess. A longer list loads nothing.
            if (it.images != null) {
                if (it.images!!.isNotEmpty()) {
                    if (it.images!!.size == 1) {
                        vm.checkPhoto1 = it.images!![0]
                        GlideImageLoader.loadCircle(context(), it.images!![0], 6, binding.radiusImageView1)
                    }
                    if (it.images!!.size == 2) {
                        vm.checkPhoto1 = it.images!![0]
                        vm.checkPhoto2 = it.images!![1]
                        GlideImageLoader.loadCircle(context(), it.images!![0], 6, binding.radiusImageView1)
                        GlideImageLoader.loadCircle(context(), it.images!![1], 6, binding.radiusImageView3)
                    }
                    if (it.images!!.size == 3) {
                        vm.checkPhoto1 = it.images!![0]
                        vm.checkPhoto2 = it.images!![1]
                        vm.checkPhoto3 = it.images!![2]
                        GlideImageLoader.loadCircle(context(), it.images!![0], 6, binding.radiusImageView1)
                        GlideImageLoader.loadCircle(context(), it.images!![1], 6, binding.radiusImageView3)
                        GlideImageLoader.loadCircle(context(), it.images!![2], 6, binding.radiusImageView2)
                    }
                }
            }

            // The video URL itself is passed to the image loader as the thumbnail source, and
            // imageView6 becomes visible so it can open VideoPlayActivity.
            if (it.video != null && !TextUtils.isEmpty(it.video)) {
                vm.videoUrl = it.video
                GlideImageLoader.loadCircle(context(), it.video!!, 6, binding.radiusImageView4)
                binding.imageView6.visibility = View.VISIBLE
            }

            // Rinse photos fill at most two slots, radiusImageView5 and radiusImageView6, the same
            // views that slots 5 and 6 update after an upload; lists of other sizes load nothing.
            if (it.rinse_images != null) {
                if (it.rinse_images!!.isNotEmpty()) {
                    if (it.rinse_images!!.size == 1) {
                        vm.rinsePhoto1 = it.rinse_images!![0]
                        GlideImageLoader.loadCircle(
                            context(),
                            it.rinse_images!![0],
                            6,
                            binding.radiusImageView5
                        )
                    }
                    if (it.rinse_images!!.size == 2) {
                        vm.rinsePhoto1 = it.rinse_images!![0]
                        vm.rinsePhoto2 = it.rinse_images!![1]
                        GlideImageLoader.loadCircle(
                            context(),
                            it.rinse_images!![0],
                            6,
                            binding.radiusImageView5
                        )
                        GlideImageLoader.loadCircle(
                            context(),
                            it.rinse_images!![1],
                            6,
                            binding.radiusImageView6
                        )
                    }
                }
            }

            // An evaluate_status of 1 selects imageView3, and any other value selects imageView5;
            // roundLayout2 and roundLayout4 later toggle the same pair.
            vm.quantity = it.evaluate_status
            if (it.evaluate_status == 1) {
                binding.imageView3.setImageResource(R.drawable.ct_tr_chose_on)
                binding.imageView5.setImageResource(R.drawable.ct_tr_chose_off)
            } else {
                binding.imageView3.setImageResource(R.drawable.ct_tr_chose_off)
                binding.imageView5.setImageResource(R.drawable.ct_tr_chose_on)
            }

            // A null is_abnormal leaves checkType at whatever the view model already holds; 0 maps
            // to checkType 1 and any other value maps to 2.
            if (it.is_abnormal != null) {
                if (it.is_abnormal==0) {
                    vm.checkType = 1
                } else {
                    vm.checkType =  2
                }

                if (vm.checkType == 2) {
                    // loadingState true goes with checkType 2, as in the roundLayout1 listener.
                    vm.loadingState.value = true
                    binding.imageView1.setImageResource(R.drawable.ct_tr_chose_on)
                    binding.imageView4.setImageResource(R.drawable.ct_tr_chose_off)
                    vm.abnormalDesc = it.abnormal_desc
                    if (it.abnormal_image != null) {
                        for (item in it.abnormal_image!!) {
                            val goodsImgBean = GoodsImgBean(0, item, 0, false)
                            // Inserting at data.size - 1 keeps the placeholder last. With only the
                            // placeholder, size is 1 and the image goes to index 0. Each URL is
                            // also added to vm.imageList, whose size caps picking at three.
                            recordAdapter!!.addData(recordAdapter!!.data.size - 1, goodsImgBean)
                            vm.imageList.add(item)
                        }
                    }
                }

            }
        }
        // A value of "1" opens the gallery picker for abnormal photos once camera and storage
        // permissions are granted; other values are ignored.
        vm.statusLiveData.observe(this) {
            if (it == "1") {
                // The permission request suspends inside lifecycleScope, so it is cancelled along
                // with the activity's lifecycle.
                lifecycleScope.launch {
                    when (PermissionManager.requestPermissions(
                        this@TaskDetailsActivity,
                        permissionId,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )) {
                        is PermissionResult.PermissionGranted -> {
                            // Statuses 1 and 3 lock the check section, so the request ends here
                            // without opening the picker, just as the check photo slots refuse the
                            // camera.
                            if (vm.serveDetailLiveData.value?.status == 1) {
                                return@launch
                            }
                            if (vm.serveDetailLiveData.value?.status == 3) {
                                return@launch
                            }

                            // The picker limit is the room left out of three, e.g. two stored
                            // images allow one more; serveType 7 routes the upload to the
                            // abnormal-photo grid.
                            if (vm.imageList.size < 3) {
                                vm.serveType = 7
                                ImagePickerUtils.showImagePicker(
                                    context(),
                                    3 - vm.imageList.size
                                )
                            } else {
                                toast("最多选三张")
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the abnormal-photo grid with a single placeholder item and 3dp spacing between items.
     */
    fun initAdapter() {
        val list = ArrayList<GoodsImgBean>()
        // The placeholder has -1 where uploaded images have 0, and an empty URL.
        list.add(GoodsImgBean(-1, "", -1, false))
        val space = DensityUtils.dp2px(context(), 3f)
        val itemDecoration = ImageSpacingDecoration(space)
        recordAdapter = DynamicAdapter(vm, list)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.adapter = recordAdapter
    }

    override fun listeners() {
        super.listeners()
        // Calls the task's phone number after CALL_PHONE is granted; nothing happens when the
        // detail or its phone is null or the permission is refused.
        binding.text2.click {
            launch {
                when (PermissionManager.requestPermissions(
                    this@TaskDetailsActivity,
                    permissionId,
                    Manifest.permission.CALL_PHONE
                )) {
                    is PermissionResult.PermissionGranted -> {
                        vm.serveDetailLiveData.value?.let {
                            if (it.phone != null) {
                                PhoneUtils.callPhone(context(), it.phone!!)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        // Opens the QR code URL in the image pager as a one-image list; a null or empty value does
        // nothing.
        binding.imageView2.click {
            if (!TextUtils.isEmpty(vm.qrCodeLiveData.value)) {
                val list = ArrayList<String>()
                list.add(vm.qrCodeLiveData.value!!)
                ImagePagerLauncher.openImagePager(context(), list, 0)
            }
        }

        // Passes vm.videoUrl, set from the detail or from a slot-4 upload, to VideoPlayActivity
        // under the "url" key.
        binding.imageView6.click {
            ActivityNavigator.start(
                context(),
                VideoPlayActivity::class.java,
                BundleBuilder().put("url", vm.videoUrl).build()
            )
        }

        // Check slots 1 to 3 share this shape. While the status is neither 1 nor 3, a tap sets
        // serveType and opens the camera with imageCameraCode. Otherwise the tap previews the
        // photo stored for that slot.
        binding.frameLayout1.click {
            if (vm.serveDetailLiveData.value?.status != 1  && vm.serveDetailLiveData.value?.status != 3) {
                lifecycleScope.launch {
                    when (PermissionManager.requestPermissions(
                        this@TaskDetailsActivity,
                        permissionId,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )) {
                        is PermissionResult.PermissionGranted -> {
                            // serveType is set before the camera opens. onActivityResult keeps
                            // the value with its own upload, so a later tap that changes it does
                            // not send this result to the new slot.
                            vm.serveType = 1
                            PictureSelector.create(this@TaskDetailsActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(PictureImageEngine)
                                .forResult(imageCameraCode)
                        }
                        else -> {}
                    }
                }
            } else {
                // In the locked state, a slot with no stored URL ignores the tap.
                if (!TextUtils.isEmpty(vm.checkPhoto1)) {
                    val list = ArrayList<String>()
                    list.add(vm.checkPhoto1)
                    ImagePagerLauncher.openImagePager(context(), list, 0)
                }
            }
        }

        binding.frameLayout3.click {
            if (vm.serveDetailLiveData.value?.status != 1  && vm.serveDetailLiveData.value?.status != 3) {
                lifecycleScope.launch {
                    when (PermissionManager.requestPermissions(
                        this@TaskDetailsActivity,
                        permissionId,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )) {
                        is PermissionResult.PermissionGranted -> {
                            vm.serveType = 2
                            PictureSelector.create(this@TaskDetailsActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(PictureImageEngine)
                                .forResult(imageCameraCode)
                        }
                        else -> {}
                    }
                }
            } else {
                if (!TextUtils.isEmpty(vm.checkPhoto2)) {
                    val list = ArrayList<String>()
                    list.add(vm.checkPhoto2)
                    ImagePagerLauncher.openImagePager(context(), list, 0)
                }
            }
        }

        // Slot 3 writes checkPhoto3, which is shown in radiusImageView2, not in radiusImageView3.
        binding.frameLayout2.click {
            if (vm.serveDetailLiveData.value?.status != 1  && vm.serveDetailLiveData.value?.status != 3) {
                lifecycleScope.launch {
                    when (PermissionManager.requestPermissions(
                        this@TaskDetailsActivity,
                        permissionId,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )) {
                        is PermissionResult.PermissionGranted -> {
                            vm.serveType = 3
                            PictureSelector.create(this@TaskDetailsActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(PictureImageEngine)
                                .forResult(imageCameraCode)
                        }
                        else -> {}
                    }
                }
            } else {
                if (!TextUtils.isEmpty(vm.checkPhoto3)) {
                    val list = ArrayList<String>()
                    list.add(vm.checkPhoto3)
                    ImagePagerLauncher.openImagePager(context(), list, 0)
                }
            }
        }

        // Rinse slots 5 and 6 lock on status 1 or 4 instead of 1 or 3, so the rinse and check
        // sections lock under different statuses.
        binding.frameLayout5.click {
            if (vm.serveDetailLiveData.value?.status != 1  && vm.serveDetailLiveData.value?.status != 4) {
                lifecycleScope.launch {
                    when (PermissionManager.requestPermissions(
                        this@TaskDetailsActivity,
                        permissionId,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )) {
                        is PermissionResult.PermissionGranted -> {
                            vm.serveType = 5
                            PictureSelector.create(this@TaskDetailsActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(PictureImageEngine)
                                .forResult(imageCameraCode)
                        }
                        else -> {}
                    }
                }
            } else {
                if (!TextUtils.isEmpty(vm.rinsePhoto1)) {
                    val list = ArrayList<String>()
                    list.add(vm.rinsePhoto1)
                    ImagePagerLauncher.openImagePager(context(), list, 0)
                }
            }
        }

        binding.frameLayout6.click {
            if (vm.serveDetailLiveData.value?.status != 1  && vm.serveDetailLiveData.value?.status != 4) {
                lifecycleScope.launch {
                    when (PermissionManager.requestPermissions(
                        this@TaskDetailsActivity,
                        permissionId,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )) {
                        is PermissionResult.PermissionGranted -> {
                            vm.serveType = 6
                            PictureSelector.create(this@TaskDetailsActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(PictureImageEngine)
                                .forResult(imageCameraCode)
                        }
                        else -> {}
                    }
                }
            } else {
                if (!TextUtils.isEmpty(vm.rinsePhoto2)) {
                    val list = ArrayList<String>()
                    list.add(vm.rinsePhoto2)
                    ImagePagerLauncher.openImagePager(context(), list, 0)
                }
            }
        }

        // The video slot records with PictureMimeType.ofVideo and videoCameraCode. When locked it
        // does nothing, and playback is reached only through imageView6.
        binding.frameLayout4.click {
            if (vm.serveDetailLiveData.value?.status != 1  && vm.serveDetailLiveData.value?.status != 4) {
                lifecycleScope.launch {
                    when (PermissionManager.requestPermissions(
                        this@TaskDetailsActivity,
                        permissionId,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )) {
                        is PermissionResult.PermissionGranted -> {
                            vm.serveType = 4
                            PictureSelector.create(this@TaskDetailsActivity)
                                .openCamera(PictureMimeType.ofVideo())
                                .imageEngine(PictureImageEngine)
                                .forResult(videoCameraCode)
                        }
                        else -> {}
                    }
                }
            }
        }

        // checkType 1 pairs with loadingState false and checkType 2 with true, the same pairing
        // the detail observer applies from is_abnormal.
        binding.roundLayout3.click {
            if (vm.serveDetailLiveData.value?.status != 1  && vm.serveDetailLiveData.value?.status != 3) {
                vm.checkType = 1
                vm.loadingState.value = false
                binding.imageView1.setImageResource(R.drawable.ct_tr_chose_off)
                binding.imageView4.setImageResource(R.drawable.ct_tr_chose_on)
            }
        }

        binding.roundLayout1.click {
            if (vm.serveDetailLiveData.value?.status != 1  && vm.serveDetailLiveData.value?.status != 3) {
                vm.checkType = 2
                vm.loadingState.value = true
                binding.imageView1.setImageResource(R.drawable.ct_tr_chose_on)
                binding.imageView4.setImageResource(R.drawable.ct_tr_chose_off)
            }
        }

        // quantity takes 1 or 0 here, with the same icon pairing as evaluate_status in the detail
        // observer; it locks under statuses 1 and 4, like the rinse section.
        binding.roundLayout2.click {
            if (vm.serveDetailLiveData.value?.status != 1  && vm.serveDetailLiveData.value?.status != 4) {
                vm.quantity = 1
                binding.imageView3.setImageResource(R.drawable.ct_tr_chose_on)
                binding.imageView5.setImageResource(R.drawable.ct_tr_chose_off)
            }
        }

        binding.roundLayout4.click {
            if (vm.serveDetailLiveData.value?.status != 1  && vm.serveDetailLiveData.value?.status != 4) {
                vm.quantity = 0
                binding.imageView3.setImageResource(R.drawable.ct_tr_chose_off)
                binding.imageView5.setImageResource(R.drawable.ct_tr_chose_on)
            }
        }
    }

    /**
     * permissionId is handed to PermissionManager; the two camera codes are matched in
     * onActivityResult to choose an image or a video upload.
     */
    private val permissionId = 1000
    private val imageCameraCode = 10092
    private val videoCameraCode = 10093

    /**
     * Every branch turns the returned media path into a local file path and uploads it through
     * ImageUploader with slotCallback. The destination slot comes from vm.serveType, not from the
     * request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns before any upload, and serveType keeps the value the
        // tap set.
        if (resultCode != RESULT_OK) {
            return
        }
        // Code 10091 accepts several selections and uploads them all in one call as images; a null
        // result list skips the upload without returning from the method.
        if (requestCode == 10091) {
            val imgSelectList = PictureSelector.obtainMultipleResult(data)
            val pathList = ArrayList<String>()
            imgSelectList?.let {
                for (media in it) {
                    val path = media.path
                    if (path.startsWith("content://")) {
                        val contentResolver: ContentResolver = contentResolver
                        val uri = Uri.parse(media.path)
                        pathList.add(MediaPathUtils.getFilePathFromUri(uri, contentResolver))
                    } else {
                        pathList.add(media.path)
                    }
                }
                val uploader = ImageUploader(this, vm)
                uploader.uploadToOss("img", pathList, slotCallback())

            }
        }

        if (requestCode == imageCameraCode) {
            // Camera results use only the first item; a null list returns from the whole method,
            // so the branches below are skipped.
            val imgSelectList = PictureSelector.obtainMultipleResult(data) ?: return
            val pathList = ArrayList<String>()
            val path = imgSelectList[0].path
            if (path.startsWith("content://")) {
                val contentResolver: ContentResolver = contentResolver
                val uri = Uri.parse(imgSelectList[0].path)
                pathList.add(MediaPathUtils.getFilePathFromUri(uri, contentResolver))
            } else {
                pathList.add(imgSelectList[0].path)
            }
            val uploader = ImageUploader(this, vm)
            uploader.uploadToOss("img", pathList, slotCallback())
        }

        // The video result uploads under the "video" type; with serveType 4 set by frameLayout4,
        // onUploadSuccess then stores the URL and reveals imageView6.
        if (requestCode == videoCameraCode) {
            val imgSelectList = PictureSelector.obtainMultipleResult(data) ?: return
            val pathList = ArrayList<String>()
            val path = imgSelectList[0].path
            if (path.startsWith("content://")) {
                val contentResolver: ContentResolver = contentResolver
                val uri = Uri.parse(imgSelectList[0].path)
                pathList.add(MediaPathUtils.getFilePathFromUri(uri, contentResolver))
            } else {
                pathList.add(imgSelectList[0].path)
            }
            val uploader = ImageUploader(this, vm)
            uploader.uploadToOss("video", pathList, slotCallback())
        }

        // Code 10095 repeats the single-item video upload.
        if (requestCode == 10095) {
            val imgSelectList = PictureSelector.obtainMultipleResult(data) ?: return
            val pathList = ArrayList<String>()
            val path = imgSelectList[0].path
            if (path.startsWith("content://")) {
                val contentResolver: ContentResolver = contentResolver
                val uri = Uri.parse(imgSelectList[0].path)
                pathList.add(MediaPathUtils.getFilePathFromUri(uri, contentResolver))
            } else {
                pathList.add(imgSelectList[0].path)
            }

            val uploader = ImageUploader(this, vm)
            uploader.uploadToOss("video", pathList, slotCallback())
        }
    }

    override fun binding(): TaskDetailsBinding {
        return TaskDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Builds a fresh callback for each upload from this activity and a getter and setter for
     * vm.serveType.
     */
    private fun slotCallback(): UploadCallback<String> =
        callbackForSlot(this, { vm.serveType }, { vm.serveType = it })

    /**
     * Slots 1 to 3 fill the check photos, 4 fills the video, 5 and 6 fill the rinse photos, and 7
     * appends to the abnormal-photo grid; any other serveType changes nothing.
     */
    override fun onUploadSuccess(imageUrl: String) {
        // Only the second comma-separated piece is used, e.g. "a,b,c" gives b, so the text must
        // contain at least one comma.
        val result = imageUrl.split(",")
        //按当前上传类型更新对应的图片
        if (vm.serveType == 1) {
            vm.checkPhoto1 = result[1]
            GlideImageLoader.loadCircle(context(), result[1], 6, this.binding.radiusImageView1)
        }

        if (vm.serveType == 2) {
            vm.checkPhoto2 = result[1]
            GlideImageLoader.loadCircle(context(), result[1], 6, this.binding.radiusImageView3)
        }

        if (vm.serveType ==  3) {
            vm.checkPhoto3 = result[1]
            GlideImageLoader.loadCircle(context(), result[1], 6, this.binding.radiusImageView2)
        }

        // Slot 4 shows the uploaded video URL as a thumbnail and reveals imageView6, as the detail
        // observer does.
        if (vm.serveType == 4) {
            vm.videoUrl = result[1]
            GlideImageLoader.loadCircle(context(), result[1], 6, this.binding.radiusImageView4)
            binding.imageView6.visibility = View.VISIBLE
        }

        if (vm.serveType == 5) {
            vm.rinsePhoto1 = result[1]
            GlideImageLoader.loadCircle(context(), result[1], 6, this.binding.radiusImageView5)
        }

        if (vm.serveType == 6) {
            vm.rinsePhoto2 = result[1]
            GlideImageLoader.loadCircle(context(), result[1], 6, this.binding.radiusImageView6)
        }

        // Slot 7 mirrors the abnormal-image loading in the detail observer: it inserts the image
        // before the placeholder and records the URL in vm.imageList.
        if (vm.serveType == 7) {
            val goodsImgBean = GoodsImgBean(0, result[1], 0, false)
            recordAdapter!!.addData(recordAdapter!!.data.size - 1, goodsImgBean)
            vm.imageList.add(result[1])
        }
    }

    override fun onUploadError(message: String?) {

    }
}
