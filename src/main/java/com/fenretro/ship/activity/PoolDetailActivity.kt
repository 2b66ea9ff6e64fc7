/*
 * Shows the detail of one pool entry, whose id must be in the "id" extra, or the !! throws. init
 * starts loading both the detail and a share URL. Each detail result fills the bottom list from
 * gzll and the top image list from zz_imgs. Tapping the background image opens a share popup built
 * from both loaded values.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import app.binding.ActivityPoolDetailBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.adapter.LookImgAdapter
import com.fenretro.ship.adapter.PoolGzjlAdapter
import com.fenretro.ship.model.PollListBean
import com.fenretro.ship.utils.ImageShareHelper
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.vmodel.PoolDetailVModel
import com.fenretro.ship.util.click
import com.fenretro.ship.util.DensityUtils
import com.jaeger.library.StatusBarUtil

class PoolDetailActivity : BaseKeyboardActivity<PoolDetailVModel, ActivityPoolDetailBinding>() {

    override fun binding(): ActivityPoolDetailBinding {
        return ActivityPoolDetailBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<PoolDetailVModel> {
        return PoolDetailVModel::class.java
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
       StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        val id = intent.extras?.getString("id")
        vm.loadPollDetail(id!!)
        vm.loadShareUrl()

        // Each new detail value builds new adapters for both lists.
        vm.pollDetail.observe(this){
            showDetailLists(it)
        }
    }

    private fun showDetailLists(result: PollListBean) {
        result.let {

            // A null or empty gzll leaves the bottom list without an adapter.
            if (it.gzll != null && it.gzll.isNotEmpty()) {
                val adapter = PoolGzjlAdapter()
                binding.bottomRecyclerView.adapter = adapter
                adapter.setList(it.gzll)
            }

            if (it.zz_imgs != null && it.zz_imgs.isNotEmpty()) {
                val adapter = LookImgAdapter()
                binding.topRecyclerView.adapter = adapter
                // Adds 8 dp of spacing, converted to pixels, between the images in the top list.
                binding.topRecyclerView.addItemDecoration(
                    ItemDecorations.SpaceDecorationBuilder(context()).setSpace(DensityUtils.dp2px(8f))
                        .build()
                )
                adapter.setList(it.zz_imgs)
            }
        }
    }

    override fun listeners() {
        super.listeners()
        binding.backgroundImage.click {
            // vm.pollDetail must already hold a value when tapped, because of the !!; shareUrl may
            // still be null.
            ImageShareHelper.showSharePopup(context(),vm.shareUrl.value,vm.pollDetail.value!!,binding.backgroundImage)
        }
    }
}
