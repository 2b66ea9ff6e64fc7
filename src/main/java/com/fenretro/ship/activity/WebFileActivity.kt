/*
 * Shows a document from the "url" extra inside a WebView by loading it through the Office online
 * viewer, and hands files picked on the device back to the page's file inputs. initWeb configures
 * the WebView, installs WebFileClient and a chrome client, then loads the viewer address. When the
 * page opens a file chooser, onShowFileChooser keeps the callback in uploadMessageAboveL and
 * openImageChooserActivity asks for permissions before showing ChoosePhotoPopup. onActivityResult
 * reads PictureSelector results for request codes 10091 and 10092 and passes the first picked file
 * to the stored callback. Cancelling the pick, a permission denial, a popup refusal and back
 * navigation to another page each answer any pending callback with null and clear the field.
 */
package com.fenretro.ship.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import base.BaseKeyboardActivity
import com.fenretro.ship.update.util.ChoiceLocalData
import com.eazypermissions.coroutinespermission.PermissionManager
import com.luck.picture.lib.PictureSelector
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.fenretro.ship.utils.ChoosePhotoPopup
import com.fenretro.ship.utils.MediaPathUtils
import app.binding.WebBinding
import kotlinx.coroutines.launch
import com.eazypermissions.common.model.PermissionResult
import java.io.File

