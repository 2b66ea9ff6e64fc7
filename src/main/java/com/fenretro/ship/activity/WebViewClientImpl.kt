/*
 * Keeps every navigation inside the WebView and aborts loading on any SSL error. It also logs the
 * URL of each loaded resource, subresources included. The remaining callbacks only defer to the
 * WebViewClient defaults.
 */
package com.fenretro.ship.activity

import android.net.http.SslError
import android.os.Build
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewClientImpl : WebViewClient(){
    /**
     * Returning false lets the WebView load the URL itself rather than passing it to another app.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return false
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val isPageError = request!!.isForMainFrame()
        }
    }

    override fun onReceivedError( view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    /**
     * The error type is not inspected, so every certificate problem cancels the load.
     */
    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
        // 证书无效时不继续加载
        handler.cancel()
    }

    // 设置页面加载完成时的操作
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        // This runs for each resource the page requests, so it logs many lines per page.
        Log.e("-shy-", "url2=: " + url)
    }
}
