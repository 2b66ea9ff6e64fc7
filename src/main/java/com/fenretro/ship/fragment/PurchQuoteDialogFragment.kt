/*
 * Runs a quote form shown as a dialog, with a grid of up to nine uploaded photos. Arguments set
 * the view model's ship id and quote type, and the type hides some layout sections. When the step
 * LiveData emits "1", permissions are requested and a bottom sheet offers the camera (request
 * 10092) or the gallery (10091). The chosen files are uploaded, and each success inserts a
 * thumbnail before the trailing add item and stores its URL in vm.imageList. The owner learns of
 * closing through onDismiss.
 */
package com.fenretro.ship.fragment

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentPurchQuoteDialogBinding
import base.BaseAppFragment
import com.eazypermissions.coroutinespermission.PermissionManager
import com.fenretro.ship.util.click
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.fenretro.ship.adapter.PurchQuoteAdapter
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.utils.PictureImageEngine
import com.fenretro.ship.vmodel.PurchQuoteDialogVModel
import kotlinx.coroutines.launch
import com.eazypermissions.common.model.PermissionResult
import com.fenretro.ship.util.DensityUtils
import callback.UploadCallback

class PurchQuoteDialogFragment : BaseAppFragment<PurchQuoteDialogVModel, FragmentPurchQuoteDialogBinding>(), UploadCallback<UpImgBean> {
    /**
     * Set by the owner. It receives "0" when the close button is tapped and "1" whenever
     * submitResult emits, whatever the emitted value.
     */
    var onDismiss: ((String) -> Unit)? = null
    override fun vmClass(): Class<PurchQuoteDialogVModel> = PurchQuoteDialogVModel::class.java
    override fun title(): String? = null
    private fun notifyDismiss(data: Boolean){
        onDismiss?.invoke("1")
    }
    private fun onPhotoPickRequested(data: String?){
        // Only the value "1" opens the picker. Permission request code 1000 asks for camera and
        // storage, and any result other than PermissionGranted does nothing.
        if (data == "1")
            lifecycleScope.launch{
                val result = PermissionManager.requestPermissions(this@PurchQuoteDialogFragment, 1000, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                when (result) {
                    is PermissionResult.PermissionGranted -> {
                        // Remaining slots: with 4 photos uploaded, step is 5 and the gallery caps
                        // the selection at 5. At 9 photos only a toast is shown.
                        val step=9-vm.imageList.size
                        if (vm.imageList.size<9)
                            getChosePhoto(step,null)
                        else
                            toast("最多选9张")
                    }
                    else -> {
                    }
                }
            }
    }
    fun getChosePhoto(size: Int, dismiss: DialogInterface.OnDismissListener?){
        // Item 0 opens the camera for one image. Every other position opens the gallery in
        // multi-select mode, limited to size images and without compression. Both dismiss the
        // sheet, and the result returns through onActivityResult.
        QMUIBottomSheet.BottomListSheetBuilder(context)
            .addItem("拍照")
            .addItem("照片")
            .setAllowDrag(true)
            .setGravityCenter(true)
            .setAddCancelBtn(true)
            .setOnSheetItemClickListener{builder, view, position, t ->
                when (position) {
                    0 -> {
                        PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(PictureImageEngine)
                            .forResult(10092)
                        builder.dismiss()

                    }

                    else -> {
                        PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(PictureImageEngine)
                            .isMaxSelectEnabledMask(true)
                            .maxSelectNum(size)
                            .selectionMode(2)
                            .isPreviewImage(true)
                            .isCompress(false)
                            .forResult(10091)
                        builder.dismiss()
                    }
                }
            }
            .setOnBottomDialogDismissListener(dismiss)
            .build().show()
    }
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        vm.submitResult.observe(this){
            notifyDismiss(it)
        }
        vm.shipId=arguments?.getString("id")
        vm.quoteType=arguments?.getString("tab")
        // Type "2" hides section three only. Types "3" and "4" leave only section one visible. Any
        // other value keeps the layout as inflated.
        if (vm.quoteType =="2")
            binding.layoutThree.visibility=View.GONE
        if (vm.quoteType =="3" || vm.quoteType =="4"){

            binding.layoutThree.visibility=View.GONE
            binding.layoutTwo.visibility=View.GONE
            binding.layoutFour.visibility=View.GONE
            binding.layoutOne.visibility=View.VISIBLE
        }
        // The adapter must exist before imagesChanged or an upload callback runs, since both
        // dereference it with !!.
        initAdapter()
        vm.stepLiveData.observe(this){
            onPhotoPickRequested(it)
        }
        vm.imagesChanged.observe(this) {
            addPlusButton(it)
        }
    }
    var adapter: PurchQuoteAdapter?=null
    fun initAdapter() {
        // The list starts with one placeholder of type -1 that acts as the add button. Photos are
        // inserted in front of it.
        val data= arrayListOf<GoodsImgBean>(GoodsImgBean(-1,"",-1,false))
        var spacing=DensityUtils.dp2px(context(), 3f)
        val itemSpacingDecoration: ItemSpacingDecoration = ItemSpacingDecoration(spacing)
        adapter= PurchQuoteAdapter(vm, data)
        binding.recyclerList.addItemDecoration(itemSpacingDecoration)
        binding.recyclerList.adapter=adapter
    }

