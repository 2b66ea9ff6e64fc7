/*
 * Hosts three UpkeepListFragment pages in a ViewPager, given "state" values "1", "2" and "3" in
 * page order. The pages are driven by header rows in the same WoworkOneBinding layout that
 * OrderTabFragment uses. Tapping a tab row or swiping ends in setStatus, which restyles labels and
 * cards to mark the active page. One extra row opens AddRepairActivity for a result. Tab and
 * highlight logic matches OrderTabFragment, so changes to the shared layout's ids affect both.
 */
package com.fenretro.ship.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import base.BaseAppFragment
import com.fenretro.ship.activity.AddRepairActivity
import com.fenretro.ship.vmodel.EmptyVModel4
import com.fenretro.ship.adapter.TabPagerAdapter
import app.binding.WoworkOneBinding
import com.fenretro.ship.util.click
import com.fenretro.ship.utils.ActivityNavigator
import navigation.BundleBuilder

class RepairTabFragment : BaseAppFragment<EmptyVModel4, WoworkOneBinding>() {

    /**
     * Page fragments in page order, created in initViewPager; null before init runs.
     */
    var list: ArrayList<Fragment>? = null
    private var adapter: TabPagerAdapter? = null

    override fun vmClass(): Class<EmptyVModel4> {
        return EmptyVModel4::class.java
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initViewPager()
    }

    /**
     * Touches binding.pager, so it depends on the binding already being inflated; init calls it
     * once.
     */
    fun initViewPager() {
        list = ArrayList()
        list?.add(

            UpkeepListFragment().apply {
                arguments = BundleBuilder().put("state", "1").build()
            }
        )
        list?.add(

            UpkeepListFragment().apply {
                arguments = BundleBuilder().put("state", "2").build()
            }
        )
        list?.add(

            UpkeepListFragment().apply {
                arguments = BundleBuilder().put("state", "3").build()
            }
        )
        adapter = TabPagerAdapter(childFragmentManager, list)
        // Three pages and a limit of 3 mean no page fragment is destroyed when moving between
        // tabs.
        binding.pager.offscreenPageLimit = 3
        binding.pager.adapter = adapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            @SuppressLint("MissingSuperCall")
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Swipes reach setStatus only here; taps reach it directly and again through this
            // callback once currentItem changes.
            override fun onPageSelected(position: Int) {
                setStatus(position)
            }
        })


    }

    override fun listeners() {
        super.listeners()
        // row1 is not a tab: it starts AddRepairActivity with request code 10087 so the returning
        // result can be told apart from other requests.
        click(binding.row1) {
            ActivityNavigator.startForResult(
                this@RepairTabFragment,
                AddRepairActivity::class.java,
                10087
            )

        }
        // Tab rows map out of order: row2 to page 0, row4 to page 1, row3 to page 2.
        click(binding.row2) {

            setStatus(0)
            binding.pager.currentItem = 0


        }

        click(binding.row4) {
            setStatus(1)
            binding.pager.currentItem = 1

        }

        click(binding.row3) {
            setStatus(2)
            binding.pager.currentItem = 2

        }
    }

    /**
     * Index 0 highlights label1 and card1, 1 highlights label3 and card3, 2 highlights label2 and
     * card2. The active label turns bold #222222 and the others normal #888888. Unselected cards
     * go INVISIBLE rather than GONE, so the header layout does not shift. Example: setStatus(2)
     * bolds label2 and shows only card2. Null or any other index leaves the views as they were.
     */
    fun setStatus(it: Int?) {
        if (it == 0) {
            binding.label1.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            binding.label3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            binding.label2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            binding.label1.setTextColor(Color.parseColor("#222222"));
            binding.label3.setTextColor(Color.parseColor("#888888"));
            binding.label2.setTextColor(Color.parseColor("#888888"));
            binding.card1.visibility = View.VISIBLE
            binding.card3.visibility = View.INVISIBLE
            binding.card2.visibility = View.INVISIBLE
        } else if (it == 1) {
            binding.label1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            binding.label3.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            binding.label2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            binding.label1.setTextColor(Color.parseColor("#888888"));
            binding.label3.setTextColor(Color.parseColor("#222222"));
            binding.label2.setTextColor(Color.parseColor("#888888"));
            binding.card1.visibility = View.INVISIBLE
            binding.card3.visibility = View.VISIBLE
            binding.card2.visibility = View.INVISIBLE
        } else if (it == 2) {
            binding.label1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            binding.label3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            binding.label2.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            binding.label1.setTextColor(Color.parseColor("#888888"));
            binding.label3.setTextColor(Color.parseColor("#888888"));
            binding.label2.setTextColor(Color.parseColor("#222222"));
            binding.card1.visibility = View.INVISIBLE
            binding.card3.visibility = View.INVISIBLE
            binding.card2.visibility = View.VISIBLE
        }
    }

    override fun title(): String? {
        return null
    }

    /**
     * Inflated from the fragment's layoutInflater; the inflater and container arguments go unused.
     */
    override fun binding(inflater: LayoutInflater, container: ViewGroup?) =
        WoworkOneBinding.inflate(layoutInflater)


}
