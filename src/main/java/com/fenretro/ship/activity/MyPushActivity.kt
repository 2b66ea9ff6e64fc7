/*
 * Shows three swipeable pages under a tab header: two PushOneFragment instances that differ only
 * in their "state" argument ("1" and "2"), then a PushFragment. init builds the pages once through
 * initViewPager. After that, the header and the pager are kept in step from two sides. A swipe
 * fires onPageSelected, which calls setStatus. A tab tap calls setStatus and then sets
 * pager.currentItem. setStatus only restyles header views and never changes the page, so any path
 * that moves the pager must also reach setStatus.
 */
package com.fenretro.ship.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.binding.MyPushBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.fragment.PushFragment
import com.fenretro.ship.fragment.PushOneFragment
import com.fenretro.ship.vmodel.OrderInfoVModel
import com.fenretro.ship.adapter.TabPagerAdapter
import com.fenretro.ship.util.click
import navigation.BundleBuilder

class MyPushActivity : BaseKeyboardActivity<OrderInfoVModel, MyPushBinding>() {

    /**
     * Holds the pages in index order. It is null until initViewPager runs, and each call replaces
     * it with a new list.
     */
    var list: ArrayList<Fragment>? = null

    private var adapter: TabPagerAdapter? = null
    override fun init(bundle: Bundle?) {

        super.init(bundle)

        // Run this only once: each initViewPager call adds another page change listener to the
        // same pager, so every selection would restyle the header once per call.
        initViewPager()

    }

    fun initViewPager() {
        list = ArrayList()
        // Both PushOneFragment pages come from the same class; the "state" string is the only
        // thing that tells them apart.
        val fragment1 = PushOneFragment().apply{
            arguments=BundleBuilder()
                .put("state","1")
                .build()
        } as Fragment

        val fragment2=PushOneFragment().apply {
            arguments=BundleBuilder()
                .put("state","2")
                .build()
        } as Fragment
        val pushFragment = PushFragment()

        // Insertion order sets the page index, which must match the tab click handlers
        // and the cases in setStatus.
        list?.add(fragment1)
        list?.add(fragment2)
        list?.add(pushFragment)
        adapter = TabPagerAdapter(supportFragmentManager, list)
        // A limit counts pages on each side of the current one. With three pages, any value of 2
        // or more keeps every page alive, so switching tabs does not destroy and recreate
        // fragments.
        binding.pager.offscreenPageLimit = 3
        binding.pager.adapter = adapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            @SuppressLint("MissingSuperCall")
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


            }


            // ViewPager also fires this when currentItem is set to a different page in code. A tab
            // tap therefore calls setStatus twice with the same index, which just applies the same
            // styles again.
            override fun onPageSelected(position: Int) {
                setStatus(position)

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }


    override fun listeners() {
        super.listeners()
        // Tab to page mapping is layoutFourth to 0, layoutSixth to 1 and layoutFifth to 2. The
        // numbers in the view names do not follow page order: page 1 bolds tvThird and page 2
        // bolds tvSecond.
        click(binding.layoutFourth) {
            setStatus(0)
            binding.pager.currentItem = 0

        }
        click(binding.layoutSixth) {
            setStatus(1)
            binding.pager.currentItem = 1

        }
        click(binding.layoutFifth) {
            setStatus(2)
            binding.pager.currentItem = 2

        }
    }

    // Bolds the selected tab's title and shows only its indicator
    fun setStatus(integer: Int?) {
        // Null or any index outside 0 to 2 matches no branch, so the header keeps its previous
        // styling.
        when (integer) {
            0 -> {
                binding.tvFirst.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvThird.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvSecond.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.layoutFirst.visibility = View.VISIBLE
                binding.layoutThird.visibility = View.INVISIBLE
                binding.layoutSecond.visibility = View.INVISIBLE
            }
            1 -> {

                binding.tvFirst.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvThird.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvSecond.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.layoutFirst.visibility = View.INVISIBLE
                binding.layoutThird.visibility = View.VISIBLE
                binding.layoutSecond.visibility = View.INVISIBLE
            }
            2 -> {
                binding.tvFirst.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvThird.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvSecond.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.layoutFirst.visibility = View.INVISIBLE
                binding.layoutThird.visibility = View.INVISIBLE
                binding.layoutSecond.visibility = View.VISIBLE
            }

        }
    }

    override fun vmClass(): Class<OrderInfoVModel> =
        OrderInfoVModel::class.java

    override fun binding(): MyPushBinding =
        MyPushBinding.inflate(layoutInflater)

    override fun title(): String? =
        "我的发布"

    override fun isRxbus(): Boolean = true
}
