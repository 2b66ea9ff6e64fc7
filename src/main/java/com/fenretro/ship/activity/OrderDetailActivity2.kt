/*
 * Order detail screen: init makes the status bar transparent, asks the view model to load the
 * order whose id arrives in the "orderid" extra, and observes the result. Each delivered detail
 * goes to bindOrderDetail, which only chooses and loads the cover image: a cover ending in gif or
 * GIF goes full size into mImageIcon, any other cover loads at 150×150 into mImageCover, and a
 * missing cover leaves mImageCover visible with nothing loaded.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.fenretro.ship.model.MyOrderListDetail
import com.fenretro.ship.vmodel.GiftOrderVModel
import app.binding.ActivityGiftOrderBinding
import base.BaseKeyboardActivity
import image.glide.GlideImageLoader

class OrderDetailActivity2 : BaseKeyboardActivity<GiftOrderVModel, ActivityGiftOrderBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        com.jaeger.library.StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        // The id must be present; a missing one throws here.
        val orderid = intent?.extras?.getString("orderid")
        vm.getOrderDetals(orderid!!)
        // Observing after starting the load still works, because LiveData hands its latest value
        // to a newly active observer.
        vm.orderDetail.observe(this, Observer {
            bindOrderDetail(it)
        })
    }

    private fun bindOrderDetail(it: MyOrderListDetail?) {
        // A null detail leaves the views unchanged.
        if (it == null) return
        if (!TextUtils.isEmpty(it.proInfoObj.cover)) {
            val cover = it.proInfoObj.cover!!
            //获取图片地址后缀
            val substring = cover.substring(cover.length - 3, cover.length)
            //图片为gif
            if ((substring == "gif" || substring == "GIF")) {
                GlideImageLoader.loadDefault(context(), cover, binding.mImageIcon)
                binding.mImageIcon.visibility = View.VISIBLE
                binding.mImageCover.visibility = View.GONE
            } else {
                GlideImageLoader.loadOverride(
                    context(),
                    cover,
                    150,
                    150,
                    binding.mImageCover
                )
                binding.mImageIcon.visibility = View.GONE
                binding.mImageCover.visibility = View.VISIBLE
            }
        } else {
            binding.mImageIcon.visibility = View.GONE
            binding.mImageCover.visibility = View.VISIBLE
        }
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    override fun binding(): ActivityGiftOrderBinding {
        return ActivityGiftOrderBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<GiftOrderVModel> {
        return GiftOrderVModel::class.java
    }
}
