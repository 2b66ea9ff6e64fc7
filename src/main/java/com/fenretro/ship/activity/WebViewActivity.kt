/*
 * Opens the page given by the "url" extra in a WebView, with the title bar text from the "title"
 * extra. init sets the title, installs LoggingWebClient, enables JavaScript, DOM storage and
 * multiple windows, then loads the address. url!! throws if the extra is absent. Back steps
 * through WebView history before leaving, the title bar's left image finishes the screen, and
 * onDestroy destroys the WebView.
 */
package com.fenretro.ship.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import base.BaseKeyboardActivity
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import app.binding.WebViewBinding2
import com.fenretro.ship.util.click

open class WebViewActivity :
    BaseKeyboardActivity<BaseViewModel<BRepository>, WebViewBinding2>() {
    var url: String? = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        val title = intent.extras?.getString("title", "")
        // A missing "title" extra gives an empty title, since getString falls back to "".
        titleBar()?.setTitle(title)
        binding.webView.webViewClient = LoggingWebClient();
        val webSettings: WebSettings = binding.webView.getSettings()
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setSupportMultipleWindows(true)


        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        url = intent.extras?.getString("url")
        binding.webView.loadUrl(url!!)

        Log.e("-shy-", "url1=: " + url)
    }

    /**
     * Logs each resource and each link the WebView is asked to open, without changing how they
     * load.
     */
    class LoggingWebClient : QMUIWebViewClient(true, false) {

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            Log.e("-shy-", "url2=: " + url)
        }


        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Log.e(
                "-shy-", "url=: " + url
            )
            return false // 让 WebView 继续加载页面
        }
    }

    override fun binding(): WebViewBinding2 {
        return WebViewBinding2.inflate(layoutInflater)
    }

    override fun title(): String {
        return ""
    }


    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy so it is released while the activity is
        // still being torn down.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back only finishes the screen once the WebView has no earlier page to return to.
        if (KeyEvent.KEYCODE_BACK == keyCode && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun listeners() {
        super.listeners()
        titleBar()?.imgLeft?.click {
            finish()
        }
    }


}
