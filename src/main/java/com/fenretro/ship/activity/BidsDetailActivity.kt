/*
 * Shows one bid's details. init configures the WebView, asks the view model for the bid by the
 * "id" extra and for a share link, and renders each bidDetail update through showDetail.
 * showDetail loads the summary HTML into the WebView and builds a start-end date label. When the
 * bid has files, it lists them so that a tap hands the file's URL and name to ClipboardHelper.
 * Tapping the cover image opens a share popup with the share URL and detail currently loaded.
 */
package com.fenretro.ship.activity

import com.jaeger.library.StatusBarUtil
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import app.binding.ActivityBidsDetailBinding
import base.BaseKeyboardActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient
import com.fenretro.ship.adapter.BidFilesAdapter
import com.fenretro.ship.model.BidDetailsBean
import com.fenretro.ship.utils.ClipboardHelper
import com.fenretro.ship.utils.HtmlUtils
import com.fenretro.ship.utils.ImageShareHelper2
import com.fenretro.ship.vmodel.BidsDetailsVModel
import com.fenretro.ship.util.click

class BidsDetailActivity : BaseKeyboardActivity<BidsDetailsVModel, ActivityBidsDetailBinding>() {
    /**
     * 初始化
     */
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        // The WebView settings are applied before any detail arrives, so the first summary already
        // loads with JavaScript enabled.
        initWeb()
        // A missing "id" extra passes null on to getInfo.
        vm.getInfo(intent.extras?.getString("id"))
        vm.getShareUrl()
        vm.bidDetail.observe(this) {
            showDetail(this, it)
        }
    }

    fun initWeb() {
        binding.webView.webViewClient = object : QMUIWebViewClient(true, false) {
            // Only logs each loaded resource; the loading itself is left to the superclass.
            override fun onLoadResource(view: WebView?, url2: String?) {
                super.onLoadResource(view, url2)
                Log.e("-shy-", "url2=: $url2")
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.e("-shy-", "url=: $url")
                // Returning false lets the WebView load every link itself instead of handing it to
                // another app.
                return false
            }
        }
        val settings = binding.webView.getSettings()
        // 支持javascript
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setSupportMultipleWindows(true)

        // 支持通过JS打开新窗口
        settings.javaScriptCanOpenWindowsAutomatically = true

    }


    /**
     * 监听
     */
    override fun listeners() {
        super.listeners()
        binding.coverImage.click {
            // The values are read at tap time. A tap before the requests in init finish passes
            // whatever the values hold then.
            ImageShareHelper2.showSharePopup(
                context(),
                vm.shareUrl.value,
                vm.bidDetail.value,
                binding.coverImage
            )

        }
    }
    override fun binding() = ActivityBidsDetailBinding.inflate(layoutInflater)
    override fun vmClass() = BidsDetailsVModel::class.java

    override fun title(): String? = null

    override fun transluent(): Boolean {
        return true
    }

    companion object {
        private fun showDetail(
            activity: BidsDetailActivity,
            bean: BidDetailsBean
        ) {
            val summary = HtmlUtils.formatHtml(bean.summary)
            // With a null base URL, relative links in the summary resolve against about:blank.
            activity.binding.webView.loadDataWithBaseURL(
                null,
                summary,
                "text/html",
                "utf-8",
                null
            )
            // Keeps the part of each time before the first space: start "A B" and end "C D" give
            // the label "A-C".
            val plTimeStartList = bean.pl_time_start.split(" ")
            val plTimeEndList = bean.pl_time_end.split(" ")
            val titleText = plTimeStartList[0] + "-" + plTimeEndList[0]
            activity.binding.titleText.setText(titleText)
            // Without files, the list gets no adapter and stays empty.
            if (bean.files != null && bean.files.isNotEmpty()) {
                val adapter = BidFilesAdapter()
                activity.binding.bidsList.adapter = adapter
                adapter.setList(bean.files)
                adapter.setOnItemClickListener { adapter, view, position ->
                   openFile(activity, adapter, view, position)

                }
            }
        }

        private fun openFile(
            activity: BidsDetailActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The cast holds because this adapter is filled only from bean.files above.
            val item = adapter.getItem(position) as BidDetailsBean.FilesBean
            ClipboardHelper.copyToClipboard( activity.context(),item.fileurl,item.filename)
        }
    }
}