class WebFileActivity :
    BaseKeyboardActivity<BaseViewModel<BRepository>, WebBinding>() {
    /**
     * Single-Uri chooser callback; onActivityResult uses it only when uploadMessageAboveL is null,
     * and each place that calls it sets it back to null so it is answered at most once.
     */
    var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback from onShowFileChooser; the WebView expects exactly one onReceiveValue call
     * per chooser request, so every consumer calls it and then nulls the field.
     */
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Raw "url" extra; besides building the viewer address it is compared with the WebView's
     * current address in onKeyDown.
     */
    var url: String? = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        initWeb()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {
        val webSettings: WebSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        // 启用缓存（根据需求使用合适的缓存策略）
        webSettings.setAppCacheEnabled(true)
        webSettings.pluginState = WebSettings.PluginState.ON

        webSettings.useWideViewPort = true
        webSettings.allowFileAccess = true
        // LOAD_NO_CACHE makes every load fetch from the network instead of using cached copies.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.databaseEnabled = true
        //缩放
        webSettings.setBuiltInZoomControls(true)
        webSettings.displayZoomControls = false


        webSettings.setLoadWithOverviewMode(true) // 缩放至屏幕的大小
        binding.webView.settings.setJavaScriptCanOpenWindowsAutomatically(
            true
        )



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load http subresources; the SDK check is there because
            // mixedContentMode only exists from Lollipop on.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        webSettings.setSupportZoom(false)

        url = intent.extras?.getString("url")
        // 通过 Office 在线预览打开文件
        val url1 = "https://view.officeapps.live.com/op/view.aspx?src=" + url
        // Parsed only so onPermissionRequest can compare a request's scheme and host with the
        // viewer's.
        val previewUri = Uri.parse(url1)
        binding.webView.webViewClient = WebFileClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Confirming at once and returning true means no alert dialog is shown and the
                // script continues as if the user pressed OK.
                result?.confirm()
                return true
            }

            //h5请求麦克风和摄像头权限
            override fun onPermissionRequest(request: PermissionRequest?) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // A null request returns with neither grant nor deny.
                    val origin = request?.origin ?: return
                    // Only an origin with the viewer's scheme and host gets every resource it
                    // asked for; the same host over http, or any other host, is denied.
                    if (origin.scheme == previewUri.scheme && origin.host == previewUri.host) {
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true below tells the WebView this callback will be answered later,
                // from onActivityResult or one of the cancel paths.
                uploadMessageAboveL = filePathCallback
                Log.e("-shy-", "list=: ")
                openImageChooserActivity()
                return true
            }
        }
        // The WebView loads the viewer address, not url itself, so its current address starts out
        // different from the url field.
        binding.webView.loadUrl(url1)
    }

    /**
     * Keeps every navigation inside the WebView, logs each loaded resource and cancels pages whose
     * certificate fails.
     */
    class WebFileClient : WebViewClient() {
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            // Returning false lets the WebView load the link itself rather than handing it to
            // another app.
            return false
        }


        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            Log.e("-shy-", "url2=: " + url)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (request.isForMainFrame) {
                }
            }
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // cancel() stops the load on any certificate error instead of proceeding.
            handler.cancel()
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    override fun binding(): WebBinding {
        return WebBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return "文件预览"
    }

    /**
     * Back with history: if the page differs from the url extra, pending choosers get null and the
     * WebView steps back one page; if it matches, the activity finishes and the key still goes to
     * super. Without history the key goes straight to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode && binding.webView.canGoBack()) {
            if (!binding.webView.url.equals(url)) {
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
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun openImageChooserActivity() {

        // requestPermissions suspends until the user answers, so it runs in lifecycleScope, whose
        // coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            // Asks for camera and both storage permissions together under request code 1000; the
            // popup is only reached if the result is PermissionGranted.
            val result = PermissionManager.requestPermissions(this@WebFileActivity, 1000,
                *arrayOf(
                    "android.permission.CAMERA",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
            )
            // The popup is shown only for PermissionGranted.
            if (result is PermissionResult.PermissionGranted) {
                // The popup is anchored to the WebView; its refusal callback answers pending
                // choosers with null so the page's file input is released.
                ChoosePhotoPopup.showPopup(context(), binding.webView,
                    object : ChoiceLocalData {
                        override fun onRestuse(reason: String?) {
                            if (uploadMessageAboveL != null) {
                                uploadMessageAboveL!!.onReceiveValue(null)
                                uploadMessageAboveL = null
                            }
                            if (uploadMessage != null) {
                                uploadMessage!!.onReceiveValue(null)
                                uploadMessage = null
                            }

                        }

                    })
            } else {
                // Any other permission result also answers with null, otherwise the page would
                // wait on a chooser that never returns.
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

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A non-OK result, such as backing out of the picker, answers pending choosers with null
        // and returns before any request code is checked.
        if (RESULT_OK != resultCode) {
            if (RESULT_OK != resultCode) {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL!!.onReceiveValue(null)
                    uploadMessageAboveL = null
                }
                if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(null)
                    uploadMessage = null
                }
            }
            return
        }
        // Only the first picked item is used, even though the result is read as a list.
        if (requestCode == 10091) {
            val selectList = PictureSelector.obtainMultipleResult(intent)
            var path = ArrayList<String>()
            if (selectList == null)
                return
            if (selectList[0].path.startsWith("content://")) {
                path.add(
                    MediaPathUtils.getFilePathFromUri(
                        Uri.parse(selectList[0].path),
                        contentResolver
                    )
                )
            } else {
                path.add(selectList[0].path)
            }


            // The array callback takes precedence, and only one of the two callbacks receives the
            // file.
            if (uploadMessageAboveL != null) {
                val file = File(path[0])
                val results = arrayOf(Uri.fromFile(file))
                Log.e("-shy-", "Uri11=: " + results[0])
                uploadMessageAboveL!!.onReceiveValue(results)
                uploadMessageAboveL = null
            } else if (uploadMessage != null) {
                val file = File(path[0])
                uploadMessage!!.onReceiveValue(Uri.fromFile(file))
                uploadMessage = null
            }
        }else  if (requestCode == 10092) {
            // This branch handles the result the same way as 10091, with the null check folded
            // into the elvis.
            val selectList = PictureSelector.obtainMultipleResult(intent)?:return
            var path = ArrayList<String>()
            if (selectList[0].path.startsWith("content://")) {
                path.add(
                    MediaPathUtils.getFilePathFromUri(
                        Uri.parse(selectList[0].path),
                        contentResolver
                    )
                )
            } else {
                path.add(selectList[0].path)
            }
            if (uploadMessageAboveL != null) {
                val file = File(path[0])
                val results = arrayOf(Uri.fromFile(file))
                uploadMessageAboveL!!.onReceiveValue(results)
                uploadMessageAboveL = null
            } else if (uploadMessage != null) {
                val file = File(path[0])
                uploadMessage!!.onReceiveValue(Uri.fromFile(file))
                uploadMessage = null
            }
        }
    }
}
