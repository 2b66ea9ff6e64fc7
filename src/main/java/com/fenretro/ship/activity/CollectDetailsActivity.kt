/*
 * Shows the details of one collected item and lets the user share it, open it or reset it. The
 * activity reads an "id" extra, hands it to CollectDetailsVModel, loads the details, and then
 * renders the name, the description images and one detail image from the observed LiveData.
 * Scrolling the page fades in a white title bar. Both share buttons request storage permissions
 * before calling vm.shareGoods(). RxBus events either close the screen or reload its data.
 */
package com.fenretro.ship.activity

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityCollectDetailsBinding
import base.BaseKeyboardActivity
import com.eazypermissions.coroutinespermission.PermissionManager
import com.fenretro.ship.R
import com.fenretro.ship.adapter.ImagesAdapter
import com.fenretro.ship.model.MyTibetaDetails
import com.fenretro.ship.model.OpenBoxCollection
import com.fenretro.ship.model.SellSuessBean
import com.fenretro.ship.utils.ColorUtils
import com.fenretro.ship.utils.OpenNoPopupHelper
import com.fenretro.ship.utils.OpenTipsPopup
import com.fenretro.ship.vmodel.CollectDetailsVModel
import image.glide.GlideImageLoader
import kotlinx.coroutines.launch
import com.eazypermissions.common.model.PermissionResult
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenretro.ship.util.click
import com.fenretro.ship.update.util.ChoiceLocalData
import com.fenretro.ship.util.DensityUtils
import java.text.DecimalFormat
import com.jaeger.library.StatusBarUtil
import io.reactivex.disposables.Disposable

