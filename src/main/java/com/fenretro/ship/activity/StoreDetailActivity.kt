/*
 * Shows the detail page for one store. The "admin_id" extra is handed to the view model, the store
 * info is loaded, and the observed result fills a grid of images or videos. A map button gives
 * directions to the store's address using the same info.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import app.binding.ActivityStoreDetailBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.adapter.FrimImgAdapter
import com.fenretro.ship.adapter.ImgOrVideoAdapter
import com.fenretro.ship.utils.MapNavPopup
import com.fenretro.ship.view.ItemDecorations
import com.fenretro.ship.vmodel.StoreDetailVModel
import com.fenretro.ship.util.click
import com.fenretro.ship.util.DensityUtils
import com.jaeger.library.StatusBarUtil

class StoreDetailActivity : BaseKeyboardActivity<StoreDetailVModel, ActivityStoreDetailBinding>() {
    override fun transluent(): Boolean {
        return true
    }

    override fun title(): String? {
        return null
    }

    override fun binding(): ActivityStoreDetailBinding {
        return ActivityStoreDetailBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<StoreDetailVModel> {
        return StoreDetailVModel::class.java
    }

    var adapter: FrimImgAdapter? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        vm.setAdminId(intent.extras?.getString("admin_id"))
        vm.getAdminInfo()
        // The recycler is set up only when imgs_videos has items: it gets a new ImgOrVideoAdapter
        // and an 8dp spacing decoration. A null or empty list leaves the recycler untouched.
        vm.getAdminInfoLiveData().observe(this) {
            if (!it.imgs_videos.isNullOrEmpty()) {
                val adapter = ImgOrVideoAdapter()
                binding.recyclerView.adapter = adapter
                binding.recyclerView.addItemDecoration(
                    ItemDecorations.SpaceDecorationBuilder(this).setSpace(DensityUtils.dp2px(8f)).build()
                )
                adapter.setList(it.imgs_videos)
            }
        }
    }


    override fun listeners() {
        super.listeners()
        // A missing store info object or an empty address shows the toast, so MapNavPopup is only
        // called with a non-empty address.
        binding.imageView.click { view ->
            val bean = vm.getAdminInfoLiveData().value
            if (bean?.full_address.isNullOrEmpty()) {
                toast("没有地址!")
                return@click
            }
            MapNavPopup.showMapGuide(
                context(), bean?.full_address, bean?.latitude, bean?.longitude, view
            )

        }
    }


}
