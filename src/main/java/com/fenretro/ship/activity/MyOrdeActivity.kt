/*
 * Shows the user's orders as five GoodsOrderListFragment pages in a ViewPager, each page created
 * with its own state argument, under a row of five tab sections. Tab styling and the current page
 * are kept in step from both sides. Tapping a section calls setStatus and moves the pager, while a
 * swipe reaches setStatus through onPageSelected. An optional type extra in the launching intent
 * picks the starting page. The screen closes itself when a REFUND_ORDER_REFRESH event arrives over
 * RxBus.
 */
package com.fenretro.ship.activity

import com.fenretro.ship.adapter.TabPagerAdapter
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import base.BaseKeyboardActivity
import navigation.BundleBuilder
import com.fenretro.ship.fragment.GoodsOrderListFragment
import com.fenretro.ship.vmodel.OrderSearchVModel
import app.binding.MyOrderBinding
import com.fenretro.ship.util.click
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class MyOrdeActivity : BaseKeyboardActivity<OrderSearchVModel, MyOrderBinding>() {


    /**
     * Holds the five page fragments in page order; it is filled in initViewPager and handed to the
     * adapter.
     */
    var list: ArrayList<Fragment>? = null
    private var adapter: TabPagerAdapter? = null

    override fun binding(): MyOrderBinding {
        return MyOrderBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<OrderSearchVModel> {
        return OrderSearchVModel::class.java
    }

    override fun title(): String? {
        return null
    }

    override fun transluent(): Boolean {
        return true
    }

    override fun init(state: Bundle?) {
        super.init(state)
        initViewPager()
    }

    fun initViewPager() {
        // Page order is set by the add calls below, not by the variable names: indexes 0 to 4
        // carry state 1, 2, 3, 4 and 6.
        list = ArrayList()
        val fragmentThree =
            GoodsOrderListFragment().apply { arguments = BundleBuilder().put("state", "1").build() }
        val fragmentFive =
            GoodsOrderListFragment().apply { arguments = BundleBuilder().put("state", "2").build() }
        val fragmentFour =
            GoodsOrderListFragment().apply { arguments = BundleBuilder().put("state", "3").build() }
        val fragmentTwo =
            GoodsOrderListFragment().apply { arguments = BundleBuilder().put("state", "4").build() }

        // The last page is given state 6, so no page is created with state 5.
        val fragment =
            GoodsOrderListFragment().apply { arguments = BundleBuilder().put("state", "6").build() }

        list?.add(fragmentThree)
        list?.add(fragmentFive)
        list?.add(fragmentFour)
        list?.add(fragmentTwo)
        list?.add(fragment)

        adapter = TabPagerAdapter(supportFragmentManager, list)
        // With five pages, a limit of 5 keeps every fragment alive, so moving back to a page does
        // not rebuild its list.
        binding.pager.offscreenPageLimit = 5
        binding.pager.setAdapter(adapter)
        // Only onPageSelected does any work; the other two callbacks are left empty.
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            @SuppressLint("MissingSuperCall")
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setStatus(position)
            }
        })

        // Maps the type extra to a starting page: 2 opens index 1, 3 opens index 2, 4 opens index
        // 3, and 5 opens index 4, which is the state 6 list. A missing or any other value stays on
        // index 0. The listener is already attached at this point, so changing currentItem here
        // fires onPageSelected and restyles the tabs.
        val extras = intent.extras
        val type = extras?.getString("type")
        if (type == "2") {
            binding.pager.currentItem = 1
        }
        if (type == "3") {
            binding.pager.currentItem = 2
        }
        if (type == "4") {
            binding.pager.currentItem = 3
        }
        if (type == "5") {
            binding.pager.currentItem = 4
        }
    }

    override fun listeners() {
        super.listeners()

        // Sections map to pages in this order: sectionThree 0, sectionFive 1, sectionFour 2,
        // sectionTwo 3, sectionOne 4. setStatus runs before the page change, and when the page
        // really changes, onPageSelected applies the same styling again.
        binding.sectionThree.click {
            setStatus(0)
            binding.pager.currentItem = 0

        }

        binding.sectionFive.click {
            setStatus(1)
            binding.pager.currentItem = 1
        }

        binding.sectionFour.click {
            setStatus(2)
            binding.pager.currentItem = 2
        }

        binding.sectionTwo.click {
            setStatus(3)
            binding.pager.currentItem = 3

        }
        binding.sectionOne.click {
            setStatus(4)
            binding.pager.currentItem = 4

        }

    }

    /**
     * Marks one tab as current. The count text at that index becomes bold and its tab view
     * visible, while the other four counts go normal and their tab views INVISIBLE, so the row
     * keeps its layout. A null index, or one outside 0 to 4, leaves every view as it was. Example:
     * setStatus(2) bolds countFour and shows only tabFour.
     */
    fun setStatus(index: Int?) {
        index?.let { idx ->
            if (idx==0){
                binding.countThree.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.countFive.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.countFour.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.countTwo.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.countOne.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                binding.tabThree.visibility = View.VISIBLE
                binding.tabFive.visibility = View.INVISIBLE
                binding.tabFour.visibility = View.INVISIBLE
                binding.tabTwo.visibility = View.INVISIBLE
                binding.tabOne.visibility = View.INVISIBLE
            }else if (idx == 1) {
                binding.countThree.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.countFive.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.countFour.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.countTwo.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.countOne.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                binding.tabThree.visibility = View.INVISIBLE
                binding.tabFive.visibility = View.VISIBLE
                binding.tabFour.visibility = View.INVISIBLE
                binding.tabTwo.visibility = View.INVISIBLE
                binding.tabOne.visibility = View.INVISIBLE
            } else if (idx == 2) {
                binding.countThree.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.countFive.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.countFour.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.countTwo.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.countOne.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                binding.tabThree.visibility = View.INVISIBLE
                binding.tabFive.visibility = View.INVISIBLE
                binding.tabFour.visibility = View.VISIBLE
                binding.tabTwo.visibility = View.INVISIBLE
                binding.tabOne.visibility = View.INVISIBLE
            } else if (idx == 3) {
                binding.countThree.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.countFive.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.countFour.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.countTwo.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.countOne.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                binding.tabThree.visibility = View.INVISIBLE
                binding.tabFive.visibility = View.INVISIBLE
                binding.tabFour.visibility = View.INVISIBLE
                binding.tabTwo.visibility = View.VISIBLE
                binding.tabOne.visibility = View.INVISIBLE
            } else if (idx == 4) {
                binding.countThree.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.countFive.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.countFour.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.countTwo.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.countOne.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                binding.tabThree.visibility = View.INVISIBLE
                binding.tabFive.visibility = View.INVISIBLE
                binding.tabFour.visibility = View.INVISIBLE
                binding.tabTwo.visibility = View.INVISIBLE
                binding.tabOne.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Returns true; toRefundRefresh below is the RxBus subscriber shown for this screen.
     */
    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * Any string posted under this tag closes the order screen; the payload itself is never read.
     */
    @Subscribe(tags = [Tag("REFUND_ORDER_REFRESH")])
    fun toRefundRefresh(keyword: String) {
        this.finish()
    }

}
