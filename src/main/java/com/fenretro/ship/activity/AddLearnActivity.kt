/*
 * Lets the user fill in an entry with up to nine images, one video and a list of document files,
 * uploading each picked item and keeping the returned URL in the view model. init reads the intent
 * extras and, when type is "1" or "2", parses a KnowListBean JSON to fill the image grid, video
 * preview and file list along with the matching vm lists. Each click listener asks for
 * permissions, sets vm.page to 1, 2 or 3 and opens a picker. onActivityResult turns the results
 * into file paths and passes them to ImageUploader with a callback tied to that page. routeUpload
 * then updates the UI and vm state for that page, so vm.page must be set before a picker opens.
 */
package com.fenretro.ship.activity

import com.jaeger.library.StatusBarUtil
import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddLearnBinding
import base.BaseKeyboardActivity
import com.eazypermissions.coroutinespermission.PermissionManager
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.fenretro.ship.adapter.AddFileAdapter
import com.fenretro.ship.adapter.LearnImgAdapter
import com.fenretro.ship.model.GoodsImgBean
import com.fenretro.ship.model.KnowListBean
import com.fenretro.ship.model.bean.UpImgBean
import com.fenretro.ship.utils.ClassChoicePopup
import com.fenretro.ship.utils.ImagePickerUtils
import com.fenretro.ship.utils.ImageUploader
import com.fenretro.ship.utils.MediaPathUtils
import com.fenretro.ship.utils.PictureImageEngine
import com.fenretro.ship.utils.saveUriFilesToAppLocalStorage
import com.fenretro.ship.vmodel.AddLearnViewModel
import image.glide.GlideImageLoader
import com.fenretro.ship.util.click
import callback.BankChoiceCallback
import callback.UploadCallback
import com.eazypermissions.common.model.PermissionResult
import com.fenretro.ship.util.DensityUtils
import picker.PickerKeys
import kotlinx.coroutines.launch

/**
 * Implements UploadCallback so the activity can be handed to uploaders directly, but every upload
 * started in this class goes through callbackFor instead.
 */
class AddLearnActivity : BaseKeyboardActivity<AddLearnViewModel, AddLearnBinding>(),UploadCallback<UpImgBean>{




    override fun transluent() = true

    override fun title() = null

    override fun vmClass() = AddLearnViewModel::class.java

    override fun binding() = AddLearnBinding.inflate(layoutInflater)

    /**
     * Stays null until initAdapter runs. init and routeUpload dereference it with !!, so
     * initAdapter must run before any saved images are added.
     */
    var adapter: LearnImgAdapter? =null

    /**
     * Created in init after initAdapter and before the saved files are loaded; the nullable calls
     * on it skip quietly if it is still null.
     */
    var fileAdapter: AddFileAdapter? =null



