/*
 * Shows an offer's details and manages up to nine images for it. The offer id from the intent
 * drives loadOfferInfo, and offerInfo fills a price list and seeds the image grid. When vm.status
 * becomes "1", a permission request opens the image picker. Its result comes back in
 * onActivityResult and is uploaded through ImageUploader, with this activity as the callback. The
 * grid's list ends with a placeholder item whose id is -1 and serves as the add tile. Images are
 * inserted just before it, and vm.imageList keeps their URLs.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.eazypermissions.coroutinespermission.PermissionManager
import com.eazypermissions.common.model.PermissionResult
import com.luck.picture.lib.PictureSelector
import com.fenretro.ship.adapter.LookMoneyAdapter
import com.fenretro.ship.adapter.OfferImgAdapter
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.model.OfferInfoBean
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.ImagePickerUtils
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.vmodel.OfferDetailVModel
import com.fenretro.ship.util.DensityUtils
import app.binding.ActivityOfferDetailBinding
import base.BaseKeyboardActivity
import callback.UploadCallback
import kotlinx.coroutines.launch

class OfferDetailActivity :
    BaseKeyboardActivity<OfferDetailVModel, ActivityOfferDetailBinding>(),
    UploadCallback<UpImgBean> {

    /**
     * Set in initAdapter, which init calls before registering observers; the later !! accesses
     * rely on that order.
     */
    var adapter: OfferImgAdapter? = null

    override fun binding() = ActivityOfferDetailBinding.inflate(layoutInflater)

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.offerId = intent.extras?.getString("id")
        initAdapter()
        vm.loadOfferInfo()

        vm.status.observe(this) {
            onPickRequested(it)
        }

        vm.offerInfo.observe(this) {
            showOfferInfo(it)
        }

        vm.submitEnabled.observe(this) {
            appendAddButton(it)
        }
    }

    fun initAdapter() {
        val listList: ArrayList<GoodsImgBean> = ArrayList()
        // This lone placeholder is the add tile. Images are later inserted before it at index
        // size-1.
        listList.add(GoodsImgBean(-1, "", -1, false))
        val space = DensityUtils.dp2px(context(),  3F)
        val itemDecoration = SpacingItemDecoration(space)

        adapter = OfferImgAdapter(vm,listList)
        binding.recyclerTwo.addItemDecoration(itemDecoration)
        binding.recyclerTwo.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored. Request 10091 handles every picked item; 10092 handles only
        // the first.
        if (resultCode != RESULT_OK) {
            return
        } else if (requestCode == 10091) {
            val result = PictureSelector.obtainMultipleResult(data)
            val list: ArrayList<String> = ArrayList()
            if (result != null) {
                for (i in result.indices) {
                    if (result[i].path.startsWith("content://")) {
                        val url = Uri.parse(result[i].path)
                        list.add(MediaPathUtils.getFilePathFromUri(url, contentResolver))
                    } else {
                        list.add(result[i].path)
                    }
                }
                ImageUploader(this, vm).uploadFiles("img", list, this)
            }
        } else if (requestCode == 10092) {
            val result = PictureSelector.obtainMultipleResult(data) ?: return
            val list: ArrayList<String> = ArrayList()

            if (result[0].path.startsWith("content://")) {
                val url = Uri.parse(result[0].path)
                list.add(MediaPathUtils.getFilePathFromUri(url, contentResolver))
            } else {
                list.add(result[0].path)
            }

            ImageUploader(this, vm).uploadFiles("img", list, this)
        }
    }

    /** action 为 "1" 时申请权限，获准后打开图片选择 */
    private fun onPickRequested(action: String?) {
        if (action == "1") {
            // requestPermissions suspends until the user answers, so it runs in the activity's
            // lifecycle scope. Any result other than granted does nothing.
            lifecycleScope.launch {
                val permissions = listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ).toTypedArray()
                val result = PermissionManager.requestPermissions(this@OfferDetailActivity, 1000, *permissions)
                if (result is PermissionResult.PermissionGranted) {
                    if (vm.imageList.size < 9) {
                        // The picker allows whatever remains of nine; for example, 4 stored images
                        // allow 5 more.
                        ImagePickerUtils.showImagePicker(context(),9 - vm.imageList.size)
                    } else {
                        toast("最多选九张")
                    }
                }
            }
        }
    }

    override fun title() = "报价详情"

    override fun vmClass() = OfferDetailVModel::class.java

    /* ---------- UpImgBean 上传回调 ---------- */
    override fun onUploadSuccess(data: UpImgBean) {
        // 处理成功
        val goodsImgBean =
            GoodsImgBean(
                0,
                data.url,
                0,
                false,
            )

        // Inserting at size-1 keeps the tile last: with 3 images plus the tile, size is 4 and the
        // new image goes to index 3. At the ninth URL the adapter holds images at 0–8 and the tile
        // at 9, so removeAt(9) drops the tile and dirty is set.
        adapter!!.addData(adapter!!.data.size-1, goodsImgBean)
        vm.imageList.add(data.url!!)
        if (vm.imageList.size == 9) {
            vm.dirty = true
            adapter!!.removeAt(9)
        }
    }

    override fun onUploadError(msg: String) {
    }

    fun showOfferInfo(bean: OfferInfoBean) {
        if (bean.list != null && bean.list.isNotEmpty()) {
            // This local adapter exists only in this branch; the image loop below uses the
            // activity's adapter field.
            val adapter = LookMoneyAdapter()
            binding.recyclerOne.adapter = adapter
            adapter.setList(bean.list)
        } else {
            binding.layoutSearch.visibility = View.VISIBLE
            binding.recyclerOne.visibility = View.GONE
        }

        // Server images go before the add tile and into vm.imageList, so they count toward the
        // picker limit.
        if (bean.imgs != null && bean.imgs.isNotEmpty()) {
            for (i in bean.imgs.indices) {
                val goodsImgBean =
                    GoodsImgBean(
                        0,
                        bean.imgs[i],
                        0,
                        false,
                    )

                adapter!!.addData(adapter!!.data.size-1, goodsImgBean)
                vm.imageList.add(bean.imgs[i])
            }
        }
    }

    private fun appendAddButton(it: Boolean?) {
        val goodsImgBean =
            GoodsImgBean(
                -1,
                "",
                -1,
                false,
            )
        // Each submitEnabled emission appends another placeholder at the very end, whatever the
        // Boolean is.
        adapter!!.addData(adapter!!.data.size ,goodsImgBean)
    }
}
