/*
 * Shows a shop item loaded by the "id" extra and fades in a white title bar as the page scrolls.
 * init measures the screen height, sizes the status bar spacers, attaches ImagesAdapter and
 * observes shopDetailLiveData, whose values bindShopDetail turns into the image list and main
 * picture. The scroll listener set in listeners passes offsets to onScrollChanged, which swaps
 * layout2 and layout3 and hands the distance to updateTitleAlpha with a threshold picked from
 * screenHeightPixels. The back key and the REFRESH_SHOP and REFRESH_SHOP_HOME events all finish
 * the screen.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import base.BaseKeyboardActivity
import app.binding.IntegralDetailsBinding
import com.fenretro.ship.R
import com.fenretro.ship.adapter.ImagesAdapter
import com.fenretro.ship.model.ShopDetailBean
import com.fenretro.ship.utils.ColorUtils
import com.fenretro.ship.vmodel.IntegralDetailsVModel
import image.glide.GlideImageLoader
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import com.jaeger.library.StatusBarUtil
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.fenretro.ship.util.click
import com.fenretro.ship.util.DensityUtils
import io.reactivex.disposables.Disposable

class ShopDetailActivity2 : BaseKeyboardActivity<IntegralDetailsVModel, IntegralDetailsBinding>() {

    /**
     * Gates all scroll handling in onScrollChanged.
     */
    var islide: Boolean = true
    /**
     * Stays 0 until init measures the screen, and 0 would choose the 100-pixel threshold.
     */
    var screenHeightPixels = 0
    var adapter: ImagesAdapter? = null
    var disposable: Disposable? = null
    override fun vmClass(): Class<IntegralDetailsVModel> = IntegralDetailsVModel::class.java


    override fun isRxbus(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun binding(): IntegralDetailsBinding = IntegralDetailsBinding.inflate(layoutInflater)


    override fun listeners() {
        super.listeners()
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { view, x, y, oldx, oldy ->
            onScrollChanged(view, x, y, oldx, oldy)
        })
        titleBar()?.imgLeft?.let { it.click { finishActivity() } }
        // Both icons open the goods detail through the view model.
        binding.ivIcon3.click {
            vm.openGoodsDetail()
        }
        binding.ivIcon4.click {
            vm.openGoodsDetail()
        }
    }

    /**
     * 页面控件滚动
     */
    private fun onScrollChanged(view: View, x: Int, y: Int, oldx: Int, oldy: Int) {
        // Only the top position and downward moves are handled; scrolling up away from the top
        // leaves the title as it is.
        if (islide) {

            if (y == 0) {
                binding.layout3.visibility = View.GONE
                binding.layout2.visibility = View.VISIBLE
            } else if (y - oldy > 0) {
                //向下滚动

                if (screenHeightPixels <= 960) {
                    updateTitleAlpha(y, 100)
                } else {
                    updateTitleAlpha(y, 200)
                }


            }
        }

    }

    //根据滑动的距离设置title的透明度
    private fun updateTitleAlpha(distance: Int, maxDistance: Int) {
        //大于0,小于最大距离时候设置透明度
        if (distance > 0 && distance < maxDistance) {
            binding.layout2.visibility = View.GONE
            binding.layout3.visibility = View.VISIBLE
            // The US symbols keep the decimal point a dot, so toFloat can parse the text in any
            // locale; the value is rounded to two places, e.g. 150 of 200 gives "0.75", a blend of
            // 191.25.
            val df = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US))//格式化小数
            // For example, distance 50 with maxDistance 200 gives 0.25, a blend value of 255 *
            // 0.25 = 63.75, and tvValue2 alpha 0.25.
            val num =
                distance.toFloat() / maxDistance
            binding.layout3.setBackgroundColor(
                ColorUtils.changeAlpha(
                    Color.parseColor(
                        "#FFFFFF"
                    ),
                    255 * (df.format(num)).toFloat()
                )
            )


            binding.tvValue2.alpha = (df.format(num)).toFloat()//改变透明度
        } else if (distance > maxDistance) {
            binding.layout3.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.layout3.visibility = View.VISIBLE
            binding.tvValue2.alpha = 1f
            binding.tvValue2.visibility = View.VISIBLE

        }
    }

    /**
     * 19（4.4）以上版本，设置状态栏高度
     */
    private fun adjustStatusBarHeight() {
        if (Build.VERSION.SDK_INT >= 19) {
            val statusBarHeight = DensityUtils.getStatusBarHeight()
            // The same LayoutParams object is given to tvValue1 and tvValue3, so both take the
            // status bar height.
            val params = binding.tvValue1.layoutParams
            params.height = statusBarHeight
            binding.tvValue1.layoutParams = params
            binding.tvValue1.visibility = View.VISIBLE
            binding.tvValue3.layoutParams = params
            binding.tvValue3.visibility = View.VISIBLE
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        titleBar()?.imgRight?.setImageResource(R.drawable.ct_share)

        this.screenHeightPixels = DensityUtils.getScreenHeight()//获取手机高度
        adjustStatusBarHeight()
        adapter = ImagesAdapter()
        binding.recyclerView.adapter = adapter

        vm.setContainer(binding.layout1)
        val id = intent?.extras?.getString("id")
        // The "id" extra is required; !! throws if it is missing.
        vm.getInfo(id!!)
        vm.shopDetailLiveData.observe(this) {
            bindShopDetail(it)
        }

    }

    private fun bindShopDetail(it: ShopDetailBean) {
        adapter?.clearData()
        // Each comma-separated entry becomes one list item, e.g. "a,b" gives two; an empty
        // ddescribe gives one empty item, since split returns a single empty string.
        val split = it.ddescribe.split(",")
        val list_id = ArrayList<String>()
        for (i in split) {
            list_id.add(i)
        }
        adapter?.addData(list_id)

        if (!TextUtils.isEmpty(it.pic)) {
            // The last three characters decide: gif or GIF loads into ivIcon1, anything else into
            // ivIcon2; an empty pic leaves both views as they were.
            val left_background = it.pic.substring(it.pic.length - 3, it.pic.length)
            if (left_background == "gif" || left_background == "GIF") {
                GlideImageLoader.loadDefault(this, it.pic, binding.ivIcon1)
                binding.ivIcon2.visibility = View.GONE
                binding.ivIcon1.visibility = View.VISIBLE
            } else {
                GlideImageLoader.loadDefault(this, it.pic, binding.ivIcon2)
                binding.ivIcon2.visibility = View.VISIBLE
                binding.ivIcon1.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode === KeyEvent.KEYCODE_BACK) {
            disposable?.dispose()
            finishActivity()
            // Returns false without calling super, so the default back handling is skipped after
            // finishing.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Either refresh event closes the screen; the payload is ignored.
     */
    @Subscribe(tags = [Tag("REFRESH_SHOP")])
    fun setRefreshShop(type: String) {
        finishActivity()
    }

    @Subscribe(tags = [Tag("REFRESH_SHOP_HOME")])
    fun setRefreshShopHome(type: String) {
        finishActivity()
    }
}
