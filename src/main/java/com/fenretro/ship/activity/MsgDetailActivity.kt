/*
 * Shows one notice's HTML body in a WebView. init configures the WebView, reads the "id" extra,
 * asks the view model to load that notice, and renders the observed content through
 * HtmlUtils.formatHtml. Long presses on images are consumed; all other long presses keep the
 * default handling.
 */
package com.fenretro.ship.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import app.binding.ActivityMsgDetailBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.model.NoticeIndexBean
import com.fenretro.ship.utils.HtmlUtils
import com.fenretro.ship.vmodel.MsgDetailVModel
import java.util.ArrayList

class MsgDetailActivity : BaseKeyboardActivity<MsgDetailVModel, ActivityMsgDetailBinding>() {

    @SuppressLint("JavascriptInterface")
    private fun initWeb() {
        binding.webView?.let { webView ->
            val set = webView.settings
            //是否允许JS执行
            set.javaScriptEnabled = true
            set.blockNetworkImage = false
            set.allowFileAccess = true
            set.builtInZoomControls = false
            set.setSupportZoom(false)
            // Single-column layout, wide viewport and overview mode together fit the notice
            // content to the screen width.
            set.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            set.defaultTextEncodingName = "utf-8"
            set.domStorageEnabled = true
            set.setSupportMultipleWindows(true)
            set.loadWithOverviewMode = true
            set.useWideViewPort = true
            //设置缓存
            set.setAppCacheEnabled(true)
            // mixedContentMode exists only from API 21, so older devices keep their default
            // mixed-content handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                set.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            set.cacheMode = WebSettings.LOAD_DEFAULT

            binding.webView!!.isLongClickable = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.webView!!.settings.mixedContentMode =
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            // Returning true from the handler consumes the long press, so the WebView's default
            // long-press behaviour does not run.
            binding.webView!!.setOnLongClickListener { v ->
                onWebLongClick(
                    v
                )
            }
        }

    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initWeb()
        // A missing extra passes a null id to getInfo.
        val i = intent.extras
        val id = i?.getString("id")
        vm.getInfo(id)
        vm.getNoticeInfo().observe(this) {
            showContent(it)
        }
    }

    private fun showContent(bean: NoticeIndexBean) {
        // A null base URL means relative links in the HTML are not resolved against any site. The
        // content is loaded as UTF-8 text/html.
        binding.webView.loadDataWithBaseURL(
            null,
            HtmlUtils.formatHtml(bean.content),
            "text/html",
            "utf-8",
            null
        )
    }

    private fun onWebLongClick(v: View?): Boolean {
        val result = binding.webView!!.hitTestResult
        // Only image hits are handled. Returning false for everything else lets the WebView
        // process the long press normally.
        if (result.type == WebView.HitTestResult.IMAGE_TYPE) {
            //获取图片额URL
            val url = result.extra
            val picList = ArrayList<String>()
            picList.add(url!!)

            val updateWindowLayout = IntArray(2)
            //获得界面的宽高
            binding.webView!!.getLocationOnScreen(updateWindowLayout)
            val updateWindowWidth = binding.webView!!.height //高
            val updateWindowHeight = binding.webView!!.width//宽
            return true
        }
        return false
    }

    override fun title() ="文章详情"

    override fun binding() = ActivityMsgDetailBinding.inflate(layoutInflater)

    override fun vmClass() = MsgDetailVModel::class.java
}
