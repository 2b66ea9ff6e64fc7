package com.fenretro.ship.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddRepairBinding
import base.BaseKeyboardActivity
import com.eazypermissions.coroutinespermission.PermissionManager
import com.eazypermissions.common.model.PermissionResult
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.fenretro.ship.adapter.RepairImgAdapter
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.model.RepairListBean
import com.fenretro.ship.model.bean.ChoseMapAddress
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.DatePickerUtils
import com.fenretro.ship.utils.ImagePickerUtils
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.vmodel.AddRepairVModel
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import callback.UploadCallback
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.fenretro.ship.util.DensityUtils
import kotlinx.coroutines.launch

/**
 * Acts as its own UploadCallback, so upload results come back to onUploadSuccess and onUploadError
 * on this instance.
 */
class AddRepairActivity : BaseKeyboardActivity<AddRepairVModel, AddRepairBinding>(), UploadCallback<UpImgBean> {

    /**
     * Null until initAdapter runs inside init; every later use of adapter relies on that order.
     */
    var adapter: RepairImgAdapter? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initAdapter()

        // The presence of the "data" extra selects edit mode; without it the form starts empty and
        // keeps the default title.
        val data = intent.extras?.getString("data")
        if (data != null) {
            titleBar()?.setTitle("编辑维修订单")
            val bean = Gson().fromJson(data, RepairListBean::class.java)
            // orderId is assigned only here, so a new order leaves it at whatever the view model
            // starts with.
            vm.orderId = bean.id
            vm.startTime.value = bean.start_time
            vm.endTime.value = bean.end_time
            vm.location.value = bean.address
            vm.address = bean.province
            vm.repairPerson = bean.city
            vm.contact = bean.area
            vm.description = bean.describe
            // urgent becomes true for any quick value other than 1, so quick 0 gives true and
            // quick 1 gives false.
            vm.urgent.value = bean.quick != 1
            if (bean.imgs != null && bean.imgs.isNotEmpty()) {
                bean.imgs.forEach {
                    val bean = GoodsImgBean(0, it, 0, false)
                    // Inserting at size - 1 keeps the blank placeholder last: with only the
                    // placeholder present the first image goes to index 0, the next to index 1,
                    // and so on.
                    adapter!!.addData(adapter!!.data.size - 1, bean)
                    vm.images.add(it)
                }
            }
        }


        // Only the value "1" triggers the camera and storage request; other tab values do nothing
        // here.
        vm.selectedTab.observe(this) {
            if (it == "1") {
                lifecycleScope.launch {
                    val permissionResult = PermissionManager.requestPermissions(
                        this@AddRepairActivity, 1000, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    // 权限已授予
                    if (permissionResult is PermissionResult.PermissionGranted) {
                        if (vm.images.size < 9) {
                            // The picker limit is the remaining room, so with four images already
                            // held it allows five more.
                            ImagePickerUtils.showImagePicker(context(), 9 - vm.images.size)
                        } else {
                            toast("最多选九张")
                        }
                    }

                }
            }
        }

    }