    override fun listeners() {
        super.listeners()
        click(binding.imageClose){
            onDismiss?.invoke("0")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed selections stop here for both request codes.
        if (resultCode != AppCompatActivity.RESULT_OK) {
            return
        }
        //选择照片
        if (requestCode == 10091) {
            val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            val files=ArrayList<String>()
            if (selectList != null) {
                selectList.forEach {
                    // Content URIs are resolved to a file path through the content resolver, and
                    // plain paths are used as they are. This cast requires the host context to be
                    // an Activity.
                    if (it.path.contains("content://")) {
                        val contentResolver = (context as Activity).contentResolver
                        val uri = Uri.parse(it.path)
                        files.add(MediaPathUtils.getFilePathFromUri(uri, contentResolver))
                    } else {
                        files.add(it.path)
                    }
                }
                ImageUploader(this,vm).uploadFiles("img",files, this)
            }
        }else if(requestCode==10092){
            val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (selectList == null) return
            val files=ArrayList<String>()
            // Only the first entry is used for a camera result.
            if (selectList[0].path.contains("content://")){
                val contentResolver = (context as Activity).contentResolver
                val uri=Uri.parse(selectList[0].path)
                files.add(MediaPathUtils.getFilePathFromUri(uri,contentResolver))
            }else{
                files.add(selectList[0].path)
            }
            ImageUploader(this,vm).uploadFiles("img",files, this)
        }

    }

    override fun binding(inflater: LayoutInflater, group: ViewGroup?): FragmentPurchQuoteDialogBinding = FragmentPurchQuoteDialogBinding.inflate(layoutInflater)

    private fun addPlusButton(b: Boolean) {
        // The placeholder is re-added only when no item of type -1 remains, so repeated emissions
        // never create a second add button. The emitted flag itself is ignored.
        var haveFlag=false
        adapter!!.data.forEach {
            if (it.type==-1)
                haveFlag=true
        }
        if (!haveFlag){
            val bean=GoodsImgBean(-1,"",-1,false)
            adapter?.addData(adapter!!.data.size,bean)
        }
    }
    override fun onUploadSuccess(t: UpImgBean) {
        val bean=GoodsImgBean(0,t.url,0,false)
        // Inserting at size-1 keeps the placeholder last. Example: [photo, photo, add] has size 3,
        // so the new photo goes to index 2 and the add item moves to 3.
        adapter!!.addData(adapter!!.data.size-1,bean)
        vm.imageList.add(t.url!!)
        // When the ninth URL is stored, the item at index 9 is removed. That item is the add
        // placeholder after the nine photos, so no further adds are offered.
        if (vm.imageList.size==9){
            adapter?.removeAt(vm.imageList.size)
        }
    }

    override fun onUploadError(error: String?) {
    }

    class ItemSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)
            // Items whose adapter position is a multiple of three get no left gap, and every item
            // gets the same top gap. Example: positions 0, 3 and 6 have left 0, and position 4 has
            // left equal to spacing.
            if (position % 3 != 0) {
                outRect.left = spacing
            }
            outRect.top = spacing


        }
    }

}
