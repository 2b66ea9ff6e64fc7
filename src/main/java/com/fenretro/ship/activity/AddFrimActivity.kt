/*
 * Runs a merchant sign-up form. It loads the merchant's saved record through the view model,
 * copies it into the form and sets status flags from the audit value. Three image slots share one
 * upload path: the avatar (single), a grid of up to nine environment images, and the license image
 * (single). Each entry point sets vm.stepIndex before opening a picker. onActivityResult turns the
 * picked items into file paths and passes them to ImageUploader, and onUploadSuccess then routes
 * each returned URL by that same stepIndex, so the value must not change while an upload is
 * running. The grid keeps a placeholder as its last item: real images go in front of it, and it is
 * removed once nine images exist.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import base.BaseKeyboardActivity
import callback.UploadCallback
import com.fenretro.ship.util.click
import com.eazypermissions.coroutinespermission.PermissionManager
import com.eazypermissions.common.model.PermissionResult
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.fenretro.ship.adapter.FrimImgAdapter
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.model.bean.ChoseMapAddress
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.ImagePickerUtils
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.callbackForSlot
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.utils.MediaPickerUtils
import com.fenretro.ship.vmodel.AddVFrimModel
import app.binding.ActivityAddFrimBinding
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.fenretro.ship.util.DensityUtils

/**
 * Acts as its own UploadCallback, so upload results arrive in onUploadSuccess and onUploadError.
 * Uploads are started with slotCallback(), which is built from this activity and vm.stepIndex.
 */
class AddFrimActivity : BaseKeyboardActivity<AddVFrimModel, ActivityAddFrimBinding>(), UploadCallback<UpImgBean> {
    /**
     * Null until initAdapter runs. init builds it before it registers any observer, so the
     * merchantInfo and deleteNoticeFlag observers always find it set.
     */
    var adapter: FrimImgAdapter? = null

    override fun binding(): ActivityAddFrimBinding = ActivityAddFrimBinding.inflate(layoutInflater)

    override fun vmClass(): Class<AddVFrimModel> = AddVFrimModel::class.java

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        initAdapter()
        vm.loadInfo()
        // A stepValue of "1" opens the multi-item picker for the environment grid once camera and
        // storage permissions are granted. Any other value does nothing here.
        vm.stepValue.observe(this){
            if (it=="1"){
                lifecycleScope.launch {
                    if (PermissionManager.requestPermissions(
                            this@AddFrimActivity,
                            1000,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) is PermissionResult.PermissionGranted
                    ) {
                        // The grid holds at most nine images, so the picker only allows what is
                        // left. With 7 already in envImages it allows 2. With 9 a toast is shown
                        // instead of the picker.
                        val remaining = 9 - vm.envImages.size
                        if (remaining > 0) {
                            // Set before the picker opens so that onUploadSuccess later puts the
                            // uploaded URLs into the grid.
                            vm.stepIndex = 2
                            MediaPickerUtils.showMediaPicker(context(), remaining)
                        } else {
                            toast("最多选九张")
                        }
                    }
                }
            }
        }