    /**
     * Returns the duration in whole seconds. Any failure, including a null duration hitting the !!
     * and throwing, is caught and gives 0. The retriever is released in finally on every path.
     */
    fun getLocalVideoDuration(path: String): Int {
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(path)
            val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // METADATA_KEY_DURATION is in milliseconds and the integer division truncates, so
            // 125700 becomes 125.
            return duration!!.toInt() / 1000
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        } finally {
            try {
                mmr.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }




    override fun init(savedState: Bundle?) {
        super.init(savedState)

        // An alpha of 00 makes the status bar colour fully transparent.
        StatusBarUtil.setColor(this@AddLearnActivity, Color.parseColor("#00ffffff"))

        initAdapter()

        fileAdapter = AddFileAdapter(vm)

        binding.recyclerFirst.adapter=fileAdapter

        // A missing extra gives null, which is not equal to "0", so the flag is true unless the
        // caller passes exactly "0".
        vm.visibleFlag.value = intent.extras?.getString("isShowMoney") != "0"

        vm.type=intent.extras?.getString("type")

        // Type "1" also loads categories and stores amount, class name and class_id, which type
        // "2" leaves unset.
        if (vm.type=="1"){
           vm.fetchCategory()
           vm.fetchKnowvideo()
            intent.extras?.getString("data")?.let {
                val    data =  Gson().fromJson(it, KnowListBean::class.java)

                // An audit value of 3 shows the card holding the reason text from why.
                if (data.audit==3){
                    binding.cardLayout.visibility=View.VISIBLE
                    binding.tvTitle.text=data.why
                }

                vm.subject=data.id

                vm.title=data.title
                vm.content=data.content
                vm.knowledgeVideo=data.amount
                vm.message.value=data.classTo?.name
                vm.remark=data.class_id

                if (!data.imgs.isNullOrEmpty()){
                    for (imgs in data.imgs){
                        // Inserting at data.size appends, keeping grid order the same as
                        // vm.images. Both must grow together, because the picker limit is counted
                        // from vm.images.
                        adapter!!.addData(adapter!!.data.size, GoodsImgBean(0, imgs, 0, false))
                        vm.images.add(imgs)
                    }
                }

                if (!data.video.isNullOrEmpty()){
                    // Only one video is kept: its URL goes to vm.level, and the frame is shown so
                    // ivAdd can clear it later.
                    GlideImageLoader.loadCircle(context(),data.video!!,6,binding.imageView)

                    vm.level=data.video
                    binding.frameLayout.visibility=View.VISIBLE
                }

                if (!data.file.isNullOrEmpty()){
                    for (files in data.file){
                        fileAdapter?.addData(files)
                        vm.files.add(files)
                    }
                }

            }


        }
        // Same restore path as type "1", minus the category, amount and class fields, and it
        // fetches teach videos instead.
        if (vm.type=="2"){
            val data = intent.extras?.getString("data")
            vm.fetchTeachVideo()
            data?.let {
                val    data =  Gson().fromJson(it,KnowListBean::class.java)

                if (data.audit==3){
                    binding.cardLayout.visibility=View.VISIBLE
                    binding.tvTitle.text=data.why
                }

                vm.subject=data.id

                vm.title=data.title
                vm.content=data.content

                if (!data.imgs.isNullOrEmpty()){
                    for (imgs in data.imgs){
                        adapter!!.addData(adapter!!.data.size, GoodsImgBean(0, imgs, 0, false))
                        vm.images.add(imgs)
                    }
                }

                if (!data.video.isNullOrEmpty()){
                    GlideImageLoader.loadCircle(context(),data.video!!,6,binding.imageView)

                    vm.level=data.video
                    binding.frameLayout.visibility=View.VISIBLE
                }

                if (!data.file.isNullOrEmpty()){
                    for (files in data.file ){
                        fileAdapter?.addData(files)
                        vm.files.add(files)
                    }
                }

            }
        }

    }

    /**
     * Builds the image grid with an empty list that later grows through addData, and adds the
     * spacing decoration once.
     */
    fun initAdapter(){
        val mData: MutableList<GoodsImgBean> = ArrayList<GoodsImgBean>()
        // Converts 3dp to pixels, so a density of 3 gives 9px.
        var space = DensityUtils.dp2px(context(), 3f)

        val decoration: RecyclerView.ItemDecoration = ItemSpaceDecoration(space)
        adapter =   LearnImgAdapter(vm, mData)

        binding.recyclerSecond.addItemDecoration(decoration)
        binding.recyclerSecond.adapter=adapter

    }


    class ItemSpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Treats every third adapter position as the start of a row. Positions 0, 3 and 6 get
            // no left gap, while 1, 2, 4 and 5 get `space` on the left. Every item gets `space` on
            // top.
            if (parent.getChildAdapterPosition(view) % 3 != 0) {
                outRect.left = space
            }
            outRect.top = space

        }
    }


    override fun listeners() {
        super.listeners()

        binding.layout1.click {
            val categories = vm.categories.value
            // Does nothing until the categories have loaded, so a tap before fetchCategory returns
            // has no effect.
            if (categories.isNullOrEmpty()) return@click
            ClassChoicePopup.showClassPopup(
                context(),
                categories,
                 binding.layout1,
                object : BankChoiceCallback {
                    override fun onChoice(categoryId: String?,name: String?) {
                        // The chosen id goes to vm.remark and the name to vm.message, the same
                        // fields init fills from class_id and classTo.
                        vm.remark=categoryId
                        vm.message.value=name
                    }
                })

        }

        binding.layout3.click {
            lifecycleScope.launch {
                val result = PermissionManager.requestPermissions(
                    this@AddLearnActivity,
                    1000, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (result is PermissionResult.PermissionGranted) {
                    // Only the free slots are offered. With 6 images already added, the picker
                    // allows 3 more. At 9 a toast is shown instead.
                    if (vm.images.size<9){
                        // Set before the picker opens so the upload that follows is routed to the
                        // image grid.
                        vm.page=1
                        ImagePickerUtils.showImagePicker(context(),9-vm.images.size)
                    }else{
                        toast("最多九张")
                    }

                }

            }
        }


        binding.layout4.click {
            lifecycleScope.launch {
                val result = PermissionManager.requestPermissions(
                    this@AddLearnActivity,
                    1000, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (result is PermissionResult.PermissionGranted) {
                    vm.page=2
                    // Opens a single-video gallery whose result comes back under request code
                    // 10093.
                    PictureSelector.create(this@AddLearnActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .imageEngine(PictureImageEngine)
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(1)
                        .selectionMode(2)
                        .isPreviewImage(true)
                        .isCompress(false)
                        .forResult(10093)

                }

            }
        }


        // Documents need only the storage permissions. Page 3 sends their uploads to the file
        // list.
        binding.layout2.click {
            lifecycleScope.launch {
                val result = PermissionManager.requestPermissions(
                    this@AddLearnActivity,
                    1000, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (result is PermissionResult.PermissionGranted) {
                    vm.page=3
                    performFileSearch()
                }

            }
        }

        binding.ivAdd.click {
            // Clears the stored video URL and hides the preview, leaving page 2 free to add a new
            // one.
            vm.level=""
            binding.frameLayout.visibility=View.GONE
        }



    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed picker is ignored, so vm.page keeps its last value.
        if (resultCode != RESULT_OK) return
        if (requestCode == 10091) { //图片选择结果回调
            val selectList: MutableList<LocalMedia>? =
                PictureSelector.obtainMultipleResult(data)
            val path: MutableList<String> = ArrayList()
            if (selectList != null) {
                val iterator = selectList.iterator()
                while (iterator.hasNext()) {
                    val image= iterator.next()
                    // Paths given as content URIs are turned into file paths before upload, while
                    // plain paths pass through unchanged.
                    if (image.path.contains("content://")){
                        path.add( MediaPathUtils.getFilePathFromUri(Uri.parse(image.path), contentResolver))
                    }else{
                        path.add(image.path)
                    }
                }
                // The callback is bound to vm.page now, so later changes to vm.page do not move
                // results that are still uploading.
                ImageUploader(this@AddLearnActivity, vm).uploadFiles("img",path,callbackFor(vm.page))
            }
        } else if (requestCode == 10092) { //图片选择结果回调
            val selectList: MutableList<LocalMedia>? =
                PictureSelector.obtainMultipleResult(data)

            val path: MutableList<String> = ArrayList()

            // Only the first selected item is used from this point on.
            if (selectList == null) return
            if (selectList[0].path.contains("content://")){
                path.add(  MediaPathUtils.getFilePathFromUri(Uri.parse(selectList[0].path), contentResolver))
            }else{
                path.add(selectList[0].path)
            }
            ImageUploader(this@AddLearnActivity, vm).uploadFiles("img",path,callbackFor(vm.page))
        }else if (requestCode == 10093) { //视频选择结果回调
            val selectList: MutableList<LocalMedia>? =
                PictureSelector.obtainMultipleResult(data)

            val path: MutableList<String> = ArrayList()

            if (selectList == null) return
            if (selectList[0].path.contains("content://")){
                path.add(  MediaPathUtils.getFilePathFromUri(Uri.parse(selectList[0].path), contentResolver))
            }else{
                path.add(selectList[0].path)
            }
            // The duration is read from the resolved local path, so a content URI must already be
            // converted here.
            val time=  getLocalVideoDuration(path[0])
            Log.e("-shy-", "list[0]: "+path[0] )
            Log.e("-shy-", "time=: "+time )

            // When vm.videoId is null it defaults to 200. It is then used as a maximum length in
            // seconds.
            if(vm.videoId==null){
                vm.videoId=200
            }

            // A 250-second clip against the default of 200 shows the toast and is not uploaded. A
            // clip exactly at the limit is still accepted.
            if(time>vm.videoId!!){
                toast("所选视频时长大于上传时长，请重新选择！")
                return
            }

            ImageUploader(this@AddLearnActivity, vm).uploadFiles("video",path,callbackFor(vm.page))
        }else if (requestCode == 10098) { //文件选择结果回调
            // This picker returns plain path strings under PickerKeys.SELECTED_PATHS, which are
            // converted one by one like the media results.
            val selectList:  ArrayList<String>? = data?.getStringArrayListExtra(PickerKeys.SELECTED_PATHS)

            if (selectList == null) return

            val path: MutableList<String> = ArrayList()
            for (selectList in selectList){
                if (selectList.contains("content://")){
                    path.add( MediaPathUtils.getFilePathFromUri(Uri.parse(selectList), contentResolver))
                }else{
                    path.add(selectList)
                }
            }
            ImageUploader(this@AddLearnActivity, vm).uploadFiles("file",path,callbackFor(vm.page))
        }else if(requestCode==READ_REQUEST_CODE){
            // Only the single data URI is read, so one document is handled per pick.
            val uri = data?.data  ?: return
            // The page is captured before the asynchronous copy, because vm.page could change
            // before the copy finishes.
            val uploadPage = vm.page
            // Each copied local file is uploaded separately, so every file gets its own upload and
            // its own callback.
            listOf(uri).saveUriFilesToAppLocalStorage({
                for (file in it){
                    val fileS: MutableList<String> = ArrayList()

                    fileS.add(file.toString())

                    ImageUploader(this@AddLearnActivity, vm).uploadFiles("file",fileS,callbackFor(uploadPage))
                }
            })
        }
    }




    private val READ_REQUEST_CODE = 1337

    fun performFileSearch() {

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES,
                arrayOf(
                    "application/pdf",
                    "application/docx",
                    "application/xls",
                    "application/zip",
                    "text/plain",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/msword",
                    "application/vnd.ms-powerpoint",
                    "application/vnd.ms-excel",
                    "application/vnd.ms-works",
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                ))
        }

        // The result comes back to onActivityResult under READ_REQUEST_CODE.
        startActivityForResult(intent, READ_REQUEST_CODE)
    }

    /**
     * Routes each finished upload by vm.page, the mode set just before a picker opened. Page 1
     * appends to the image grid and vm.images, page 2 replaces the video preview and vm.level, and
     * page 3 appends to the file list and vm.files. Uploads started from this screen carry the
     * page that was current when their picker returned.
     */
    override fun onUploadSuccess(t: UpImgBean) {
        routeUpload(vm.page, t)
    }

    /**
     * Wraps a fixed page so each upload is routed by the page that was current when it started.
     * Errors go to the activity's own onUploadError.
     */
    private fun callbackFor(page: Int): UploadCallback<UpImgBean> = object : UploadCallback<UpImgBean> {
        override fun onUploadSuccess(t: UpImgBean) {
            routeUpload(page, t)
        }

        override fun onUploadError(message: String?) {
            this@AddLearnActivity.onUploadError(message)
        }
    }

    /**
     * Only pages 1, 2 and 3 do anything, and any other value drops the result. Pages 1 and 3
     * append, while page 2 replaces the single video. Each branch assumes the server returned a
     * non-null url.
     */
    private fun routeUpload(page: Int, t: UpImgBean) {
        if (page==1){
            adapter!!.addData(adapter!!.data.size, GoodsImgBean(0, t.url, 0, false))
            vm.images.add(t.url!!)
        }

        if (page==2){

            // A new video replaces the old preview and vm.level, so only the latest upload is
            // kept.
            GlideImageLoader.loadCircle(context(),t.url!!,6,binding.imageView)

            vm.level=t.url
            binding.frameLayout.visibility= View.VISIBLE
        }

        if (page==3){
            fileAdapter?.addData(t.url!!)
            vm.files.add(t.url!!)
        }

    }

    override fun onUploadError(message: String?) {

    }


}
