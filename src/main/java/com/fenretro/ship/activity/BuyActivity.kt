/*
 * Shows purchase orders on three swipeable pages, each a BuyOrderFragment whose arguments carry
 * only a state of "1", "2" or "3". init builds the pages once. Both swipes and taps on the three
 * tab layouts go through setStatus, which bolds one title view and shows one indicator layout
 * while hiding the other two. Nothing is read from the intent, so the pages differ only by state.
 */
package com.fenretro.ship.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.binding.BuyBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.fragment.BuyOrderFragment
import com.fenretro.ship.vmodel.EmptyVModel3
import com.fenretro.ship.adapter.TabPagerAdapter
import com.fenretro.ship.util.click
import navigation.BundleBuilder

class BuyActivity : BaseKeyboardActivity<EmptyVModel3, BuyBinding>() {
    override fun vmClass(): Class<EmptyVModel3> {
        return EmptyVModel3::class.java
    }

    override fun title(): String {
        return "采购订单"
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initViewPager()
    }


    override fun binding(): BuyBinding {
        return BuyBinding.inflate(layoutInflater)
    }

    var list: ArrayList<Fragment>? = null
    private var adapter: TabPagerAdapter? = null

    /**
     * Page index i (0 to 2) gets state i+1, so the third page, at index 2, is given state "3".
     */
    fun initViewPager() {
        list = ArrayList<Fragment>()
        val one: Fragment = BuyOrderFragment()
        one.setArguments(
            BundleBuilder()
                .put("state", "1")
                .build()
        )
        val two: Fragment = BuyOrderFragment()
        two.setArguments(
            BundleBuilder()
                .put("state", "2")
                .build()
        )
        val three: Fragment = BuyOrderFragment()
        three.setArguments(
            BundleBuilder()
                .put("state", "3")
                .build()
        )
        list?.add(one)
        list?.add(two)
        list?.add(three)

        adapter = TabPagerAdapter(supportFragmentManager, list)
        // A limit of 3 reaches every other page from any position, so all three fragments stay
        // alive while swiping.
        binding.pager.setOffscreenPageLimit(3)
        binding.pager.setAdapter(adapter)
        // This is added after setAdapter and is not called for the starting page, so the tab
        // styling there comes from the layout until a page is selected.
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                setStatus(position)
            }

            @SuppressLint("MissingSuperCall")
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }

    override fun listeners() {
        super.listeners()
        // Tapping the tab of the page already shown makes setCurrentItem report no selection, so
        // the direct setStatus call is needed to style it. A real change runs setStatus a second
        // time with the same effect.
        click(binding.leftLayout) {
            setStatus(0)
            binding.pager.setCurrentItem(0)
        }
        click(binding.rightLayout) {
            setStatus(1)
            binding.pager.setCurrentItem(1)
        }
        click(binding.centerLayout) {
            setStatus(2)
            binding.pager.setCurrentItem(2)
        }
    }

    /**
     * Index 0 styles leftTitleView and topLayout, index 1 styles rightTitleView and bottomLayout,
     * and index 2 styles centerTitleView and middleLayout, matching the taps on leftLayout,
     * rightLayout and centerLayout. Null or other values do nothing.
     */
    fun setStatus(position: Int?) {
        when (position) {
            0 -> {
                binding.leftTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.rightTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.centerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.topLayout.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.INVISIBLE
                binding.middleLayout.visibility = View.INVISIBLE
            }
            1 -> {
                binding.leftTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.rightTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.centerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.topLayout.visibility = View.INVISIBLE
                binding.bottomLayout.visibility = View.VISIBLE
                binding.middleLayout.visibility = View.INVISIBLE
            }
            2 -> {
                binding.leftTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.rightTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.centerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.topLayout.visibility = View.INVISIBLE
                binding.bottomLayout.visibility = View.INVISIBLE
                binding.middleLayout.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

}
