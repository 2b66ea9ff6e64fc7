/*
 * Shows the details of one collectible item, picked by the "id" extra, and handles its purchase.
 * init sets the id on the view model, asks it for data, and then watches detailsLive and
 * orderLive. Those feed bindDetails and showOrderPayInfo. Scroll offsets go through
 * onScrollChanged to updateTitleAlpha, which switches from the middle header to a bottom header
 * that fades in. Buying runs on RxBus events: "CHOSE_PAY_TYPE" creates an order and opens a web
 * page, and "PAY_TWO_SUESS" asks the view model for the paid order.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityAllCollectDetailsBinding
import base.BaseKeyboardActivity
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import io.reactivex.disposables.Disposable
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.fenretro.ship.util.DensityUtils
import com.jaeger.library.StatusBarUtil
import com.fenretro.ship.util.click
import com.alibaba.fastjson.JSONObject
import com.tencent.mmkv.MMKV
import com.fenretro.ship.R
import com.fenretro.ship.adapter.ImagesAdapter
import com.fenretro.ship.model.MyOrderListDetail
import com.fenretro.ship.model.MyTibetaDetails
import com.fenretro.ship.model.bean.PayTypeBen
import com.fenretro.ship.utils.ColorUtils
import com.fenretro.ship.utils.PaySuccessPopup
import com.fenretro.ship.vmodel.AllCollectDetailsVModel
import image.glide.GlideImageLoader
import kotlinx.coroutines.launch
import net.ellazo.ApiServiceHolder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 藏品详情
 */
class AllCollectDetailsActivity : BaseKeyboardActivity<AllCollectDetailsVModel, ActivityAllCollectDetailsBinding>() {
    /**
     * Disposed in onDestroy and again on the back key; the null-safe calls let either path run
     * first.
     */
    var disposable: Disposable? = null
    var adapter: ImagesAdapter? = null
    /**
     * Compared with 960 in onScrollChanged to choose the fade distance, either 100 or 200 pixels.
     */
    var screenHeightPixels= 0
    /**
     * While false, onScrollChanged ignores every scroll event.
     */
    var islide=true
    /**
     * Sent with "REFRESH_SELL_LOCK" after an order is created; init replaces the "0" default with
     * the extra, which may be null.
     */
    var index:String?="0"
  
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        titleBar()?.imgRight?.setImageResource(R.drawable.ct_share)
        screenHeightPixels=DensityUtils.getScreenHeight()
        adjustTopBarHeight()
        adapter = ImagesAdapter()
        binding.rvList.adapter = adapter
        vm.layout = binding.layoutTop
        // The id is stored before getInfo is called.
        vm.idLive.value = intent?.extras?.getString("id")
        index=intent?.extras?.getString("index")

