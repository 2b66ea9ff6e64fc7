/*
 * Builds the home list screen. `init` sends the user to login when no token is stored, picks the
 * search-button label from the stored home status, requests banners and builds the carousel once a
 * non-empty list arrives. Pull-to-refresh runs on `secondRefreshLayout`, which is switched on only
 * while the app bar is fully expanded. `onRefresh` starts a refresh, and `onListReceive` ends the
 * spinner.
 */
package com.fenretro.ship.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import base.BaseListActivity
import cn.bingoogolapple.bgabanner.BGABanner
import com.google.android.material.appbar.AppBarLayout
import com.tencent.mmkv.MMKV
import com.torverio.base.net.IResp
import com.fenretro.ship.R
import com.fenretro.ship.activity.LoginActivity
import com.fenretro.ship.activity.WebActivity
import com.fenretro.ship.adapter.HomeTwoAdapter
import com.fenretro.ship.model.SliderBean
import com.fenretro.ship.vmodel.HomeTwoVModel
import app.binding.FragmentHomeTwoBinding
import image.glide.GlideImageLoader
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class HomeFragment : BaseListActivity<HomeTwoVModel, HomeTwoAdapter, FragmentHomeTwoBinding>() {

    override fun init(bundle: Bundle?) {
        super.init(bundle)

        // The base `refreshLayout` is switched off, so pulls are handled only by
        // `secondRefreshLayout`, which is wired in `listeners`.
        binding.refreshLayout.isEnabled = false

        // A missing key reads as null and is treated like an empty token. The login screen is
        // started, but `init` carries on, so the banner request below still runs.
        val token = MMKV.defaultMMKV().getString("token", null)
        if (token.isNullOrEmpty()) {
            ActivityNavigator.start(context(), LoginActivity::class.java)
        }

        // A missing key defaults to "1", which gives the longer label. Any other stored value
        // gives the shorter one.
        val localStatus = MMKV.defaultMMKV().getString("homeStatus", "1")
        if (localStatus == "1") {
            binding.searchButton.text = "综合推荐"
        } else {
            binding.searchButton.text = "综合"
        }

        vm.loadBanner()

        vm.banners.observe(this) {
            // A null or empty list returns early, so a carousel that is already showing stays as
            // it is.
            if (it == null || it.isEmpty()) {
                return@observe
            }

            // Null sliders are dropped before the carousel is built. Because of this, each banner
            // position matches an index in the list that the click delegate reads.
            initBanner(it.filterNotNull())
        }
    }

    /**
     * Makes exactly one image URL per slider, in order. That keeps `imgs[position]` and
     * `bean[position]` aligned for the click delegate below.
     */
    fun initBanner(bean: List<SliderBean>) {
        val imgs = ArrayList<String>()

        bean.forEach {
            imgs.add(it.img)
        }

        // Autoplay runs only with two or more images. A single slider stays still.
        if (imgs.size > 1) {
            binding.banner.setAutoPlayAble(true)
        } else {
            binding.banner.setAutoPlayAble(false)
        }

        binding.banner.setAdapter { banner, view, feedImage, position ->
            val simpleDraweeView: ImageView = view.findViewById(R.id.sdv_item_fresco_content)
            GlideImageLoader.load(context, feedImage as String, simpleDraweeView)
        }

        binding.banner.setData(R.layout.item_fresco, imgs, null)

        binding.banner.setAutoPlayInterval(6000)

        // A tap opens `WebActivity` with that slider's URL and title. Nothing happens when the URL
        // is null, empty or "#".
        binding.banner.setDelegate { banner, itemView, model, position ->
            val slider = bean[position]

            if (!slider.url.isNullOrEmpty() && slider.url != "#") {
                ActivityNavigator.start(context,
                    WebActivity::class.java,
                    BundleBuilder().put("url", slider.url).put("title", slider.title).build())
            }
        }
    }

    override fun title(): String? = null

    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)

        // Ends the pull-to-refresh spinner once a list response has been handled by the base
        // class.
        binding.secondRefreshLayout.isRefreshing = false
    }

    override fun listeners() {
        super.listeners()

        // pull-to-refresh only while the app bar is fully expanded
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // The offset is 0 when the app bar is fully expanded and negative as it collapses.
                // For example, -20 switches refresh off, so a downward scroll back to the top is
                // not taken as a pull.
                binding.secondRefreshLayout.isEnabled = verticalOffset >= 0
            }
        })

        binding.secondRefreshLayout.setColorSchemeResources(R.color.refresh_colorPrimary, R.color.refresh_colorAccent,
            R.color.refresh_colorPrimaryDark)

        // Only the list is reloaded here. The banners are requested only once, in `init`.
        binding.secondRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    override fun vmClass(): Class<HomeTwoVModel> = HomeTwoVModel::class.java

    override fun initAdapter(): HomeTwoAdapter = HomeTwoAdapter()

    override fun binding(inflater: LayoutInflater, group: ViewGroup?): FragmentHomeTwoBinding = FragmentHomeTwoBinding.inflate(layoutInflater)

    override fun transluent(): Boolean = true

}
