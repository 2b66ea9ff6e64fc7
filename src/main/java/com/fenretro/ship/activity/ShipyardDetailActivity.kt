/*
 * Shows one shipyard's detail, identified by the "id" extra that __before reads, so __before must
 * run before init uses it. init loads ship info and the share URL into ShipyardDetailViewModel,
 * then builds a ViewPager of ShopServiceFragment and, only when the MMKV "homeStatus" is "1", a
 * KefuFragment; both fragments receive the same id. Two routes keep the tab headers in step: the
 * page-change listener reacts to swipes, and the header clicks set the styling themselves and move
 * the pager.
 */
package com.fenretro.ship.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fenretro.ship.adapter.TabPagerAdapter
import base.BaseKeyboardActivity
import navigation.BundleBuilder
import com.tencent.mmkv.MMKV
import com.fenretro.ship.fragment.KefuFragment
import com.fenretro.ship.fragment.ShopServiceFragment
import com.fenretro.ship.utils.ShareHelper2
import com.fenretro.ship.vmodel.ShipyardDetailViewModel
import app.binding.ActivityShipyardDetailBinding
import com.fenretro.ship.util.click
import com.jaeger.library.StatusBarUtil

/**
 * 船厂信息
 */
class ShipyardDetailActivity :
    BaseKeyboardActivity<ShipyardDetailViewModel, ActivityShipyardDetailBinding>() {
    private var adapter: TabPagerAdapter? = null
    var list: ArrayList<Fragment>? = null
    /**
     * This may be null when the extra is missing, and it is still passed unchanged to the view
     * model and both fragments.
     */
    var id: String? = null

    override fun title(): String? {
        return null
    }

    override fun vmClass(): Class<ShipyardDetailViewModel> = ShipyardDetailViewModel::class.java

    override fun binding(): ActivityShipyardDetailBinding {
        return ActivityShipyardDetailBinding.inflate(layoutInflater)
    }


    override fun transluent(): Boolean = true


    override fun __before() {
        super.__before()
        id = intent.extras?.getString("id")
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // The colour is fully transparent (alpha 00), which goes with transluent() returning true.
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        vm.loadShipInfo(id)
        vm.loadShareUrl()
        // A missing key counts as "1", so the second tab's header is shown by default.
        val homeStatus = MMKV.defaultMMKV().getString("homeStatus", "1")
        if (homeStatus == "1") {
            binding.layoutPages.visibility = View.VISIBLE
        } else {
            binding.layoutPages.visibility = View.GONE
        }
        initViewPager()


    }


    fun initViewPager() {
        // The list is rebuilt on each call, so calling this again replaces the pages rather than
        // adding to them.
        list = java.util.ArrayList()

        val payFragment1: Fragment = ShopServiceFragment()
        val bundleBuilder = BundleBuilder()
        bundleBuilder.put("id", id)
        payFragment1.arguments = bundleBuilder.build()
        val payFragment2: Fragment = KefuFragment()
        val bundleBuilder2 = BundleBuilder()
        bundleBuilder2.put("id", id)
        payFragment2.arguments = bundleBuilder2.build()
        // This reads the same key with the same default as init, so the header visibility and the
        // page count match unless the stored value changes between the two reads.
        val homeStatus = MMKV.defaultMMKV().getString("homeStatus", "1")
        list?.add(payFragment1)
        if (homeStatus == "1") {
            list?.add(payFragment2)
        }


        adapter = TabPagerAdapter(supportFragmentManager, list)
        if (homeStatus == "1") {
            // The offscreen limit follows the page count: 2 with both pages, 1 with only the
            // service page.
            binding.viewPager.offscreenPageLimit = 2
        } else {
            binding.viewPager.offscreenPageLimit = 1
        }

        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            @SuppressLint("MissingSuperCall")
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Position 1 only exists when KefuFragment was added; with a single page only case 0
            // can fire.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.textLeft.setTextColor(Color.parseColor("#222222"))
                        binding.textRight.setTextColor(Color.parseColor("#959595"))
                        binding.layoutLeft.visibility = View.VISIBLE
                        binding.layoutRight.visibility = View.INVISIBLE
                    }
                    1 -> {
                        binding.textLeft.setTextColor(Color.parseColor("#959595"))
                        binding.textRight.setTextColor(Color.parseColor("#222222"))
                        binding.layoutLeft.visibility = View.INVISIBLE
                        binding.layoutRight.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })


    }

    override fun listeners() {
        super.listeners()
        binding.layoutTabs.click {
            binding.textLeft.setTextColor(Color.parseColor("#222222"))
            binding.textRight.setTextColor(Color.parseColor("#959595"))
            binding.layoutLeft.visibility = View.VISIBLE
            binding.layoutRight.visibility = View.INVISIBLE
            binding.viewPager.currentItem = 0
        }
        // This header is GONE unless homeStatus is "1", so setting currentItem to 1 only happens
        // when a second page exists.
        binding.layoutPages.click {
            binding.textLeft.setTextColor(Color.parseColor("#959595"))
            binding.textRight.setTextColor(Color.parseColor("#222222"))
            binding.layoutLeft.visibility = View.INVISIBLE
            binding.layoutRight.visibility = View.VISIBLE
            binding.viewPager.currentItem = 1
        }

        binding.imageBanner.click {
            // The tap is ignored until the share URL has loaded; ship info may still be null.
            vm.shareUrl.value?.let { url ->
                ShareHelper2.showSharePopup(context(), url, vm.shipInfo.value, binding.imageBanner)
            }
        }
    }


}