class CollectDetailsActivity :
    BaseKeyboardActivity<CollectDetailsVModel, ActivityCollectDetailsBinding>() {

    /**
     * Disposed on the back key and again in onDestroy.
     */
    var disposable: Disposable? = null

    //屏幕高度
    var screenHeightPixels: Int = 0
    var islide = true //是否随滑动切换顶部栏
    var adapter: ImagesAdapter? = null

    override fun binding(): ActivityCollectDetailsBinding {
        return ActivityCollectDetailsBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<CollectDetailsVModel> {
        return CollectDetailsVModel::class.java
    }

    override fun title(): String? = null

    /**
     * The screen is translucent, because transluent() returns true. So the status-bar padding set
     * here keeps the content below the system bar.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        //状态栏颜色
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        //右侧分享按钮
        titleBar()?.imgRight?.setImageResource(R.drawable.ct_share)
        //获取当前屏幕高度
        screenHeightPixels = DensityUtils.getScreenHeight();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 获得状态栏高度
            val statusBarHeight = DensityUtils.getStatusBarHeight()
            // The same LayoutParams object is set on both textFirst and textThird, so both padding
            // views share one height.
            val params = binding.textFirst.getLayoutParams()
            params.height = statusBarHeight
            binding.textFirst.setLayoutParams(params)
            binding.textFirst.setVisibility(View.VISIBLE)
            binding.textThird.setLayoutParams(params)
            binding.textThird.setVisibility(View.VISIBLE)
        }
        adapter = ImagesAdapter()
        binding.recyclerView.setAdapter(adapter)
        // The view model gets layoutFirst as its layout before any load starts.
        vm.layout = binding.layoutFirst
        // If the extra is absent, a null id is written to collectId before loading.
        val id = intent?.extras?.getString("id")
        vm.collectId.value = id
        vm.loadDetails()
        // Observers are added after loadDetails(). LiveData still delivers the latest value once
        // the activity is active, so an early result is not lost.
        vm.details.observe(this) {
            bindDetails(it)
        }
        vm.openBoxResult.observe(this) {
            showOpenBoxCollection(it)
        }
        vm.boolState.observe(this) {
            showLoadingState(it)
        }
    }

    override fun transluent(): Boolean {
        return true
    }

    private fun bindDetails(details: MyTibetaDetails) {
        binding.textSecond.text = details.name
        if (details.proInfoObj?.ddescribe != null) {
            // Clearing first keeps a repeated bind, such as after a reload, from appending to the
            // earlier list.
            adapter?.clearData()
            // A comma-separated string becomes one adapter item per part. For example,
            // "a.jpg,b.jpg" gives two items.
            val list = details.proInfoObj?.ddescribe!!.split(",")
            adapter?.addData(list)
        }
        if (!TextUtils.isEmpty(details.proInfoObj?.detailImg)) {

            // The last three characters serve as the extension. "x.GIF" and "x.gif" match, but
            // "x.Gif" does not and goes to imageRight.
            val end = details.proInfoObj?.detailImg!!.substring(
                details.proInfoObj?.detailImg!!.length - 3,
                details.proInfoObj?.detailImg!!.length
            )
            // GIFs show in imageLeft and other images in imageRight. Exactly one of the two views
            // is visible afterwards.
            if (end == "gif" || end == "GIF") {
                GlideImageLoader.loadDefault(
                    this,
                    details.proInfoObj?.detailImg,
                    binding.imageLeft
                )
                binding.imageRight.visibility = View.GONE
                binding.imageLeft.visibility = View.VISIBLE
            } else {
                GlideImageLoader.loadDefault(
                    this,
                    details.proInfoObj?.detailImg,
                    binding.imageRight
                )
                binding.imageRight.visibility = View.VISIBLE
                binding.imageLeft.visibility = View.GONE
            }
        }
    }

    private fun showOpenBoxCollection(collection: OpenBoxCollection) {
        // Shows the open-box result in a popup anchored to layoutFirst.
        OpenTipsPopup.show(context(), collection, binding.layoutFirst, object :
            ChoiceLocalData {
            override fun onRestuse(s: String) {
            }

        })
    }

    /**
     * Any emitted value, whether true, false or null, opens the popup. The value itself is not
     * read.
     */
    private fun showLoadingState(b1: Boolean?) {
        OpenNoPopupHelper.showOpenNoPopup(context(), binding.layoutFirst)
    }

    override fun listeners() {
        super.listeners()
        // Both layouts trigger the same vm.reset().
        binding.layoutSecond.click { vm.reset() }
        binding.layoutThird.click { vm.reset() }
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            handleScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
        titleBar()?.imgLeft?.click {
            finishActivity()
        }
        // Both share buttons run the same flow. A lifecycleScope coroutine suspends on the
        // permission request with code 1000, and only PermissionGranted leads to shareGoods(). Any
        // other result does nothing.
        binding.imageFirst.click {
            //分享商品点击
            lifecycleScope.launch {
                val result = PermissionManager.requestPermissions(
                    this@CollectDetailsActivity,
                    1000,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                when (result) {
                    is PermissionResult.PermissionGranted -> {
                        vm.shareGoods()
                    }

                    else -> {}
                }
            }
        }
        binding.imageSecond.click {
            lifecycleScope.launch {
                val result = PermissionManager.requestPermissions(
                    this@CollectDetailsActivity,
                    1000,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                when (result) {
                    is PermissionResult.PermissionGranted -> {
                        vm.shareGoods()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 按键监听
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key disposes the subscription and finishes through finishActivity(). Other keys
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            disposable?.dispose()
            finishActivity()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    private fun handleScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // At the very top, the plain header (layoutFifth) returns. Otherwise the bar only updates
        // while scrollY grows, so scrolling back up leaves its state unchanged until scrollY
        // reaches 0.
        if (islide) {
            if (scrollY == 0) {
                binding.layoutSixth.visibility = View.GONE
                binding.layoutFifth.visibility = View.VISIBLE
            } else {
                if (scrollY - oldScrollY > 0) {
                    // Screens up to 960 px tall fade over 100 px, and taller ones over 200 px. For
                    // example, scrollY 150 on a 1920 px screen gives alpha 0.75.
                    if (screenHeightPixels <= 960) {
                        updateTitleAlpha(scrollY, 100)
                    } else {
                        updateTitleAlpha(scrollY, 200)
                    }
                }
            }
        }
    }

    private fun updateTitleAlpha(scrollY: Int, maxScrollDistance: Int) {
        // When scrollY equals maxScrollDistance exactly, neither branch runs and the bar keeps its
        // previous look.
        if (scrollY > 0 && scrollY < maxScrollDistance) {
            binding.layoutFifth.visibility = View.GONE
            binding.layoutSixth.visibility = View.VISIBLE
            // 渐变过程
            // 计算当前的透明度
            val df = DecimalFormat("0.00")
            // The ratio is rounded to two decimals. For scrollY 50 and max 200 this gives 0.25,
            // which makes the title 25% opaque and the background alpha 255 * 0.25 = 63.75.
            val str: String = df.format(scrollY.toFloat() / maxScrollDistance)
            val alpha: Float = str.toFloat()
            // 颜色的变化过程
            val startColor = Color.parseColor("#FFFFFF")
            // 将颜色的透明度按照alpha值递增
            var newColor = ColorUtils.changeAlpha(startColor, 255 * alpha)
            binding.layoutSixth.setBackgroundColor(newColor)
            binding.textSecond.alpha = alpha
        } else if (scrollY > maxScrollDistance) {
            // 已经移动超过指定距离就保持这个透明度
            binding.layoutFifth.visibility = View.GONE
            // Past the distance, the bar is fully white and the title is fully opaque.
            binding.layoutSixth.setBackgroundColor(Color.WHITE)
            binding.layoutSixth.visibility = View.VISIBLE
            binding.textSecond.alpha = 1F
            binding.textSecond.visibility = View.VISIBLE
        }
    }

    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * A completed sale closes this screen through finishActivity().
     */
    @Subscribe(tags = [Tag(value = "SELL_SECOND_SUESS")])
    fun sellSecondSuess(sellSuessBean: SellSuessBean) {
        finishActivity()
    }

    /**
     * Closes with finish() directly, not finishActivity().
     */
    @Subscribe(tags = [Tag(value = "REFRESH_ZENG")])
    fun setRefreshList(type: String) {
        finish()
    }

    /**
     * Reloads the details in place through loadDetailsTo() instead of closing.
     */
    @Subscribe(tags = [Tag(value = "REFRESH_ZHOU")])
    fun setRefreshZhou(type: String) {
        vm.loadDetailsTo()
    }

}
