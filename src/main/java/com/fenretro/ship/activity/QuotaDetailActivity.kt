/*
 * Shows a quote for one order and lets the user add photos to it, keeping the on-screen image list
 * and the image URLs in MoneyViewModel in step. init builds the image adapter and reads the "tab",
 * "data" and "id" extras. It then sets section visibility and view-model fields by tab and seeds
 * the image list from the parsed bean. When vm.resultState emits "1", onPickRequest asks for
 * camera and storage permissions and opens the picker. onActivityResult turns picked items into
 * file paths and hands them to ImageUploader, whose onUploadSuccess callback appends each uploaded
 * URL.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityQuotaDetailBinding
import base.BaseKeyboardActivity
import callback.UploadCallback
import com.eazypermissions.coroutinespermission.PermissionManager
import com.eazypermissions.common.model.PermissionResult
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.fenretro.ship.adapter.LookMonryPurAdapter
import com.fenretro.ship.adapter.QuotaImgAdapter
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.model.PurchaseDetailsBean
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.ImagePickerUtils
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.vmodel.MoneyViewModel
import kotlinx.coroutines.launch
import com.fenretro.ship.util.DensityUtils

class QuotaDetailActivity :
    BaseKeyboardActivity<MoneyViewModel, ActivityQuotaDetailBinding>(),
    UploadCallback<UpImgBean> {

    override fun vmClass(): Class<MoneyViewModel> {
        return MoneyViewModel::class.java
    }

    override fun binding(): ActivityQuotaDetailBinding {
        return ActivityQuotaDetailBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return "报价详情"
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // initAdapter must run before the bean's images are added below, because that loop
        // dereferences adapter with !!.
        initAdapter()
        // quotaType holds the tab, and the branches below match "1" to "4". Any other value keeps
        // the layout's own visibility and copies only the price and status.
        vm.quotaType = intent.extras?.getString("tab")
        val json = intent.extras?.getString("data")
        vm.shipId = intent.extras?.getString("id")
        var bean: PurchaseDetailsBean.UserOrderBean? = null
        if (!json.isNullOrEmpty()) {
            bean = Gson().fromJson(
                json,
                PurchaseDetailsBean.UserOrderBean::class.java
            )
        }
        // Tab "2" hides only mLayoutLinear. Tabs "3" and "4" also hide mLayoutRound2 and
        // mLayoutRound3 and show mLayoutRound1.
        if (vm.quotaType == "2") {
            binding.mLayoutLinear.visibility = View.GONE
        }
        if (vm.quotaType == "3" || vm.quotaType == "4") {
            binding.mLayoutLinear.visibility = View.GONE
            binding.mLayoutRound2.visibility = View.GONE
            binding.mLayoutRound3.visibility = View.GONE
            binding.mLayoutRound1.visibility = View.VISIBLE
        }
        if (bean != null) {
            // amount is copied for every tab. Date and description go to period and description
            // only for tabs "1" and "2", while tabs "3" and "4" put the description in
            // extraDescription.
            vm.price = bean.amount
            if (vm.quotaType == "1") {
                vm.period = bean.date
                vm.description = bean.desc
                // is_have is copied only for tab "1", the one case where mLayoutLinear stays shown.
                vm.quantity.value = bean.is_have
            }
            if (vm.quotaType == "2") {
                vm.period = bean.date
                vm.description = bean.desc
            }
            if (vm.quotaType == "4" || vm.quotaType == "3") {
                vm.extraDescription = bean.desc
            }
            // status is set to "1" whenever a bean was parsed, whatever the tab.
            vm.status = "1"
            // With no price entries, mLayoutRound4 is shown in place of mRecyclerView1.
            if (!bean.amounts.isNullOrEmpty()) {
                val priceAdapter = LookMonryPurAdapter()
                binding.mRecyclerView1.adapter = priceAdapter
                priceAdapter.setList(bean.amounts)
            } else {
                binding.mLayoutRound4.visibility = View.VISIBLE
                binding.mRecyclerView1.visibility = View.GONE
            }
            if (!bean.images.isNullOrEmpty()) {
                for (i in bean.images) {
                    val img = GoodsImgBean(
                        0,
                        i,
                        0,
                        false
                    )
                    // Inserting at data.size - 1 keeps initAdapter's placeholder item last. With
                    // only the placeholder (size 1), the first image goes to index 0, the next to
                    // index 1, and so on. vm.images gets the same URL, so it counts every real
                    // image but not the placeholder.
                    adapter!!.addData(adapter!!.data.size - 1, img)
                    vm.images.add(i)
                }
            }
        }
        // Each emission is passed on, but onPickRequest acts only on the value "1".
        vm.resultState.observe(this) {
            onPickRequest(this@QuotaDetailActivity, it)
        }
    }

    private fun onPickRequest(activity: QuotaDetailActivity, type: String?) {
        if (type == "1") {
            activity.lifecycleScope.launch {
                // The request suspends inside lifecycleScope, so it is tied to this activity's
                // lifecycle. If permission is not granted, nothing further happens.
                val result = PermissionManager.requestPermissions(
                    activity,
                    1000,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (result is PermissionResult.PermissionGranted) {
                    // At most nine images in total. With 6 already in vm.images the picker allows
                    // 3 more, and at 9 a toast is shown instead.
                    if (vm.images.size < 9) {
                        ImagePickerUtils.showImagePicker(
                            context(), 9 - vm.images.size
                        )
                    } else {
                        toast("最多选九张")
                    }
                }
            }
        }
    }

    /**
     * Set by initAdapter and null until then.
     */
    var adapter: QuotaImgAdapter? = null

    /** 初始化图片列表 */
    fun initAdapter() {
        // This single entry, with -1 values and an empty URL, is the trailing placeholder that new
        // images are inserted in front of.
        val data: MutableList<GoodsImgBean> = ArrayList()
        data.add(
            GoodsImgBean(
                -1,
                "",
                -1,
                false
            )
        )
        val space = DensityUtils.dp2px(context(), 3f)
        val decoration = SpacingDecoration(space)
        adapter = QuotaImgAdapter(vm, data)
        binding.mRecyclerView2.addItemDecoration(decoration)
        binding.mRecyclerView2.adapter = adapter
    }

    private class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // Positions 0, 3, 6 and so on get no left spacing, so in rows of three only the second
            // and third items are spaced from their left neighbour. Every item gets top spacing.
            if (position % 3 != 0) {
                // 非首列加左间距
                outRect.left = spacing
            }
            outRect.top = spacing
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return
        }
        // 10091 processes every selected item, while 10092 below uses only the first one.
        if (requestCode == 10091) {
            val localMediaList = PictureSelector.obtainMultipleResult(data)
            val imagePaths = ArrayList<String>()
            if (localMediaList != null) {
                for (media in localMediaList) {
                    if (media.path.startsWith("content://")) {
                        val realPath = MediaPathUtils.getFilePathFromUri(
                            Uri.parse(media.path), contentResolver
                        )
                        imagePaths.add(realPath)
                    } else {
                        imagePaths.add(media.path)
                    }
                }
                // Each upload reports back through this activity's UploadCallback methods.
                val uploader = ImageUploader(this, vm)
                uploader.uploadFiles("img", imagePaths, this)
            }
        } else if (requestCode == 10092) {
            // 处理选中的媒体文件
            val localMediaList = PictureSelector.obtainMultipleResult(data) ?: return
            val imagePaths = ArrayList<String>()
            if (localMediaList[0].path.startsWith("content://")) {
                val realPath = MediaPathUtils.getFilePathFromUri(
                    Uri.parse(localMediaList[0].path), contentResolver
                )
                imagePaths.add(realPath)
            } else {
                imagePaths.add(localMediaList[0].path)
            }
            val uploader = ImageUploader(this, vm)
            uploader.uploadFiles("img", imagePaths, this)
        }
    }

    override fun onUploadSuccess(data: UpImgBean) {
        val img = GoodsImgBean(
            0, data.url,
            0, false
        )
        // Uses the same insertion before the trailing placeholder as init does. A successful
        // upload therefore appears as the last real image, and its URL is appended to vm.images.
        adapter!!.addData(adapter!!.data.size - 1, img)
        vm.images.add(data.url!!)
    }

    override fun onUploadError(error: String?) {
    }
}
