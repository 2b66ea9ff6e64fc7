/*
 * Shows one library item. init configures the WebView, then reads the "id" and "type" extras into
 * the view model and asks it to load the detail through one of two loaders. It then observes
 * vm.detail to fill in the web body, video cover, image grid, file list and publish label. A
 * section whose data is null or empty is hidden with GONE. Whether "type" was absent, meaning
 * sourceType is null, also picks the share link's type parameter and which share-report call runs
 * on a SHARE_SUCCESS RxBus event. Tapping the video opens VideoPlayActivity with the video URL,
 * and tapping the bottom bar opens the share popup once detail has a value.
 */
package com.fenretro.ship.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import base.BaseKeyboardActivity
import com.fenretro.ship.util.click
import com.fenretro.ship.adapter.LibraryFileAdapter
import com.fenretro.ship.utils.HtmlUtils
import com.fenretro.ship.utils.SharePopup
import com.fenretro.ship.vmodel.LibraryDetailVModel
import app.binding.ActivityLibraryDetailBinding
import java.util.ArrayList
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class LibraryDetailActivity : BaseKeyboardActivity<LibraryDetailVModel, ActivityLibraryDetailBinding>() {
    override fun vmClass(): Class<LibraryDetailVModel> {
        return LibraryDetailVModel::class.java
    }

    override fun binding(): ActivityLibraryDetailBinding {
        return ActivityLibraryDetailBinding.inflate(layoutInflater)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String {
        return ""
    }

   override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initWeb()
        // A missing id becomes an empty string, so knowId is never null.
        vm.knowId = intent.extras?.getString("id") ?: ""
        vm.sourceType = intent.extras?.getString("type")
        // A missing "type" extra selects getInfo with resultFlag true; any present value, even an
        // empty one, selects getBaiInfo with resultFlag false.
        if (vm.sourceType==null) {
            vm.resultFlag.value = true
            vm.getInfo()
        } else {
            vm.resultFlag.value = false
            vm.getBaiInfo()
        }

        // Runs on every new detail value, so each emission redraws all sections and, when files
        // exist, installs a fresh LibraryFileAdapter.
        vm.detail.observe(this) {

            // The body is wrapped by HtmlUtils.formatHtml and loaded as UTF-8 HTML with no base URL.
            binding.webView.loadDataWithBaseURL(
                null, HtmlUtils.formatHtml(
                    it.content
                ), "text/html", "utf-8", null
            )



            if (it.video.isNullOrEmpty()) {
                binding.videoView.visibility = View.GONE
            } else {
                binding.videoView.visibility = View.VISIBLE
                binding.videoView.setCover(it.video, context())
            }
            if (it.imgs.isNullOrEmpty()) {
                binding.layoutHeader.visibility = View.GONE
            } else {
                binding.layoutHeader.visibility = View.VISIBLE
                // The grid is set not to show all images before the list is passed in with the
                // argument 1.
                binding.imageGrid?.setIsShowAll(false)
                binding.imageGrid?.setImages(it.imgs, 1)
            }
            if (it.file.isNullOrEmpty()) {
                binding.recyclerComments.visibility = View.GONE
            } else {
                val fileAdapter = LibraryFileAdapter()
                binding.recyclerComments.adapter = fileAdapter
                fileAdapter.setList(it.file)
                binding.recyclerComments.visibility = View.VISIBLE
            }
            if (it.create_at.isNullOrEmpty()) {
            } else {
                try {

                    // Only the text before the first space is kept for the label; a value with no
                    // space is kept whole.
                    val strs = it.create_at.split(" ")
                    binding.contentText.setText("发布于"+strs[0])
                } catch (e: Exception) {
                    binding.contentText.setText("发布于"+it.create_at)
                }
            }
        }


    }
    override fun listeners() {
        super.listeners()
        click(binding.videoView) {
            ActivityNavigator.start(context(), VideoPlayActivity::class.java,
                BundleBuilder().put("url",vm.detail.value?.video).build())
        }

        click(binding.layoutBottom) {
            // Taps before the detail has loaded do nothing.
            if (vm.detail.value!=null) {
                // The link ends with the item's knowId and type=1, replaced below by type=2 when
                // sourceType is null.
                var shareUrl = "https://share.example/h5/index.html#/?id=" + vm.knowId + "&type=1"

                if (vm.sourceType==null)
                    shareUrl = "https://share.example/h5/index.html#/?id=" + vm.knowId + "&type=2"

                SharePopup.showSharePopup(context(), shareUrl,vm.detail.value?.title!!, binding.layoutBottom)
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun initWeb() {
        // All settings below apply only when the binding holds a WebView.
        if (binding.webView != null) {
            val webSettings: WebSettings = binding.webView.getSettings()

            // JavaScript and DOM storage are on, while file access, zoom and zoom controls are
            // off.
            webSettings.setJavaScriptEnabled(true)
            webSettings.setBlockNetworkImage(false)
            webSettings.setAllowFileAccess(false)
            webSettings.setBuiltInZoomControls(false)
            webSettings.setSupportZoom(false)
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
            webSettings.setDefaultTextEncodingName("utf-8")
            webSettings.setDomStorageEnabled(true)
            webSettings.setSupportMultipleWindows(true)
            // Overview mode together with a wide viewport makes the page lay out at its own width
            // and then fit the screen.
            webSettings.setLoadWithOverviewMode(true)
            webSettings.setUseWideViewPort(true)
            webSettings.setAppCacheEnabled(true)
            // setMixedContentMode exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            }
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)

            binding.webView.setLongClickable(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.webView.getSettings()
                    .setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            }


            // The listener returns onWebLongClick's result, so a true value consumes the long
            // press.
            binding.webView.setOnLongClickListener { v -> onWebLongClick(v) }
        }
    }



    /**
     * The event's string is ignored. A null sourceType reports the share through
     * setTeachknowshare, and any other value goes through setKnowshare.
     */
    @Subscribe(tags = [Tag("SHARE_SUCCESS")])
    fun shareSuccess(type:String) {
        if (vm.sourceType==null) {
            vm.setTeachknowshare()
        } else {
            vm.setKnowshare()
        }
    }
    /**
     * Returns true only when the press lands on an image, which consumes it. Every other hit type
     * returns false so the WebView's own long-press handling continues.
     */
    private fun onWebLongClick(v: View): Boolean {
        val webView = binding.webView
        val result = webView.hitTestResult
        if (result.type == WebView.HitTestResult.IMAGE_TYPE) {
            val imageUrl = result.extra

            // The image URL and the view's position and size are read but not used further
            val imgUrlList = ArrayList<String?>()

            imgUrlList.add(imageUrl)

            val webViewLocation = IntArray(2)
            webView.getLocationOnScreen(webViewLocation)
            webView.height
            webView.width
            return true
        }
        return false
    }
}
