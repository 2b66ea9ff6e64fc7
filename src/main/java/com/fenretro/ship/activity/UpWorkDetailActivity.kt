/*
 * Shows one repair request under a transparent status bar. The request is fetched by the "id"
 * extra, and the view updates whenever the detail arrives. The price decides whether the title or
 * the subtitle view is visible, and the request images fill a spaced grid list. The button opens
 * WorkerActivity with the request id and the user's nickname.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import base.BaseKeyboardActivity
import app.binding.ActivityUpworkDetailBinding
import com.fenretro.ship.adapter.ImgsAdapter
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.vmodel.UpWorkDetailVModel
import com.fenretro.ship.util.click
import com.jaeger.library.StatusBarUtil
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder
import com.fenretro.ship.util.DensityUtils

class UpWorkDetailActivity : BaseKeyboardActivity<UpWorkDetailVModel, ActivityUpworkDetailBinding>()  {

    override fun binding(): ActivityUpworkDetailBinding {
        return ActivityUpworkDetailBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
        return null
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun vmClass(): Class<UpWorkDetailVModel> {
        return UpWorkDetailVModel::class.java
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // A colour whose alpha byte is 00 makes the status bar fully transparent.
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))

        // The repair id must be set before fetchInfo, which uses it; a missing extra leaves it
        // null.
        vm.repairId =  intent.extras?.getString("id")

        vm.fetchInfo()

        vm.detail.observe(this){
            if(it.price.isNullOrEmpty()){
                binding.subtitleView.visibility = View.GONE
                binding.titleView.visibility = View.VISIBLE
            }else{
                if(it.price.toDouble() > 0){
                    binding.subtitleView.visibility = View.VISIBLE
                    binding.titleView.visibility = View.GONE
                }else{
                    binding.subtitleView.visibility = View.GONE
                    binding.titleView.visibility = View.VISIBLE
                }
            }

            // With no images, the recycler keeps no adapter.
            if(it.repair.imgs != null && !it.repair.imgs.isEmpty()){
                val adapter = ImgsAdapter()
                binding.recyclerView.adapter = adapter

                binding.recyclerView.addItemDecoration(ItemDecorations
                    .SpaceDecorationBuilder(this)
                    .setSpace(DensityUtils.dp2px(7f))
                    .build())

                adapter.setList(it.repair.imgs)
            }
        }
    }

    override fun listeners() {
        super.listeners()

        // The id and nickname are read from the latest detail value, so they are null if no detail
        // has arrived yet.
        binding.button.click {
            ActivityNavigator.start(context(), WorkerActivity::class.java, BundleBuilder().put("id", vm.detail.value?.repair?.id).put("nickname",vm.detail.value?.user?.nickname).build())
        }
    }
}
