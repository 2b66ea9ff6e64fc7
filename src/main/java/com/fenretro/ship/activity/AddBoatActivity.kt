/*
 * Runs the shipyard registration form: it loads any existing shipyard into the view model, lets
 * the user pick and upload a head image, up to nine environment images and a license image, and
 * lets them choose a map location. Before any picker opens, vm.page is set to 1, 2 or 3 to mark
 * the target slot, and onUploadSuccess reads it to decide where the returned URL goes. The image
 * grid ends with a placeholder item (id -1), and new images are inserted just before it. Picker
 * results come back through onActivityResult under codes 10091 and 10092, and the location result
 * under 10086.
 */
package com.fenretro.ship.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddBoatBinding
import base.BaseKeyboardActivity
import com.eazypermissions.coroutinespermission.PermissionManager
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.fenretro.ship.adapter.BoatImgAdapter
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.model.UserShipyard
import com.fenretro.ship.model.bean.ChoseMapAddress
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.ImagePickerUtils
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.callbackForSlot
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.vmodel.AddBoatVModel
import kotlinx.coroutines.launch
import com.eazypermissions.common.model.PermissionResult
import com.fenretro.ship.util.click
import callback.UploadCallback
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.fenretro.ship.util.DensityUtils

class AddBoatActivity : BaseKeyboardActivity<AddBoatVModel, AddBoatBinding>(), UploadCallback<UpImgBean> {
    var adapter: BoatImgAdapter? = null
    /**
     * Adds a top gap to every cell and a left gap to each cell whose adapter position is not a
     * multiple of 3. Positions 0, 3 and 6 get no left gap, so with three cells per row the first
     * column stays flush.
     */
    private class SpaceItemDecoration(private val spacing: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.getChildAdapterPosition(view) % 3 != 0) {
                outRect.left = spacing
            }
            outRect.top = spacing
        }
    }
    /**
     * Passes getter and setter lambdas for vm.page, so the returned callback can read and change
     * the current slot; both picker result branches upload through it.
     */
    private fun slotCallback(): UploadCallback<UpImgBean> =
        callbackForSlot(this, { vm.page }, { vm.page = it })

    /**
     * Routes the uploaded URL by vm.page: 1 sets the head image and hides the form flag, 2 adds to
     * the gallery, and 3 sets the license image.
     */
    override fun onUploadSuccess(t: UpImgBean) {
        if (vm.page == 1) {
            vm.headImage.value = t.url
            vm.formVisible.value = false
        }
        if (vm.page == 2) {
            // Inserts at size - 1 so the image lands before the trailing placeholder; for data [a,
            // b, +] it inserts at index 2, giving [a, b, new, +].
            adapter!!.addData(
                adapter!!.data.size - 1, GoodsImgBean(
                    0, t.url, 0, false
                )
            )
            vm.imageList.add(t.url!!)
            // With nine images at indices 0..8 the placeholder sits at index 9, and removing it
            // stops further additions.
            if (vm.imageList.size == 9) {
                vm.setImageEdited(true)
                adapter!!.removeAt(9)

            }
        }
        if (vm.page == 3) {
            vm.licenseImage.value = t.url
        }
    }

    /**
     * Upload failures are ignored, so vm.page and the lists stay as they were.
     */
    override fun onUploadError(error: String?) {
    }
    override fun vmClass(): Class<AddBoatVModel> = AddBoatVModel::class.java
    override fun binding(): AddBoatBinding = AddBoatBinding.inflate(layoutInflater)
    override fun title(): String = "入驻船厂 "
    /**
     * initAdapter must run before the shipyardInfo observer is registered, because
     * onShipyardLoaded dereferences adapter with !!.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initAdapter()
        vm.loadShipyard()
        // Only the value "1" opens the gallery picker; any other step value does nothing.
        vm.currentStep.observe(this, Observer { type: String ->
            onImagePickRequest(type)
        })
        vm.shipyardInfo.observe(this, Observer { userShipyard: UserShipyard ->
            onShipyardLoaded(userShipyard)
        })
        // Appends a placeholder at the end whatever Boolean is delivered.
        vm.imageChangedTip.observe(this, Observer { yes: Boolean ->
            addPlusItem(yes)
        })
    }



    /**
     * The list starts with a single placeholder (id -1, empty URL), which acts as the add button
     * of the grid.
     */
    fun initAdapter() {
        val images = mutableListOf<GoodsImgBean>()
        images.add(GoodsImgBean(-1, "", -1, false))
        // Converts 3dp to pixels so the gaps scale with screen density.
        val spacing = DensityUtils.dp2px(context(),3f)
        val spaceItemDecoration = SpaceItemDecoration(spacing)
        adapter = BoatImgAdapter(vm, images)
        binding.recycler.addItemDecoration(spaceItemDecoration)
        binding.recycler.adapter = adapter
    }

    private fun onImagePickRequest(type: String) {
        if(type=="1"){
            lifecycleScope.launch {
                // Uses request code 1000; if permission is not granted, the else branch drops the
                // request with no message.
                when (val result = PermissionManager.requestPermissions(this@AddBoatActivity, 1000, android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    is PermissionResult.PermissionGranted -> {
                        // Limits the picker to the remaining slots, so with 6 images already
                        // chosen the picker allows 3.
                        if (vm.imageList.size < 9) {
                            vm.page = 2
                            ImagePickerUtils.showImagePicker(
                                context(),
                                9 - vm.imageList.size
                            )
                        } else {
                            toast("最多选九张")
                        }
                    }
                    else -> {}
                }
            }


        }

    }

    /**
     * Does nothing when shipyard is null. Every audit state locks submission, and only a rejection
     * leaves submitted false and shows the reason.
     */
    private fun onShipyardLoaded(userShipyard: UserShipyard) {
        userShipyard.shipyard?.let { shipyard ->
            //1审核中2通过3不通过
            if (shipyard.audit == 1) {
                vm.canSubmit.value = false
                vm.submitted.value = true
                vm.submitLoading.value = false
            }
            if (shipyard.audit == 2) {
                vm.canSubmit.value = false
                vm.submitted.value = true
                vm.submitLoading.value = false
                binding.subtitle.text = "已通过"
                binding.title.isVisible = false
                binding.price.isVisible = false
            }
            if (shipyard.audit == 3) {
                vm.canSubmit.value = false
                vm.submitted.value = false
                vm.submitLoading.value = true
                val why = shipyard.why + " 立即修改>"
                val spanString = SpannableStringBuilder(why)
                // Colors the last 6 characters, which are exactly the appended " 立即修改>" suffix (a
                // space, four characters and ">"); 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                spanString.setSpan(ForegroundColorSpan(Color.parseColor("#506DFF")),why.length - 6,
                    why.length,33)
                binding.status.text = spanString
            }

            // Fields are copied under view-model names that differ from the source: region takes
            // id, category takes province, district takes city, address takes area, detailAddress
            // takes longitude and licenseNo takes latitude. The location result under 10086 fills
            // the same fields.
            vm.region = shipyard.id
            vm.shipyardName  = shipyard.name
            vm.headImage.value = shipyard.head_img
            vm.addressSelection.value = shipyard.address
            vm.category = shipyard.province
            vm.district = shipyard.city
            vm.address = shipyard.area
            vm.detailAddress = shipyard.longitude
            vm.licenseNo = shipyard.latitude
            vm.contactName = shipyard.contact_name
            vm.contactPhone = shipyard.contact_phone
            vm.staffCount = shipyard.num_staff
            vm.introduction = shipyard.intro
            vm.productIntro = shipyard.product_intro
            vm.licenseImage.value = shipyard.business_img
            // Each existing environment image goes before the placeholder and into vm.imageList,
            // so the count check in onImagePickRequest includes them.
            shipyard.environment_imgs?.let {
                if (it.isNotEmpty()) {
                    for (url in it) {
                        adapter!!.addData(
                            adapter!!.data.size - 1, GoodsImgBean(
                                0, url, 0, false
                            )
                        )
                        vm.imageList.add(url)
                    }
                }
            }
        }
    }

    /**
     * Appends at data.size, after every existing item, which restores the placeholder removed when
     * the ninth image arrived.
     */
    private fun addPlusItem(yes: Boolean) {
        adapter!!.addData(
            adapter!!.data.size, GoodsImgBean(
                -1, "",
                -1, false
            )
        )
    }

    override fun listeners() {
        super.listeners()
        // Tapping the status line unlocks the form for editing after a rejection.
        click(binding.status) {
            vm.canSubmit.value = true
            vm.submitted.value = false
            vm.submitLoading.value = false
        }
        // The head image slot (page 1) allows picking a single image.
        click(binding.container) {
            lifecycleScope.launch {
                when (val result = PermissionManager.requestPermissions(this@AddBoatActivity, 1000, android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    is PermissionResult.PermissionGranted -> {
                        vm.page = 1
                        ImagePickerUtils.showImagePicker(context(), 1)
                    }
                    else -> {}
                }
            }
        }
        // The license slot (page 3) also allows a single image.
        click(binding.listContainer) {
            lifecycleScope.launch {
                when (val result = PermissionManager.requestPermissions(this@AddBoatActivity, 1000, android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    is PermissionResult.PermissionGranted -> {
                        vm.page = 3
                        ImagePickerUtils.showImagePicker(context(), 1)
                    }
                    else -> {}
                }
            }
        }
        // Passes the current city and address to the map screen; its result returns under request
        // code 10086.
        click(binding.bottomBar) {
            lifecycleScope.launch {
                when (val result = PermissionManager.requestPermissions(this@AddBoatActivity, 1000, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    is PermissionResult.PermissionGranted -> {
                        ActivityNavigator.startForResult(
                            this@AddBoatActivity, ChosePlaceActivity::class.java, BundleBuilder()
                                .put("city", vm.district).put("address", vm.addressSelection.value)
                                .build(), 10086
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any cancelled or failed result is dropped before the request code is checked.
        if (resultCode != RESULT_OK) {
            return
        }
        // The chosen place arrives as a JSON string under "item" and is parsed with Gson into
        // ChoseMapAddress.
        if (requestCode == 10086) {
            val bundle: Bundle? = intent!!.getExtras()
            if (bundle != null) {
                val string = bundle.getString("item")
                val address = Gson().fromJson(string, ChoseMapAddress::class.java)
                vm.category = address.provincename
                vm.district = address.cityname
                vm.address = address.areaname
                vm.addressSelection.value = address.address
                vm.detailAddress = address.longitude
                vm.licenseNo = address.latitude
            }
        }
        if(requestCode==10091){
            val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(intent)
            val images = mutableListOf<String>()
            if (selectList != null) {
                for (localMedia in selectList) {
                    if (localMedia.path.contains("content://")) {
                        images.add(
                            MediaPathUtils.getFilePathFromUri(
                                Uri.parse(
                                    localMedia.path
                                ), contentResolver
                            )
                        )
                    } else {
                        images.add(localMedia.path)
                    }
                }
                ImageUploader(this, vm).uploadFiles("img", images, slotCallback())
            }
        }
        // Only the first selected item is used, matching the single-image pickers for slots 1 and
        // 3.
        if(requestCode==10092){
            val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(intent)
            if (selectList != null) {
                val images = mutableListOf<String>()
                if (selectList[0].path.contains("content://")) {
                    images.add(MediaPathUtils.getFilePathFromUri(Uri.parse(selectList[0].path),contentResolver))
                } else {
                    images.add(selectList[0].path)
                }
                ImageUploader(this, vm).uploadFiles("img", images, slotCallback())
            }
        }

    }
}
