/*
 * Shows a market item detail from JSON in the bean extra instead of loading it. init parses the
 * JSON with Gson into a SecondListTo, pushes it into the view model's LiveData and observes that
 * same LiveData, so showGoodsDetails renders the pushed value and any later change. The status bar
 * is set to a fully transparent colour, and the view model receives the container view.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.binding.MarketDetailsBinding
import base.BaseKeyboardActivity
import com.google.gson.Gson
import com.fenretro.ship.model.SecondListTo
import com.fenretro.ship.vmodel.MarketDetailsVModel
import image.glide.GlideImageLoader
import com.jaeger.library.StatusBarUtil

//商城-→二级市场-详情
class GoodsDetailActivity : BaseKeyboardActivity<MarketDetailsVModel, MarketDetailsBinding>() {


    override fun transluent(): Boolean {
        return true
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        vm.setContainer(binding.container)
        val json = intent.extras?.getString("bean")
        val item = Gson().fromJson(json,SecondListTo::class.java)
        // setValue runs before observe, but LiveData hands its current value to an observer once
        // the screen is started, so the parsed item is still shown.
        vm.getSecondList().setValue(item)
        vm.getSecondList().observe(this){
            //显示数据
            showGoodsDetails(it)
        }
    }

    private fun showGoodsDetails(to: SecondListTo?) {
        if (to == null) return
        if (!TextUtils.isEmpty(to.proInfoObj.cover)) {//判断是否是动态图
            // Last three characters decide the view: gif or GIF covers load unscaled into
            // arrowView, other covers load at 150 by 150 into imageView.
            val suffix = to.proInfoObj.cover!!.substring(to.proInfoObj.cover!!.length - 3, to.proInfoObj.cover!!.length)
            if (suffix == "gif" || suffix == "GIF") {
                GlideImageLoader.loadDefault(context(), to.proInfoObj.cover, binding.arrowView)
                binding.arrowView.visibility = View.VISIBLE
                binding.imageView.visibility = View.GONE
            } else {
                GlideImageLoader.loadOverride(context(), to.proInfoObj.cover, 150, 150, binding.imageView)
                binding.arrowView.visibility = View.GONE
                binding.imageView.visibility = View.VISIBLE
            }
        } else { //默认使用静态图片
            binding.arrowView.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE
        }
    }

    override fun title(): String? = null

    override fun binding() = MarketDetailsBinding.inflate(layoutInflater)
    override fun vmClass() = MarketDetailsVModel::class.java

}