    fun initAdapter(){
        // The blank item with id -1 is a trailing slot, and every later insert goes in front of
        // it.
        val demoDataSet: MutableList<GoodsImgBean> = ArrayList()
        // 添加一个空白项
        demoDataSet.add(GoodsImgBean(-1, "", -1, false))

        val spacing = DensityUtils.dp2px(context(),3f) // 间距 3dp
        class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // 每行除第一列外的 item 左侧增加间距
                val spanCount = 3 // 每行3列
                val position = parent.getChildAdapterPosition(view)
                // With three columns, positions 1 and 2 get the left gap while position 3 does
                // not, because 3 % 3 is 0.
                if (position % spanCount != 0) {
                    outRect.left = spacing
                }

                // 为所有 item 的顶部增加间距
                outRect.top = spacing
            }
        }
        val decoration = SpacingDecoration(spacing)
        adapter = RepairImgAdapter(vm, demoDataSet)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = adapter
    }

    override fun listeners() {
        super.listeners()

        // timeText sets the start time and nameText sets the end time, each written straight into
        // the view model's LiveData.
        binding.timeText.click {
            DatePickerUtils.showDatePicker(context(),object : ChoiceLocalData{
                override fun onRestuse(value: String) {
                    vm.startTime.value = value
                }

            })
        }
        binding.nameText.click {
            DatePickerUtils.showDatePicker(context(),object : ChoiceLocalData{
                override fun onRestuse(value: String) {
                    vm.endTime.value = value
                }

            })
        }
        binding.contentLayout.click {
            lifecycleScope.launch {
                val permissionResult = PermissionManager.requestPermissions(
                    this@AddRepairActivity, 1000, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                // 权限已授予
                if (permissionResult is PermissionResult.PermissionGranted) {
                    // The current city and address are passed so the place picker can start from
                    // them, and its result returns under request code 10086.
                    ActivityNavigator.startForResult(
                        this@AddRepairActivity,
                        ChosePlaceActivity::class.java,
                        BundleBuilder()
                            .put("city", vm.repairPerson)
                            .put("address", vm.location.value)
                            .build(), 10086
                    )
                }

            }

        }
    }

    override fun binding(): AddRepairBinding {
        return AddRepairBinding.inflate(layoutInflater)
    }

    override fun vmClass() = AddRepairVModel::class.java

    override fun title() = "发布维修订单"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped before any request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 10086) {
            // 处理活动的返回数据
            val extras = data!!.extras
            if (extras != null) {
                // The picked place comes back as JSON under "item" and is split into the same four
                // view-model fields that edit mode fills.
                val mItem = extras.getString("item")
                val mData = Gson().fromJson(mItem, ChoseMapAddress::class.java)
                vm.address = mData.provincename
                vm.repairPerson = mData.cityname
                vm.contact = mData.areaname
                vm.location.value = mData.address
            }
        } else if (requestCode == 10091) {
            // This branch takes every selected item and uploads them all in one call.
            val mResult = PictureSelector.obtainMultipleResult(data)
            val mFiles = mutableListOf<String>()
            if (mResult != null) {
                for (result in mResult) {
                    val mPath = result.path
                    if (mPath.startsWith("content://")) {
                        // content:// uri 需转换为文件路径
                        val contentResolver = contentResolver
                        val uri = Uri.parse(mPath)
                        val filePath = MediaPathUtils.getFilePathFromUri(uri, contentResolver)
                        mFiles.add(filePath)
                    } else {
                        // 否则直接使用本地路径
                        mFiles.add(result.path)
                    }
                }

                // A new ImageUploader is created for each result, and this activity receives every
                // upload outcome.
                ImageUploader(this, vm).uploadFiles(
                    "img",
                    mFiles,
                    this
                )
            }
        } else if (requestCode == 10092) {
            // Unlike the 10091 branch, only the first selected item is uploaded here.
            val mResult = PictureSelector.obtainMultipleResult(data) ?: return
            val mFiles = mutableListOf<String>()
            val mPath = mResult[0].path
            if (mPath.startsWith("content://")) {
                // content:// uri 需转换为文件路径
                val contentResolver = contentResolver
                val uri = Uri.parse(mPath)
                val filePath = MediaPathUtils.getFilePathFromUri(uri, contentResolver)
                mFiles.add(filePath)
            } else {
                // 否则直接使用本地路径
                mFiles.add(mResult[0].path)
            }
            ImageUploader(this, vm).uploadFiles(
                "img",
                mFiles,
                this
            )
        }
    }

    override fun onUploadSuccess(response: UpImgBean) {
        // Each uploaded URL is inserted before the placeholder and also recorded in vm.images,
        // which keeps the nine-photo count in step with the grid.
        val bean = GoodsImgBean(0, response.url, 0, false)
        adapter!!.addData(adapter!!.data.size - 1, bean)
        vm.images.add(response.url!!)


    }

    override fun onUploadError(error: String) {
    }

}
