/*
 * Hosts a WebView that loads the URL from the launching intent and shows the page title in the
 * title bar. It also lets the page's file inputs use a native photo picker. When the page opens a
 * file chooser, the callback is stored in uploadMessageAboveL. Permissions are then requested in a
 * coroutine, and if granted, ChoosePhotoPopup is shown with an UploadCancelCallback. The picked
 * media returns through onActivityResult under request code 10091 or 10092. There, the first path
 * becomes a file Uri and is delivered. A denied permission request, a non-OK result and back
 * navigation each answer the pending callback with null and clear it. Web permission requests are
 * granted only to the loaded page's own origin.
 */
package com.fenretro.ship.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import base.BaseKeyboardActivity
import app.binding.WebBinding
import com.eazypermissions.common.model.PermissionResult
import com.eazypermissions.coroutinespermission.PermissionManager
import com.luck.picture.lib.PictureSelector
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.utils.ChoosePhotoPopup
import com.fenretro.ship.utils.MediaPathUtils
import java.io.File
import kotlinx.coroutines.launch

class WebActivity : BaseKeyboardActivity<BaseViewModel<BRepository>, WebBinding>() {


    override fun binding(): WebBinding = WebBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // getString returns "" when the key is missing, but the whole expression is null when the
        // intent has no extras. The title bar then gets null until the page reports its own title.
        val title = intent.extras?.getString("title", "")
        titleBar()?.setTitle(title)
        initWeb()
    }

    /**
     * These are the pending file-chooser callbacks. After each is answered it is set back to null.
     * They are public so UploadCancelCallback can answer and clear them from outside.
     */
    var uploadMessage: ValueCallback<Uri>? = null
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {
        val settings: WebSettings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true//本地存储：
        settings.setAppCacheEnabled(true)
        settings.pluginState = WebSettings.PluginState.ON
        settings.useWideViewPort = true//设置此属性，可以将网页调整到适合webview大小，加载更大范围的内容
        settings.allowFileAccess = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE//不使用缓存
        settings.databaseEnabled = true
        settings.builtInZoomControls = true//设置支持缩放
        settings.displayZoomControls = false//隐藏webview缩放按钮
        settings.loadWithOverviewMode = true//将图片调整到适合屏幕大小
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        //允许Http和Https混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        //不支持屏幕缩放
        settings.setSupportZoom(false)
        val bundle = intent.extras
        // This is a required extra: the loadUrl(url!!) below throws if the intent carries no
        // "url".
        url = bundle?.getString("url")
        binding.webView.webViewClient = WebViewClientImpl()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // The alert is confirmed at once and true is returned, so no dialog is shown and
                // the page's script continues immediately.
                result?.confirm()
                return true
            }

            @TargetApi(21)
            override fun onPermissionRequest(request: PermissionRequest?) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // A null request returns without granting or denying anything.
                    if (request == null) return
                    // Resources are granted only when scheme, host and port all match the loaded
                    // page, as checked by isPageOrigin. Any other origin is denied.
                    if (isPageOrigin(request.origin)) {
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A title reported by the page replaces the one taken from the intent.
                title?.let {
                    titleBar()?.setTitle(it)
                }
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // fileChooserParams is ignored, so accept types and multiple selection are not
                // passed on. Returning true means the app takes on answering filePathCallback.
                uploadMessageAboveL = filePathCallback
                Log.e("-shy-", "list=: ")
                openImageChooserActivity()
                return true
            }
        }
        // Both clients are attached before this first load, so it already goes through them.
        binding.webView.loadUrl(url!!)
    }


    private fun isPageOrigin(origin: Uri?): Boolean {
        val page = url?.let { Uri.parse(it) } ?: return false
        // A page URL without a host, or a null origin, never matches, so nothing is granted in
        // that case.
        if (origin == null || page.host.isNullOrEmpty()) return false
        return origin.scheme.equals(page.scheme, ignoreCase = true) &&
            origin.host.equals(page.host, ignoreCase = true) &&
            origin.port == page.port
    }

    private fun openImageChooserActivity() {
        // The coroutine suspends until the user answers the permission dialog. If the activity is
        // destroyed first, lifecycleScope cancels it.
        lifecycleScope.launch {
            val result = PermissionManager.requestPermissions(
                this@WebActivity,
                1000,
                "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
            )
            when (result) {
                is PermissionResult.PermissionGranted -> {
                    // The UploadCancelCallback is tied to this activity, so the popup can answer
                    // the pending callbacks with null.
                    ChoosePhotoPopup.showPopup(context(),
                        binding.webView, UploadCancelCallback(this@WebActivity))
                }
                else -> {
                    // This is a denied or partial permission result. The page is told no file was
                    // chosen.
                    uploadMessageAboveL?.onReceiveValue(null)
                    uploadMessageAboveL = null
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                }
            }

        }



    }

    /**
     * This starts as "" but is set from the intent in initWeb. onKeyDown also compares against it
     * to decide between going back and finishing.
     */
    var url: String? = ""
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first selected item is used. A RESULT_OK with any request code other than 10091
        // or 10092 leaves the callbacks pending.
        if(resultCode==RESULT_OK){
            if (requestCode == 10091) {
                val list_one = PictureSelector.obtainMultipleResult(data)
                val list: MutableList<String> = ArrayList()
                if(list_one!=null){
                    val filePath = list_one[0].path
                    if(filePath.startsWith("content://")){
                        val contentResolver= contentResolver
                        list.add(MediaPathUtils.getFilePathFromUri(Uri.parse( list_one[0].path), contentResolver))

                    }else{
                        list.add(list_one[0].path)
                    }
                    // The array callback is preferred. It gets a single-element array holding the
                    // file Uri.
                    if (uploadMessageAboveL != null) {
                        var Uri1: Uri? = null
                        val file = File(list[0])
                        Uri1 = Uri.fromFile(file)
                        val fileUri1 = arrayOf(
                            Uri1
                        )
                        Log.e("-shy-", "Uri11=: " + fileUri1[0])
                        uploadMessageAboveL!!.onReceiveValue(fileUri1)
                        uploadMessageAboveL = null


                    } else if (uploadMessage != null) {
                        val file = File(list[0])
                        uploadMessage!!.onReceiveValue(Uri.fromFile(file))
                        uploadMessage = null
                    }
                }
            }else if (requestCode == 10092) {
                val list_one = PictureSelector.obtainMultipleResult(data)
                val list: MutableList<String> = ArrayList()
                if(list_one==null){
                    return
                }
                val filePath = list_one[0].path
                if(filePath.startsWith("content://")){
                    val contentResolver= contentResolver
                    list.add(MediaPathUtils.getFilePathFromUri(Uri.parse( list_one[0].path), contentResolver))

                }else{
                    list.add(list_one[0].path)
                }
                if (uploadMessageAboveL != null) {
                    var Uri1: Uri? = null
                    val file = File(list[0])
                    Uri1 = Uri.fromFile(file)
                    val fileUri1 = arrayOf(
                        Uri1
                    )
                    uploadMessageAboveL!!.onReceiveValue(fileUri1)
                    uploadMessageAboveL = null
                } else if (uploadMessage != null) {
                    val file = File(list[0])
                    uploadMessage!!.onReceiveValue(Uri.fromFile(file))
                    uploadMessage = null
                }
            }
        }else if (RESULT_OK != resultCode) {
            // A cancelled or failed pick answers whichever callback is pending with null.
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL!!.onReceiveValue(null)
                uploadMessageAboveL = null
            }
            if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(null)
                uploadMessage = null
            }
        }
    }

    override fun title(): String = ""

    //监听事件
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back goes through the WebView history only while the current URL differs from the
        // starting url, using a case-sensitive comparison. On that route, pending upload callbacks
        // are cancelled first and the key is consumed. On the starting page the activity finishes.
        // With no history, the base class handles the key.
        if (KeyEvent.KEYCODE_BACK == keyCode && binding.webView.canGoBack()) {
            if (!binding.webView.url.equals(url, ignoreCase = false)) {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL!!.onReceiveValue(null)
                    uploadMessageAboveL = null
                }
                if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(null)
                    uploadMessage = null
                }
                binding.webView.goBack()
                return true
            } else {
                // After finish, control falls through to super.onKeyDown with the same event.
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
