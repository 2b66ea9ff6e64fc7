/*
 * Shows orders on three swipeable pages, each a BringListFragment given a state of "1", "2" or "3"
 * plus the type taken from the launching intent. __before stores type, and init then reads it both
 * for the title bar text and for the page arguments, so type must be set before init runs. Swipes
 * and taps on the three tab rows both end in setStatus, which bolds one tab label and shows one
 * card while hiding the other two.
 */
package com.fenretro.ship.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import base.BaseKeyboardActivity
import com.fenretro.ship.fragment.BringListFragment
import com.fenretro.ship.vmodel.ViewModelStub
import app.binding.BringBinding
import com.fenretro.ship.adapter.TabPagerAdapter
import com.fenretro.ship.util.click
import navigation.BundleBuilder

class BringActivity : BaseKeyboardActivity<ViewModelStub, BringBinding>() {
    override fun vmClass(): Class<ViewModelStub> {
        return ViewModelStub::class.java
    }

    override fun title(): String {
        return "生产订单"
    }

    /**
     * Null when the intent has no extras or no "type" key. Every page receives this value whatever
     * it is.
     */
    var type: String? = null
    override fun __before() {
        super.__before()
        val bundle = intent.extras
        type = bundle?.getString("type")
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // At most one of these checks matches, for example "3" sets the outsourcing-order title;
        // null or any value other than "2", "3" or "4" keeps the title from title().
        if (type == "2") {
            titleBar()?.setTitle("生产订单")
        }
        if (type == "3") {
            titleBar()?.setTitle("外协订单")
        }
        if (type == "4") {
            titleBar()?.setTitle("海运订单")
        }
        initViewPager()
    }


    override fun binding(): BringBinding {
        return BringBinding.inflate(layoutInflater)
    }

    var list: ArrayList<Fragment>? = null
    private var adapter: TabPagerAdapter? = null

    /**
     * Page index i (0 to 2) gets state i+1, so the second page, at index 1, is given state "2".
     */
    fun initViewPager() {
        list = ArrayList<Fragment>()
        val one: Fragment = BringListFragment()
        one.setArguments(
            BundleBuilder()
                .put("state", "1")
                .put("type", type)
                .build()
        )
        val two: Fragment = BringListFragment()
        two.setArguments(
            BundleBuilder()
                .put("state", "2")
                .put("type", type)
                .build()
        )
        val three: Fragment = BringListFragment()
        three.setArguments(
            BundleBuilder()
                .put("state", "3")
                .put("type", type)
                .build()
        )
        list?.add(one)
        list?.add(two)
        list?.add(three)

        adapter = TabPagerAdapter(supportFragmentManager, list)
        // A limit of 3 covers every other page from any position, so none of the three fragments
        // is torn down during swiping.
        binding.pager.setOffscreenPageLimit(3)
        binding.pager.setAdapter(adapter)
        // This is attached after setAdapter and is not called for the starting page, so the tabs
        // keep the look set in the layout until a page is selected.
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
        // setCurrentItem on the page already shown reports no selection, so this direct setStatus
        // call is what restyles the tabs in that case. On a real page change, setStatus runs twice
        // with the same result.
        click(binding.firstRow) {
            setStatus(0)
            binding.pager.setCurrentItem(0)
        }
        click(binding.secondRow) {
            setStatus(1)
            binding.pager.setCurrentItem(1)
        }
        click(binding.thirdRow) {
            setStatus(2)
            binding.pager.setCurrentItem(2)
        }
    }

    /**
     * Index 0 styles firstText and firstCard, index 1 styles thirdText and thirdCard, and index 2
     * styles secondText and secondCard. Null or any other index changes nothing. Hidden cards are
     * INVISIBLE rather than GONE, so they keep their space in the layout.
     */
    fun setStatus(position: Int?) {
        when (position) {
            0 -> {
                binding.firstText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.thirdText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.secondText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.firstCard.visibility = View.VISIBLE
                binding.thirdCard.visibility = View.INVISIBLE
                binding.secondCard.visibility = View.INVISIBLE
            }
            1 -> {
                binding.firstText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.thirdText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.secondText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.firstCard.visibility = View.INVISIBLE
                binding.thirdCard.visibility = View.VISIBLE
                binding.secondCard.visibility = View.INVISIBLE
            }
            2 -> {
                binding.firstText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.thirdText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.secondText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.firstCard.visibility = View.INVISIBLE
                binding.thirdCard.visibility = View.INVISIBLE
                binding.secondCard.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }
}
