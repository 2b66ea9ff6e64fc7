/*
 * Shows rich text in a WebView. The text is either a message passed as JSON in the "content" extra
 * (type "-1") or one of several rule and agreement texts chosen by the "chose" extra. For a rule
 * text, init sets the title, starts a load on the view model (loadPolicy, loadCenterConfig,
 * loadPlatformRules or loadRule), and observes loginSet or centerConfig with an Observer that
 * takes one field of the result. Every path ends in inData, which formats the HTML through
 * HtmlUtils and loads it, and initWeb runs first so the WebView is set up before any content
 * arrives.
 */
package com.fenretro.ship.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.Observer
import base.BaseKeyboardActivity
import app.binding.ArticleDetailBinding
import com.hwangjr.rxbus.RxBus
import com.google.gson.Gson
import com.fenretro.ship.model.GetLoginsetBean
import com.fenretro.ship.model.MsgList
import com.fenretro.ship.model.ResCenterListBean
import com.fenretro.ship.utils.HtmlUtils
import com.fenretro.ship.vmodel.ArticleDetailVModel

class ArticleDetailActivity : BaseKeyboardActivity<ArticleDetailVModel, ArticleDetailBinding>() {

    override fun title(): String? {
        return "详情"
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun vmClass() = ArticleDetailVModel::class.java

    override fun binding() = ArticleDetailBinding.inflate(layoutInflater)


    /**
     * Each Observer takes one HTML field from the loaded bean. _protectionPolicy and
     * _protectionPolicyTwo read the same field but are separate instances, used for choices 1 and
     * 12.
     */
    private val _protectionPolicy = Observer<GetLoginsetBean> {
        inData(it.protection_policy)
    }

    private val _serviceAgreement = Observer<GetLoginsetBean> {
        inData(it.service_agreement)
    }

    private val _protectionPolicyTwo = Observer<GetLoginsetBean> {
        inData(it.protection_policy)
    }

    /**
     * These four read centerConfig and differ only in the field they pass on.
     */
    private val _gorder = Observer<ResCenterListBean> {
        inData(it.c_rule)
    }

    private val _convention = Observer<ResCenterListBean> {
        inData(it.c_conv)
    }

    private val _menu = Observer<ResCenterListBean> {
        inData(it.c_menu)
    }

    private val _platformRules = Observer<ResCenterListBean> {
        inData(it.platform_rules)
    }

    private val _businessJoinRule = Observer<GetLoginsetBean> {
        inData(it.business_join_rule)
    }

    private val _shipyardJoinRule = Observer<GetLoginsetBean> {
        inData(it.shipyard_join_rule)
    }

    private val _authRule = Observer<GetLoginsetBean> {
        inData(it.auth_rule)
    }

    private val _privacyPolicy = Observer<GetLoginsetBean> {
        inData(it.privacy_policy)
    }

    // Long presses on images are consumed; anything else falls through.
    private fun onWebLongClick(view: View): Boolean {
        // getHitTestResult describes the element under the last touch. For IMAGE_TYPE its extra
        // holds the image URL, and the !! throws if that is null.
        val mWebView: WebView = binding.contentWebView!!
        val result: WebView.HitTestResult = mWebView.getHitTestResult()
        if (result.type == WebView.HitTestResult.IMAGE_TYPE) {
            val extra = result.extra
            val url = ArrayList<String>()
            url.add(extra!!)
            val lcoation = IntArray(2)
            binding.contentWebView!!.getLocationOnScreen(lcoation)
            val height = binding.contentWebView!!.height
            val width = binding.contentWebView!!.width
            return true
        }
        return false
    }


    @SuppressLint("JavascriptInterface")
    private fun initWeb() {
        // All settings are applied before any content loads: JavaScript, DOM storage and file
        // access are on, and zoom is off. The single-column layout wraps text to the screen width.
        binding.contentWebView?.let {
            it.settings.apply {
                javaScriptEnabled = true
                blockNetworkImage = false
                allowFileAccess = true
                builtInZoomControls = false
                setSupportZoom(false)
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                defaultTextEncodingName = "utf-8"
                setDomStorageEnabled(true)
                setSupportMultipleWindows(true)
                loadWithOverviewMode = true
                useWideViewPort = true
                setAppCacheEnabled(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            binding.contentWebView!!.isLongClickable = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.contentWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            binding.contentWebView!!.setOnLongClickListener { v ->
                return@setOnLongClickListener onWebLongClick(v)
            }
        }
    }

    fun inData(content: String) {
        // With a null base URL the formatted HTML is loaded as data, so relative links in it are
        // not resolved against any site.
        binding.contentWebView.loadDataWithBaseURL(null, HtmlUtils.formatHtml(content), "text/html", "utf-8", null)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initWeb()
        // type defaults to "0" and chose to "1" when a key is absent, so a launch with extras but
        // no keys shows the personal information protection policy. With no extras at all, both
        // values are null and no branch loads anything.
        val type = this.intent.extras?.getString("type", "0")
        vm.textData.value = this.intent.extras?.getString("chose", "1")
        titleBar()!!.setBackgroundColor(Color.parseColor("#ffffff"))
        // "-1" opens a message passed in as JSON instead of a rule text.
        if (type.equals("-1")) {
            vm.isRead.value = true
            val msgListString = this.intent.extras?.getString("content")
            val msgList = Gson().fromJson(msgListString, MsgList::class.java)
            vm.msgList.value = msgList
            vm.isRead.value = true
            binding.titleView.visibility = View.GONE
            inData(msgList.content)
            titleBar()!!.setTitle("消息详情")
            // vm.markRead is called only for an unread message (isRead 0). REFRESH_USER_DATA is
            // posted on the RxBus either way, with an empty payload.
            if (msgList.isRead == 0) {
                vm.markRead(msgList.id)
            }

            RxBus.get().post("REFRESH_USER_DATA", "")
        } else {
            // Each if compares the same value against a different string, so at most one branch
            // runs. An unknown value leaves the WebView empty.
            if (vm.textData.value == "1") {
                titleBar()!!.setTitle("个人信息保护政策")
                vm.loadPolicy()
                // Observing after the load call still delivers the result, because LiveData passes
                // its latest value to a newly active observer.
                vm.loginSet.observe(this, _protectionPolicy)
            }
            if (vm.textData.value == "2") {
                titleBar()!!.setTitle("用户服务协议")
                vm.loadPolicy()
                vm.loginSet.observe(this, _serviceAgreement)
            }
            if (vm.textData.value == "3") {
                titleBar()!!.setTitle("规则")
                vm.loadCenterConfig()
                vm.centerConfig.observe(this, _gorder)
            }
            if (vm.textData.value == "4") {
                titleBar()!!.setTitle("公约")
                vm.loadCenterConfig()
                vm.centerConfig.observe(this, _convention)
            }
            if (vm.textData.value == "5") {
                titleBar()!!.setTitle("供方认可机构清单")
                vm.loadCenterConfig()
                vm.centerConfig.observe(this, _menu)
            }
            if (vm.textData.value == "6") {
                titleBar()!!.setTitle("平台规则")
                // Choice 6 loads through loadPlatformRules but reads the result from centerConfig,
                // as choices 3 to 5 do.
                vm.loadPlatformRules()
                vm.centerConfig.observe(this, _platformRules)
            }
            if (vm.textData.value == "7") {
                val content = this.intent.extras?.getString("data")
                titleBar()!!.setTitle("会员服务协议")
                // Choice 7 skips the view model and needs a "data" extra; without one the !!
                // throws.
                inData(content!!)
            }
            if (vm.textData.value == "8") {
                titleBar()!!.setTitle("商家入驻规则")
                // Choices 8 to 11 all use loadRule and loginSet, and only the observed field
                // differs.
                vm.loadRule()
                vm.loginSet.observe(this, _businessJoinRule)
            }
            if (vm.textData.value == "9") {
                titleBar()!!.setTitle("船厂入驻规则")
                vm.loadRule()
                vm.loginSet.observe(this, _shipyardJoinRule)
            }
            if (vm.textData.value == "10") {
                titleBar()!!.setTitle("实名认证授权")
                vm.loadRule()
                vm.loginSet.observe(this, _authRule)
            }
            if (vm.textData.value == "11") {
                titleBar()!!.setTitle("船百知隐私政策")
                vm.loadRule()
                vm.loginSet.observe(this, _privacyPolicy)
            }
            if (vm.textData.value == "12") {
                titleBar()!!.setTitle("隐私政策")
                vm.loadPolicy()
                vm.loginSet.observe(this, _protectionPolicyTwo)
            }
        }
    }
}