        // Copies the loaded merchant into the form. Audit values 1 and 2 set the same three flags,
        // and 2 also rewrites the status texts. Value 3 instead turns on progressVisible and shows
        // the rejection reason. Any other audit value leaves the flags untouched.
        vm.merchantInfo.observe(this){
            if (it.merchants!=null){
                if (it.merchants.audit==1){
                    vm.saving.value= false
                    vm.successFlag.value= true
                    vm.progressVisible.value= false
                }
                if (it.merchants.audit==2){
                    vm.saving.value= false
                    vm.successFlag.value= true
                    vm.progressVisible.value= false
                    binding.textSecond.text="已通过"
                    binding.textFirst.visibility=View.GONE
                    binding.textThird.visibility=View.GONE
                }
                if (it.merchants.audit==3){
                    vm.saving.value= false
                    vm.successFlag.value= false
                    vm.progressVisible.value= true
                    val fullText = "${it.merchants.why} 立即修改>"
                    val spannable = SpannableStringBuilder(fullText)
                    // Colors only the suffix appended to the reason: the last six characters are
                    // the space plus the five characters that follow it in the literal, so the
                    // reason text keeps its default color.
                    val start = fullText.length - 6
                    val end = fullText.length
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#506DFF")),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.textFourth.text=spannable
                }
                // Fields are copied as named, including id into shopCover, province into
                // shopCategory, latitude into shopTag and longitude into shopType.
                // onActivityResult fills the same fields when a place is chosen.
                vm.shopCover=it.merchants.id
                vm.shopName=it.merchants.name
                vm.avatarUrlLive.value= it.merchants.head_img
                vm.addressLive.value= it.merchants.address
                vm.shopCategory=it.merchants.province
                vm.shopCity=it.merchants.city
                vm.shopDistrict= it.merchants.area
                vm.shopTag= it.merchants.latitude
                vm.shopType=it.merchants.longitude
                vm.contactName= it.merchants.contact_name
                vm.contactPhone=it.merchants.contact_phone
                vm.shopIntro=it.merchants.intro
                vm.licenseImage.value=it.merchants.business_img
                if (it.merchants.imgs_videos!=null){
                    if (it.merchants.imgs_videos.any()){
                        // Each saved image is inserted at size-1, in front of the trailing
                        // placeholder, and also appended to envImages. This keeps the grid order
                        // and the list order the same.
                        it.merchants.imgs_videos.forEach { news ->
                            val images=GoodsImgBean(0, news, 0, false)
                            adapter?.addData(adapter?.data!!.size-1, images)
                            vm.envImages.add(news)
                        }
                    }
                }
            }
        }
        // The item built here has the same values as the placeholder that initAdapter seeds, so
        // the grid gets its add entry back.
        vm.deleteNoticeFlag.observe(this){
            val images=GoodsImgBean(-1, "", -1, false)
            // Appends a fresh placeholder after the last item whenever deleteNoticeFlag fires.
            adapter?.addData(adapter?.data!!.size, images)
        }

    }

    fun initAdapter() {
        // The grid starts with only the placeholder. It stays last while images are inserted
        // before it.
        val goodsTags = mutableListOf<GoodsImgBean>().apply {
            this.add(GoodsImgBean(-1, "", -1, false))
        }

        // Converts a 3dp gap into pixels for the item decoration.
        val space = DensityUtils.dp2px(context(), 3f)


        val itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val index = parent.getChildAdapterPosition(view)
                // Assumes three columns. Positions 0, 3 and 6 start a row and get no left gap. For
                // example, position 4 gives 4 % 3 = 1, so it gets a left gap. Every item gets a
                // top gap.
                if (index % 3 != 0) {
                    outRect.left = space
                }
                outRect.top = space

            }
        }


        adapter = FrimImgAdapter(vm, goodsTags)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.setAdapter(adapter)

    }

    override fun title(): String = "入驻商家 "

    override fun listeners() {
        super.listeners()

        // Sets saving to true and clears successFlag and progressVisible, the reverse of what
        // audit values 1 and 2 set.
        binding.textFourth.click { _ ->
            vm.saving.value= true
            vm.successFlag.value= false
            vm.progressVisible.value= false
        }

        // Avatar slot: stepIndex 1 with a single-image picker, opened only after camera and
        // storage permissions are granted.
        binding.container.click {
            lifecycleScope.launch {
                if (PermissionManager.requestPermissions(
                        this@AddFrimActivity,
                        1000,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) is PermissionResult.PermissionGranted
                ) {
                    vm.stepIndex = 1
                    ImagePickerUtils.showImagePicker(context(), 1)
                }
            }

        }
        // License slot: stepIndex 3 with a single-image picker. The upload is routed to
        // licenseImage.
        binding.containerSecond.click { _ ->
            lifecycleScope.launch {
                if (PermissionManager.requestPermissions(
                        this@AddFrimActivity,
                        1000,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) is PermissionResult.PermissionGranted
                ) {
                    vm.stepIndex = 3
                    ImagePickerUtils.showImagePicker(context(), 1)
                }
            }

        }

        // Requires location permission, then opens ChosePlaceActivity with the current city and
        // address. Its result comes back under request code 10086.
        binding.layoutFirst.click {
            lifecycleScope.launch {
                if (PermissionManager.requestPermissions(
                        this@AddFrimActivity,
                        1000,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) is PermissionResult.PermissionGranted
                ) {
                    ActivityNavigator.startForResult(
                        this@AddFrimActivity,
                        ChosePlaceActivity::class.java,
                        BundleBuilder()
                            .put("city", vm.shopCity)
                            .put("address", vm.addressLive.value)
                            .build(),
                        10086
                    )
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result changes nothing.
        if (resultCode != RESULT_OK) return
        if (requestCode == 10086) {
            val intent = data!!
            // The chosen place arrives as a JSON string under "item". Gson parses it into
            // ChoseMapAddress, whose province, city, area, coordinates and address overwrite the
            // form values.
            val bundle = intent.extras
            if (bundle != null) {
                val bean = Gson().fromJson(bundle.getString("item"), ChoseMapAddress::class.java)
                vm.shopCategory = bean.provincename
                vm.shopCity = bean.cityname
                vm.shopDistrict = bean.areaname
                vm.shopType = bean.longitude
                vm.shopTag = bean.latitude
                vm.addressLive.value = bean.address
            }
        } else if (requestCode == 10091) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            val path = ArrayList<String>()
            if (selectList != null) {
                selectList.forEach {
                    if (it.path.startsWith("content://")){
                        val path2 = it.path.toUri()
                        val path3 = MediaPathUtils.getFilePathFromUri(path2,contentResolver)
                        path.add(path3)
                    }else{
                        path.add(it.path)
                    }
                }
                ImageUploader(this, vm).uploadFiles("img", path, slotCallback())
            }
        }else if (requestCode == 10092) {
            // Only the first picked item is used. A null result list ends the method without an
            // upload.
            val selectList = PictureSelector.obtainMultipleResult(data) ?: return
            val path = ArrayList<String>()
            if (selectList[0].path.startsWith("content://")){
                val path2 = selectList[0].path.toUri()
                val path3 = MediaPathUtils.getFilePathFromUri(path2,contentResolver)
                path.add(path3)
            }else{
                path.add(selectList[0].path)
            }
            ImageUploader(this, vm).uploadFiles("img", path, slotCallback())
        }
        // Handled the same way as 10092: only the first item is uploaded, and the slot is decided
        // by vm.stepIndex.
        if (requestCode == 10093) {
            val selectList = PictureSelector.obtainMultipleResult(data) ?: return
            val path = ArrayList<String>()
            if (selectList[0].path.startsWith("content://")){
                val path2 = selectList[0].path.toUri()
                val path3 = MediaPathUtils.getFilePathFromUri(path2,contentResolver)
                path.add(path3)
            }else{
                path.add(selectList[0].path)
            }
            ImageUploader(this, vm).uploadFiles("img", path, slotCallback())
        }
    }


    /**
     * Passes callbackForSlot this activity along with a getter and a setter for vm.stepIndex.
     */
    private fun slotCallback(): UploadCallback<UpImgBean> =
        callbackForSlot(this, { vm.stepIndex }, { vm.stepIndex = it })

    /**
     * Routes the URL by vm.stepIndex: 1 sets the avatar and clears firstLoad, 2 adds the image to
     * the grid, and 3 sets the license image. Any other value drops the result.
     */
    override fun onUploadSuccess(data: UpImgBean) {
        if (vm.stepIndex ==1){
            vm.avatarUrlLive.value = data.url
            vm.firstLoad.value = false
        }

        if (vm.stepIndex ==2) {
            val images = GoodsImgBean(0, data.url, 0, false)
            // Inserted in front of the placeholder. Worked case: with 8 images the placeholder
            // sits at index 8. The new image takes index 8 and pushes the placeholder to 9,
            // envImages reaches 9, and removeAt(9) then removes the placeholder.
            adapter?.addData(adapter?.data!!.size-1, images)
            vm.envImages.add(data.url!!)
            // nine images reached: drop the trailing add button
            if (vm.envImages.size == 9){
                vm.removeTipPending = true
                adapter!!.removeAt(9)
            }
        }

        if (vm.stepIndex ==3){
            vm.licenseImage.value = data.url
        }
    }

    /**
     * A failed upload changes nothing: stepIndex, the grid and the slot values stay as they were.
     */
    override fun onUploadError(msg: String?) {
    }

}
