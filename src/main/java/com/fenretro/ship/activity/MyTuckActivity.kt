/*
 * Shows four swipeable list pages, LearnListFragment, BaiZhiFragment, BuyListFragment and
 * ShipListFragment in that index order, under a four-tab header. init builds the pages once.
 * Swipes reach setStatus through onPageSelected, and tab taps call setStatus and then move the
 * pager, so the header follows the page either way. setStatus bolds one title and shows one
 * indicator while resetting the other three. Adding a page means extending the list, the click
 * handlers and the when branches together.
 */
package com.fenretro.ship.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.binding.MyTuckBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.fragment.BaiZhiFragment
import com.fenretro.ship.fragment.BuyListFragment
import com.fenretro.ship.fragment.LearnListFragment
import com.fenretro.ship.fragment.ShipListFragment
import com.fenretro.ship.vmodel.SimpleVModel3
import com.fenretro.ship.adapter.TabPagerAdapter
import com.fenretro.ship.util.click

class MyTuckActivity : BaseKeyboardActivity<SimpleVModel3, MyTuckBinding>() {

    /**
     * Pages in index order. It is null until initViewPager runs and is replaced with a new list on
     * each call.
     */
    var list: ArrayList<Fragment>? = null

    private var adapter: TabPagerAdapter? = null
    override fun init(bundle: Bundle?) {

        super.init(bundle)

        // Call this once only, because each initViewPager call registers one more page change
        // listener on the pager.
        initViewPager()

    }

    fun initViewPager() {
        list = ArrayList()
        val fragment1 = LearnListFragment()
        val fragment2 = BaiZhiFragment()
        val fragment3 = BuyListFragment()
        val fragment4 = ShipListFragment()
        // Insertion order sets the page index; the tab click handlers and the setStatus cases rely
        // on it.
        list?.add(fragment1)
        list?.add(fragment2)
        list?.add(fragment3)
        list?.add(fragment4)
        adapter = TabPagerAdapter(supportFragmentManager, list)
        // With four pages, a limit of 3 already keeps every page alive on either side of any
        // selection; 4 has the same effect, so no page is recreated when switching tabs.
        binding.pager.offscreenPageLimit = 4
        binding.pager.adapter = adapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            @SuppressLint("MissingSuperCall")
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


            }


            // Also fires when a tab tap changes currentItem to a new page, so setStatus runs a
            // second time with the same index and reapplies the same styles.
            override fun onPageSelected(position: Int) {
                setStatus(position)

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }


    override fun listeners() {
        super.listeners()
        // The digit in each tapped view matches the header views it highlights, not the page
        // index. For example, tapping linear4 selects page 1, and setStatus(1) bolds text4 and
        // shows layout4. Likewise linear3 leads to page 2 and linear1 to page 3.
        click(binding.linear2) {
            setStatus(0)
            binding.pager.currentItem = 0

        }
        click(binding.linear4) {
            setStatus(1)
            binding.pager.currentItem = 1

        }
        click(binding.linear3) {
            setStatus(2)
            binding.pager.currentItem = 2

        }
        click(binding.linear1) {
            setStatus(3)
            binding.pager.currentItem = 3

        }
    }

    // Bolds the selected tab's title and shows only its indicator
    fun setStatus(integer: Int?) {
        // Each branch sets all four titles and all four indicators, so the result does not depend
        // on the previous state. Null or an index outside 0 to 3 changes nothing.
        when (integer) {
            0 -> {
                binding.text2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.text4.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.text3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.text1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.layout2.visibility = View.VISIBLE
                binding.layout4.visibility = View.INVISIBLE
                binding.layout3.visibility = View.INVISIBLE
                binding.layout1.visibility = View.INVISIBLE
            }
            1 -> {

                binding.text2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.text4.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.text3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.text1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.layout2.visibility = View.INVISIBLE
                binding.layout4.visibility = View.VISIBLE
                binding.layout3.visibility = View.INVISIBLE
                binding.layout1.visibility = View.INVISIBLE
            }
            2 -> {
                binding.text2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.text4.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.text3.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.text1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.layout2.visibility = View.INVISIBLE
                binding.layout4.visibility = View.INVISIBLE
                binding.layout3.visibility = View.VISIBLE
                binding.layout1.visibility = View.INVISIBLE
            }
            3 -> {
                binding.text2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.text4.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.text3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.text1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.layout2.visibility = View.INVISIBLE
                binding.layout4.visibility = View.INVISIBLE
                binding.layout3.visibility = View.INVISIBLE
                binding.layout1.visibility = View.VISIBLE
            }

        }
    }

    override fun vmClass(): Class<SimpleVModel3> =
            SimpleVModel3::class.java

    override fun binding(): MyTuckBinding =
            MyTuckBinding.inflate(layoutInflater)

    override fun title(): String? =
            "我的收藏"

    override fun isRxbus(): Boolean = true
}