        vm.getInfo()
        // Registered after getInfo; a LiveData observer still gets the latest value once the
        // activity is active.
        vm.detailsLive.observe(this) {
            bindDetails(it)
        }
        vm.orderLive.observe(this) {
            showOrderPayInfo(it)
        }
    }


    private fun bindDetails(details: MyTibetaDetails) {

        binding.tvSubtitle.text = details.name

        if (details.proInfoObj?.ddescribe != null) {
            // Cleared first, so each new detailsLive value replaces the image list instead of
            // adding to it.
            adapter?.clearData()
            // The split keeps empty pieces: "a.png,,b.png" gives three entries, the middle one
            // empty.
            val list = details.proInfoObj?.ddescribe!!.split(",")


            val s: MutableList<String> = mutableListOf()
            for (item in list) {
                s.add(item)
            }


            adapter?.addData(s)
        }

        if (!TextUtils.isEmpty(details.proInfoObj?.detailImg)) {
            val lv = details.proInfoObj?.detailImg
            // Only the last three characters are checked: "x.gif" and "x.GIF" go to ivBack, while
            // "x.Gif" falls through to ivIcon. Only one of the two views is left visible.
            val str = lv!!.substring(lv.length - 3, lv.length)
            if (str == "gif" || str == "GIF") {
                GlideImageLoader.loadDefault(this, details.proInfoObj?.detailImg, binding.ivBack)
                binding.ivIcon.visibility = View.GONE
                binding.ivBack.visibility = View.VISIBLE
            } else {
                GlideImageLoader.loadDefault(this, details.proInfoObj?.detailImg, binding.ivIcon)
                binding.ivIcon.visibility = View.VISIBLE
                binding.ivBack.visibility = View.GONE
            }
        }
    }

    //成功购买 展示弹窗
    private fun showOrderPayInfo(order: MyOrderListDetail?) {

        // The order number is required here, while the price and pay time are passed on even when
        // null.
        PaySuccessPopup.showPaySuccessPopup(
            this@AllCollectDetailsActivity,
            binding.layoutTop, order?.payPrice, order?.payAt, order!!.orderNo
        )

    }




    override fun transluent(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    override fun isRxbus(): Boolean {
        return true
    }


    override fun vmClass(): Class<AllCollectDetailsVModel> {
        return AllCollectDetailsVModel::class.java

    }
    /**
     * At y 0 the middle header comes back. Only downward scrolls (y above oldY) update the fade,
     * so scrolling up keeps the last fade state until the top is reached. A screen 960 px tall or
     * shorter fades over 100 px, a taller one over 200 px.
     */
    private fun onScrollChanged(view: View?, x: Int, y: Int, oldX: Int, oldY: Int) {
        if(islide){
            if (y == 0){
                binding.layoutBottom.visibility = View.GONE
                binding.layoutMiddle.visibility = View.VISIBLE
            }else if (y - oldY > 0){
            if(screenHeightPixels<=960){
                updateTitleAlpha(y,100)
            }else{
                updateTitleAlpha(y,200)
            }
            }
        }

    }


    private fun updateTitleAlpha(totalScrollY: Int, maxValue: Int) {
        // At exactly maxValue neither branch runs. Past it, for example 250 with maxValue 200, the
        // bar becomes solid white and the subtitle fully opaque.
        if (totalScrollY > 0 && totalScrollY < maxValue) {
            binding.layoutMiddle.visibility = View.GONE
            binding.layoutBottom.visibility = View.VISIBLE
            // Rounded to two decimals; a fixed locale keeps '.' as the separator so parsing works
            val newValue = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(totalScrollY.toFloat() / maxValue).toFloat()
            // Example: scrolling 50 px with maxValue 200 gives 0.25, so the white background gets
            // alpha 63.75 while the subtitle gets alpha 0.25.
            val newColor = ColorUtils.changeAlpha(Color.parseColor("#FFFFFF"), 255f * newValue)
            binding.layoutBottom.setBackgroundColor(newColor)
            binding.tvSubtitle.alpha = newValue
        } else if (totalScrollY > maxValue) {
            binding.layoutBottom.setBackgroundColor(Color.WHITE)
            binding.layoutBottom.visibility = View.VISIBLE
            binding.tvSubtitle.alpha = 1f
            binding.tvSubtitle.visibility = View.VISIBLE
        }
    }

    private fun adjustTopBarHeight() {
        // Both spacer views get the status bar height, and both share one LayoutParams instance.
        if (Build.VERSION.SDK_INT >= 19) {
            val statusBarHeight = DensityUtils.getStatusBarHeight()
            val layoutParams = binding.tvTitle.layoutParams
            layoutParams.height = statusBarHeight
            binding.tvTitle.layoutParams = layoutParams
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvContent.layoutParams = layoutParams
            binding.tvContent.visibility = View.VISIBLE
        }

    }



    override fun binding(): ActivityAllCollectDetailsBinding {
        return ActivityAllCollectDetailsBinding.inflate(layoutInflater)
    }

    override fun listeners() {
        super.listeners()
        click(binding.btnSubmit) {
            // A missing or empty token stops here with a toast, so shareDetails runs only for
            // logged-in users.
            if (MMKV.defaultMMKV().decodeString("token", "").equals("")) {
                toast("登录后去购买")
                return@click
            }
            vm.shareDetails(binding.btnSubmit)
        }

        binding.scrollView.setOnScrollChangeListener { view, x, y, oldX, oldY ->
            onScrollChanged(
                view,
                x,
                y,
                oldX,
                oldY
            )
        }
        titleBar()?.imgLeft?.let { imgLeft ->
            click(imgLeft) { finishActivity() }
        }
    }
    @Subscribe(tags = [Tag("CHOSE_PAY_TYPE")])
    fun setChosePay(bean: PayTypeBen) {
        // Only choseType 3 creates an order here, with pay_type "qb", for the item currently held
        // in detailsLive.
        if (bean.choseType == 3) {
            lifecycleScope.launch {
                var param = JSONObject()
                param.put("id",vm.detailsLive.value?.id)
                param.put("pay_type","qb")
                var requestRes = vm.repository.requestWithLoading {
                    ApiServiceHolder.apiService.createOrder(param)
                }
                // A code of 0 only shows the returned message. On success the sell list is told to
                // refresh with index, the buy status is set to 1, the share helper is dismissed,
                // and the returned data opens in WebViewActivity as its url with type "2".
                if (requestRes.code == 0) {
                    toast(requestRes.info)
                } else if (requestRes.ok(true)) {
                    RxBus.get().post("REFRESH_SELL_LOCK", index)
                    vm.buyStatusLive.value=1
                    vm.shareHelper?.dismiss()
                  ActivityNavigator.start(context(), WebViewActivity::class.java,
                      BundleBuilder().put("url", "${requestRes.data.toString()}").put("type", "2").build())
                }
            }
        }
    }
    @Subscribe(tags = [Tag("PAY_TWO_SUESS")])
    fun setPayTwoSuess(orderNo: String) {
        // Broadcasts a sell-list refresh, then requests the order by its number.
        RxBus.get().post("REFRESH_SELL", "")
        vm.getMyOrder(orderNo)
    }
    override fun onDestroy() {
        super.onDestroy()
        disposable?.let {
            it.dispose()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is handled here without calling super: it disposes and finishes, and
        // returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            disposable?.let {
                it.dispose()
            }
            finishActivity()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
