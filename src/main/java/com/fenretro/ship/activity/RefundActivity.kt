/*
 * Shows a refund request form for an order. init reads the order id, sets up a three-column image
 * grid and asks RefundVModel for order info, whose emission fills the goods list. A status value
 * of "1" requests camera and storage permissions, then opens an image picker capped so the total
 * stays at nine. Picked images return through onActivityResult, are converted to file paths and
 * passed to ImageUploader, which reports each upload back to this activity through UploadCallback.
 * Each success inserts the image before the grid's last entry and adds its url to vm.images, which
 * the nine-image cap counts. The refund reason is chosen in a popup and stored in vm.reason.
 */
package com.fenretro.ship.activity

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.RefundBinding
import base.BaseKeyboardActivity
import com.eazypermissions.coroutinespermission.PermissionManager
import com.luck.picture.lib.PictureSelector
import com.fenretro.ship.adapter.OrderDetailsAdapter
import com.fenretro.ship.adapter.RefundImgAdapter
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.model.OrderListBean
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.ImagePickerUtils
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.utils.RefundPopup
import com.fenretro.ship.vmodel.RefundVModel
import kotlinx.coroutines.launch
import com.eazypermissions.common.model.PermissionResult
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import callback.UploadCallback
import com.fenretro.ship.util.DensityUtils

class RefundActivity :
    BaseKeyboardActivity<RefundVModel, RefundBinding>(),
    UploadCallback<UpImgBean> {


    /**
     * Created in initAdapter, and onUploadSuccess dereferences it with !!, so init has to run
     * before any upload result arrives.
     */
    var adapter: RefundImgAdapter? = null

    override fun vmClass(): Class<RefundVModel> {
        return RefundVModel::class.java
    }


    override fun binding(): RefundBinding {
        return RefundBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
        return "申请退款"
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        val id = intent.extras
        // This is null when extras are missing; getInfo is called after adapter setup with
        // whatever value was set.
        vm.orderId = id?.getString("id")
        initAdapter()
        vm.getInfo()

        vm.orderInfo.observe(this) {
            showGoodsItems(it)
        }


        vm.status.observe(this) {
            onPickImageStatusChanged(it)
        }


    }

    private fun showGoodsItems(it: OrderListBean) {
        // A null or empty goods list leaves reasonList without an adapter, so no goods are shown.
        if (it.goods_item != null && it.goods_item!!.isNotEmpty()) {
            val adapter = OrderDetailsAdapter()
            binding.reasonList.adapter = adapter
            adapter.setList(it.goods_item)
        }
    }

    private fun onPickImageStatusChanged(it: String?) {
        // Only the exact string "1" reacts; any other value, null included, does nothing.
        if (it == "1") {
            lifecycleScope.launch {
                when (PermissionManager.requestPermissions(
                    this@RefundActivity,
                    1000, CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE
                )) {
                    is PermissionResult.PermissionGranted -> {
                        // The picker is limited to the remaining slots: with 4 images already
                        // uploaded it allows 9 - 4 = 5 more, and at 9 it only shows a toast.
                        if (vm.images.size < 9) {
                            ImagePickerUtils.showImagePicker(
                                context(),
                                9 - vm.images.size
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

    fun initAdapter() {
        // The grid starts with one placeholder entry (id -1, empty url). Uploads are inserted
        // before the last position, so this entry always stays at the end.
        val list = mutableListOf<GoodsImgBean>(GoodsImgBean(-1, "", -1, false))
        // Converts 3 dp to pixels for the current screen density.
        val value = DensityUtils.dp2px(context(), 3f)
        val spacingDecoration = ImageSpacingDecoration(value)


        adapter = RefundImgAdapter(vm, list)

        binding.imageList.addItemDecoration(spacingDecoration)
        binding.imageList.adapter = adapter
    }

    private class ImageSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // With column = position % 3, positions 0, 3 and 6 form the first column and get no
            // left offset. Position 4 falls in column 1 and gets both left and top spacing.
            val position = parent.getChildAdapterPosition(view)
            val column =
                position % 3 // 假设使用三列网格布局

            // 除第一列外设置左间距，每个item设置上间距
            if (column != 0) outRect.left = spacing
            outRect.top = spacing
        }
    }

    override fun listeners() {
        super.listeners()
        click(binding.container) {
            // The tag chosen in the popup becomes the refund reason; the value 2 is passed through
            // unchanged.
            RefundPopup.showRefundPopup(context(), 2,
                binding.container, object : ChoiceLocalData {
                    override fun onRestuse(tag: String?) {
                        vm.reason.value = tag
                    }
                })
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return

        // This code handles a multi-item selection; 10092 below uses only the first selected item.
        if (requestCode == 10091) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            val fileList = mutableListOf<String>()

            if (selectList != null) {
                for (media in selectList) {
                    // 处理图片信息
                    val path = media.path // 图片文件路径
                    if (path.startsWith("content://")) {
                        val uri = Uri.parse(media.path)

                        fileList.add(
                            MediaPathUtils.getFilePathFromUri(
                                uri,
                                getContentResolver()
                            )
                        )

                    } else {
                        fileList.add(media.path)
                    }
                }


                val uploader =
                    ImageUploader(
                        this,
                        vm
                    )
                // All collected paths go out in a single call with this activity as the callback,
                // and each success arrives in onUploadSuccess.
                uploader.uploadFiles("img", fileList, this)
            }

        } else if (requestCode == 10092) {
            // 图片选择结果回调
            val selectList =
                PictureSelector.obtainMultipleResult(data) ?: return


            val fileList = mutableListOf<String>()

            val path = selectList[0].path // 图片文件路径
            if (path.startsWith("content://")) {
                val uri = Uri.parse(selectList[0].path)

                fileList.add(
                    MediaPathUtils.getFilePathFromUri(
                        uri,
                        getContentResolver()
                    )
                )

            } else {
                fileList.add(selectList[0].path)
            }

            val uploader =
                ImageUploader(
                    this,
                    vm
                )
            uploader.uploadFiles("img", fileList, this)
        }


    }

    override fun onUploadSuccess(image: UpImgBean) {
        // The new grid entry gets id 0 and the url returned by the upload.
        val bean = GoodsImgBean(0, image.url, 0, false)

        // Inserting at size - 1 keeps the placeholder last: with 2 images plus the placeholder,
        // the new image lands at index 2 and the placeholder moves to index 3.
        adapter!!.addData(adapter!!.data.size - 1, bean)
        // vm.images grows in step with the grid, so the nine-image check in
        // onPickImageStatusChanged counts every uploaded image.
        vm.images.add(image.url!!)
    }

    /**
     * Upload errors are dropped; nothing is added to the grid or to vm.images.
     */
    override fun onUploadError(error: String?) {

    }

}
