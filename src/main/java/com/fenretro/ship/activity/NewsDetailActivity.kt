/*
 * Shows one news item: its body rendered as HTML in a WebView, a comment box that submits through
 * NewsDetailVModel, and a list filled by the base list activity through NewsDatailsAdapter. The
 * news id from the launching intent drives getInfo and the share link. detailsLive delivers the
 * loaded details, which fill the WebView and give the share title. onListReceive stores the list
 * total in vm.pageSize, and the WebView's page-finished handler reads it to decide whether the
 * bottom layout may scroll.
 */
package com.fenretro.ship.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient
import com.torverio.base.net.IResp
import com.torverio.base.net.PageData
import com.fenretro.ship.R
import com.fenretro.ship.adapter.NewsDatailsAdapter
import com.fenretro.ship.model.JornListBean
import com.fenretro.ship.model.PointDetailsBean
import com.fenretro.ship.utils.HtmlUtils
import com.fenretro.ship.utils.SharePopup
import com.fenretro.ship.vmodel.NewsDetailVModel
import app.binding.ActivityNewsDetailsBinding
import base.BaseKeyboardListActivity
import com.fenretro.ship.util.click

class NewsDetailActivity : BaseKeyboardListActivity<NewsDetailVModel, NewsDatailsAdapter, ActivityNewsDetailsBinding>() {

    override fun __before() {
        super.__before()
        // The "id" extra may be absent, which leaves newsId null.
        vm.newsId = intent.extras?.getString("id")
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        binding.refreshLayout.isEnabled = false
        titleBar()?.imgRight?.setImageResource(R.drawable.sp_share)
        titleBar()?.imgRight?.visibility = View.VISIBLE
        initEdit()
        initWeb()
        vm.getInfo()
        vm.detailsLive.observe(this) {
            renderBody(it)
        }
    }

    private fun renderBody(bean: PointDetailsBean) {
        // With a null base URL the WebView loads the content as about:blank, so relative paths in
        // the HTML have no server to resolve against.
        binding.webView.loadDataWithBaseURL(
            null,
            HtmlUtils.formatHtml(bean.content),
            "text/html",
            "utf-8",
            null
        )
    }

    fun initEdit() {
        binding.commentEditText.imeOptions = EditorInfo.IME_ACTION_SEND
        binding.commentEditText.inputType = InputType.TYPE_CLASS_TEXT
        // A single-line input type with horizontal scrolling off lets the text wrap to at most
        // four lines while the keyboard still shows a Send key.
        binding.commentEditText.setHorizontallyScrolling(false)
        binding.commentEditText.maxLines = 4
        // Only Send is handled. Blank input shows a toast and keeps the field; otherwise the
        // trimmed text goes to toCommit and the field is cleared. Returning true consumes the
        // action, and any other action returns false so default handling runs.
        binding.commentEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val commentText =
                    binding.commentEditText.text.toString().trim()
                if (commentText.isEmpty()) {
                    toast("请输入您的评论！")
                } else {
                    vm.toCommit(commentText)
                    binding.commentEditText.setText("")
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWeb() {
        binding.webView.setWebViewClient(object : QMUIWebViewClient(true, false) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val newWebHeight: Int = binding.webView.contentHeight
                Log.e("-shy-", "newWebHeight=: $newWebHeight")

                // vm.pageSize is written by onListReceive, so the result here depends on whether
                // the list response arrived before the page finished. With no list items and
                // content under 100 CSS pixels high, the bottom layout gets NO_SCROLL so it stays
                // put instead of scrolling with the AppBarLayout.
                if (vm.pageSize == 0) {
                    if (newWebHeight < 100) {
                        val layoutParams1 =
                            binding.bottomLayout.layoutParams as AppBarLayout.LayoutParams
                        layoutParams1.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                        binding.bottomLayout.layoutParams = layoutParams1
                    }
                }

            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                Log.e("-shy-", "url2=: $url")
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.e("-shy-", "url=: $url")
                // Returning false lets the WebView load every clicked link itself.
                return false
            }
        })
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setSupportMultipleWindows(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        // Clearing both the color and the background alpha lets the screen behind show through the
        // article.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.run {
            this.background.alpha = 0
        }
    }

    override fun initAdapter() = NewsDatailsAdapter(vm)

    override fun listeners() {
        super.listeners()
        binding.contentLayout.click(block = {})

        val url =
            "https://share.example/h5/#/pages/news/index?id=" + vm.newsId
        // Tapping does nothing until detailsLive holds a value. The popup gets that value's title
        // and the URL built from newsId, and is anchored on the right title-bar image.
        titleBar()?.imgRight?.setOnClickListener { v: View? ->
            vm.detailsLive.value
                ?.let {
                    SharePopup.showSharePopup(
                        context(),
                        url,
                        it.title!!,
                        titleBar()?.imgRight!!
                    )
                }
        }
    }

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        // Unchecked cast; only the total is read.
        val pageData = res.data() as PageData<JornListBean>
        vm.pageSize = pageData.total
        // A total of 0 hides the list and shows contentLayout; any other total does the opposite.
        if (pageData.total == 0) {
            binding.refreshLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            binding.refreshLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        }
    }

    override fun title() = ""

    override fun binding() = ActivityNewsDetailsBinding.inflate(layoutInflater)

    override fun vmClass() = NewsDetailVModel::class.java
}
