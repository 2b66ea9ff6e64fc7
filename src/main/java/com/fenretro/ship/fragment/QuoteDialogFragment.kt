/*
 * Shows a dialog for a quote, identified by the "id" argument, with an image grid of up to 9
 * photos. When the view model's `status` emits "1", it asks for camera and storage permissions and
 * then offers camera or gallery, capped at the free slots. Results come back through
 * `onActivityResult` by request code (10091 for the gallery, 10092 for the camera). They are
 * turned into file paths and uploaded through `ImageUploader`, with this fragment as the callback.
 * Each upload success puts the image before the trailing placeholder and records its URL in
 * `vm.images`, which drives the 9-photo cap.
 */
package com.fenretro.ship.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import base.BaseAppFragment
import callback.UploadCallback
import com.eazypermissions.coroutinespermission.PermissionManager
import com.eazypermissions.common.model.PermissionResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.fenretro.ship.adapter.QuoteAdapter
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.utils.PictureImageEngine
import com.fenretro.ship.vmodel.QuoteDialogVModel
import app.binding.FragmentQuoteDialogBinding
import com.fenretro.ship.util.click
import kotlinx.coroutines.launch
import com.fenretro.ship.util.DensityUtils

class QuoteDialogFragment : BaseAppFragment<QuoteDialogVModel, FragmentQuoteDialogBinding>(), UploadCallback<UpImgBean> {
    /**
     * Created in `initAdapter` during `init`. `onUploadSuccess` dereferences it with `!!`, so
     * uploads must finish only after `init` has run.
     */
    var adapter: QuoteAdapter? = null

    var onDismiss: ((s: String) -> Unit)? = null

    /**
     * Item 0 opens the camera for one shot with request 10092. The other item opens a multi-select
     * gallery capped at `maxNum`, with no compression, under request 10091. These codes must match
     * the ones checked in `onActivityResult`.
     */
    fun getChosePhoto(maxNum: Int, listener: DialogInterface.OnDismissListener?) {
        QMUIBottomSheet.BottomListSheetBuilder(context).addItem("拍照").addItem("照片").setAllowDrag(true).setGravityCenter(true).setAddCancelBtn(true)
            .setOnSheetItemClickListener { dialog, _, position, _ ->
                if (position == 0) {
                    PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                        .imageEngine(PictureImageEngine).forResult(10092)
                    dialog.dismiss()
                } else {
                    PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .imageEngine(PictureImageEngine)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(maxNum).selectionMode(PictureConfig.MULTIPLE).isPreviewImage(true)
                        .isCompress(false).forResult(10091)
                    dialog.dismiss()
                }
            }.setOnBottomDialogDismissListener(listener).build().show()
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        vm.submitResult.observe(this) {
            onDismiss?.invoke("1")
        }

        // Stays null when the fragment has no arguments or no "id" entry.
        vm.quoteId = arguments?.getString("id")

        initAdapter()

        // "1" asks for the photo picker
        vm.status.observe(this) {
            if (it == "1") {
                lifecycleScope.launch {
                    // Suspends until the user answers. Because it runs in `lifecycleScope`, the
                    // request is cancelled if the fragment is destroyed first.
                    val result = PermissionManager.requestPermissions(this@QuoteDialogFragment, 1000, android.Manifest.permission.CAMERA,
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")

                    when (result) {
                        is PermissionResult.PermissionGranted -> {
                            // The free slots are 9 minus the uploaded count. For example, with 6
                            // URLs in `vm.images` the gallery allows 3 more; with 9, a toast is
                            // shown instead.
                            if (vm.images.size < 9)
                                getChosePhoto(9 - vm.images.size, null)
                            else
                                toast("最多9张")
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    fun initAdapter() {
        // The list starts with only the placeholder. Uploads are inserted before it, so it always
        // stays last.
        val datas = ArrayList<GoodsImgBean>()
        // placeholder item for adding images
        datas.add(GoodsImgBean(-1, "", -1, false))

        // 3 dp is converted to pixels for the screen density, for example 9 px at density 3.
        val d = DensityUtils.dp2px(context(), 3.0f)
        val decoration = SpacingDecoration(d)

        adapter = QuoteAdapter(vm, datas)

        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = adapter
    }

    // Spacing for a three-column grid: left gap except in the first column, top gap on every item
    internal class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val itemPosition = parent.getChildAdapterPosition(view)

            // Positions 0, 3 and 6 start a row and get no left gap; positions 1, 2, 4 and so on
            // do.
            if (itemPosition % 3 != 0) {
                outRect.left = spacing
            }

            outRect.top = spacing
        }
    }

    override fun listeners() {
        super.listeners()

        binding.imageView.click {
            onDismiss?.invoke("0")
        }
    }


    override fun title(): String? = null

    override fun vmClass(): Class<QuoteDialogVModel> = QuoteDialogVModel::class.java

    override fun binding(inflater: LayoutInflater, group: ViewGroup?): FragmentQuoteDialogBinding = FragmentQuoteDialogBinding.inflate(layoutInflater)


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed picker result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10091) {
                val selectList = PictureSelector.obtainMultipleResult(data)

                val uris = ArrayList<String>()

                if (selectList != null) {
                    for (i in selectList) {
                        if (i.path.startsWith("content://")) {
                            // `context` is cast to `Activity` and dereferenced with `!!`, so this
                            // needs the fragment to be attached to an activity.
                            val app = this.context as Activity?
                            val resultUri = app!!.contentResolver
                            val imageUri = Uri.parse(i.path)

                            uris.add(MediaPathUtils.getFilePathFromUri(
                                imageUri,
                                resultUri))
                        } else {
                            uris.add(i.path)
                        }
                    }

                    val uploader = ImageUploader(this, vm)
                    uploader.uploadFiles("img", uris, this)
                }
            } else if (requestCode == 10092) {
                // The camera returns a single capture, so only the first entry is used. A null
                // result returns without uploading.
                val selectList = PictureSelector.obtainMultipleResult(data) ?: return

                val imgUrls = ArrayList<String>()

                if (selectList[0].path.startsWith("content://")) {
                    val app = this.context as Activity?
                    val resultUri = app!!.contentResolver

                    imgUrls.add(MediaPathUtils.getFilePathFromUri(
                        Uri.parse(selectList[0].path),
                        resultUri))
                } else {
                    imgUrls.add(selectList[0].path)
                }

                val uploader = ImageUploader(this, vm)
                uploader.uploadFiles("img", imgUrls, this)
            }
        }
    }

    override fun onUploadSuccess(t: UpImgBean) {
        // Inserting at `size - 1` keeps the placeholder last. For example, [A, placeholder] has
        // size 2, the new image goes in at index 1, and the list becomes [A, B, placeholder]. The
        // URL is also added to `vm.images`, which the 9-photo cap counts; `t.url` must not be null
        // here.
        val bean = GoodsImgBean(0, t.url, 0, false)
        // insert before the trailing placeholder item
        adapter!!.addData(adapter!!.data.size - 1, bean)
        vm.images.add(t.url!!)
    }

    override fun onUploadError(exception: String?) {

    }


}
