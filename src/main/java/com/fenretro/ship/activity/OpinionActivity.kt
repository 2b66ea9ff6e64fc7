/*
 * Lets the user write or edit a feedback entry with up to three attached images. Setup first
 * builds an image grid whose last cell is an upload placeholder. It then optionally pre-fills the
 * view model from a JSON feedback item passed in the intent. When the view model's step becomes
 * "1", permissions are requested and the image picker opens. Picks return through onActivityResult
 * and are uploaded; each successful upload is inserted before the placeholder while its URL is
 * appended to vm.images, so the grid and that list grow together.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import base.BaseKeyboardActivity
import app.binding.ActivityOpinionBinding
import com.eazypermissions.common.model.PermissionResult
import com.eazypermissions.coroutinespermission.PermissionManager
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.fenretro.ship.adapter.OpinionImgAdapter
import com.fenretro.ship.model.FeedbacklistBean
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.ImagePickerUtils
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.vmodel.OpinionVModel
import com.fenretro.ship.util.click
import kotlinx.coroutines.launch
import com.fenretro.ship.utils.ActivityNavigator
import com.fenretro.ship.util.DensityUtils
import callback.UploadCallback

class OpinionActivity : BaseKeyboardActivity<OpinionVModel, ActivityOpinionBinding>(),
    UploadCallback<UpImgBean> {
    /**
     * Null until initAdapter runs, so every use with !! depends on init having called initAdapter
     * first.
     */
    var adapter: OpinionImgAdapter? = null
    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<OpinionVModel> {
        return OpinionVModel::class.java
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // This must run before the pre-fill loop below, because that loop dereferences adapter
        // with !!.
        initAdapter()

        // Present only when editing an existing entry; without the extra the form stays empty and
        // no images are pre-loaded.
        var item = intent.extras?.getString("item")
        item?.let {
            val itemBean = Gson().fromJson(it, FeedbacklistBean::class.java)
            vm.option = itemBean.id
            vm.content = itemBean.content
            vm.contact = itemBean.phone
            if (itemBean.imgs != null && !itemBean.imgs.isEmpty()) {
                itemBean.imgs.forEach {
                    var item = GoodsImgBean(0, it, 0, false)
                    // Inserting at size - 1 keeps the placeholder last: with only the placeholder
                    // (size 1) the first image goes to index 0, and with one image (size 2) the
                    // next goes to index 1.
                    adapter!!.addData(adapter!!.data.size - 1, item)
                    vm.images.add(it)
                }
            }
        }
        vm.step.observe(this) {

            // Any other step value is ignored; a denied permission request also falls through to
            // the empty else branch with no feedback.
            if (it == "1") {
                lifecycleScope.launch {
                    when (PermissionManager.requestPermissions(
                        this@OpinionActivity,
                        1000,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )) {
                        is PermissionResult.PermissionGranted -> {
                            // The picker quota is whatever is left of three: with one image
                            // attached, 3 - 1 = 2 more may be picked, and at three the picker is
                            // not opened at all.
                            if (vm.images.size < 3) {
                                ImagePickerUtils.showImagePicker(
                                    context(),
                                    3 - vm.images.size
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


    fun initAdapter() {

        // 需要先添加一个上传按钮
        val param = ArrayList<GoodsImgBean>()
        // The -1 fields mark the upload placeholder; the adapter starts with this as its only
        // item, and later inserts always go in front of it.
        param.add(GoodsImgBean(-1, "", -1, false))
        val spacing = DensityUtils.dp2px(context(), 3f)
        val itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // 获取当前项的位置
                val position = parent.getChildAdapterPosition(view)
                // 每三列设置间距
                if (position % 3 != 0) {
                    outRect.left = spacing
                }
                outRect.top = spacing
            }
        }
        adapter = OpinionImgAdapter(vm, param)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.adapter = adapter
    }

    override fun listeners() {
        super.listeners()

        // Opens the history of submitted feedback.
        binding.container.click {
            ActivityNavigator.start(context(), OpinionListActivity::class.java)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are dropped before any request code is checked.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == 10091) {
            var localList = PictureSelector.obtainMultipleResult(data)
            // 本地图片路径
            var list: ArrayList<String> = ArrayList()
            if (localList != null) {
                for (file in localList) {
                    if (file.path.startsWith("content://")) {
                        MediaPathUtils.getFilePathFromUri(file.path.toUri(), contentResolver)
                            ?.let {
                                list.add(it)
                            }
                    } else {
                        list.add(file.path)
                    }
                }

                // 上传
                ImageUploader(this, vm).uploadFiles("img", list, this)
            }


        } else if (requestCode == 10092) {
            // Unlike the branch above, this one resolves and uploads only the first picked item.
            var localList = PictureSelector.obtainMultipleResult(data)
            if (localList == null) return
            // 本地图片路径
            var list: ArrayList<String> = ArrayList()
            if (localList[0].path.startsWith("content://")) {
                MediaPathUtils.getFilePathFromUri(
                    localList[0].path.toUri(),
                    contentResolver
                )
                    ?.let {
                        list.add(it)
                    }
            } else {
                list.add(localList[0].path)
            }

            ImageUploader(this, vm).uploadFiles("img", list, this)


        }
    }


    override fun binding(): ActivityOpinionBinding {
        return ActivityOpinionBinding.inflate(layoutInflater)
    }

    /**
     * Called once for each uploaded file; the returned URL becomes a grid cell before the
     * placeholder and an entry in vm.images.
     */
    override fun onUploadSuccess(t: UpImgBean) {
        var item = GoodsImgBean(0, t.url, 0, false)
        adapter!!.addData(adapter!!.data.size - 1, item)
        vm.images.add(t.url!!)
    }

    /**
     * Failed uploads change neither the grid nor vm.images.
     */
    override fun onUploadError(message: String?) {
    }
}
