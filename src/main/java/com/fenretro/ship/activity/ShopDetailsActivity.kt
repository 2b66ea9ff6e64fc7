/*
 * Shows order details from JSON in the item extra. init parses it with Gson into a
 * ShopDetailsBean, puts it into shopDetails and observes that LiveData, so showShopDetails renders
 * the picture. The status bar colour has alpha 00, fully transparent, over the translucent window
 * that transluent requests.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.binding.MallOrderBinding
import base.BaseKeyboardActivity
import com.google.gson.Gson
import com.fenretro.ship.model.ShopDetailsBean
import com.fenretro.ship.vmodel.ShopDetailsViewModel
import image.glide.GlideImageLoader
import com.jaeger.library.StatusBarUtil

//商城二级-订单信息 订单详情
class ShopDetailsActivity : BaseKeyboardActivity<ShopDetailsViewModel, MallOrderBinding>() {

    override fun transluent() = true

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        val str = intent.extras?.getString("item")
        // A missing extra gives a null string, Gson returns null for null input, and
        // showShopDetails then returns without changing the views.
        val item = Gson().fromJson(str, ShopDetailsBean::class.java)
        vm.shopDetails.setValue(item)
        vm.shopDetails.observe(this) {
            //显示数据
            showShopDetails(it)
        }
    }

    private fun showShopDetails(bean: ShopDetailsBean?) {
        if (bean == null) return
        if (!TextUtils.isEmpty(bean.pic)) {
            // A pic ending in gif or GIF goes to icon unscaled; any other goes to image at 150 by
            // 150, with the other view hidden.
            val suffix = bean.pic!!.substring(bean.pic!!.length - 3, bean.pic!!.length)
            if (suffix == "gif" || suffix == "GIF") {
                GlideImageLoader.loadDefault(context(), bean.pic, binding.icon)
                binding.icon.visibility = View.VISIBLE
                binding.image.visibility = View.GONE
            } else {
                GlideImageLoader.loadOverride(context(), bean.pic, 150, 150, binding.image)
                binding.icon.visibility = View.GONE
                binding.image.visibility = View.VISIBLE
            }
        } else {
            binding.icon.visibility = View.GONE
            binding.image.visibility = View.VISIBLE
        }
    }

    override fun binding() = MallOrderBinding.inflate(layoutInflater)
    override fun vmClass(): Class<ShopDetailsViewModel> {
        return ShopDetailsViewModel::class.java
    }

    override fun title(): String? = null

}
