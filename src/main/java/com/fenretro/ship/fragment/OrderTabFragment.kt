/*
 * Hosts three OrderListFragment pages in a ViewPager, each given a "state" argument, with three
 * header rows acting as tabs. Tapping a row and swiping a page both end in setStatus. setStatus
 * bolds one label, darkens its colour and shows the card under it while hiding the other two. The
 * page list and adapter are built once from init and kept in fields.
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
import com.fenretro.ship.vmodel.EmptyVModel4
import com.fenretro.ship.adapter.TabPagerAdapter
import app.binding.WoworkOneBinding
import com.fenretro.ship.util.click
import navigation.BundleBuilder

class OrderTabFragment : BaseAppFragment<EmptyVModel4, WoworkOneBinding>() {

    /**
     * Holds the three page fragments in page order; null until initViewPager runs.
     */
    var list:ArrayList<Fragment>?=null
    private var adapter: TabPagerAdapter? = null

    override fun vmClass(): Class<EmptyVModel4> {
        return EmptyVModel4::class.java
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initViewPager()
    }
    /**
     * Reads binding.pager, so it can only run once the binding exists; init calls it once.
     */
    fun initViewPager(){
        list= ArrayList()
        // Page index maps to state: page 0 gets "1", page 1 gets "2", page 2 gets "3".
        list?.add(OrderListFragment().apply {
            arguments = BundleBuilder().put("state", "1").build()
        })
        list?.add(OrderListFragment().apply {
            arguments = BundleBuilder().put("state", "2").build()
        })
        list?.add(OrderListFragment().apply {
            arguments = BundleBuilder().put("state", "3").build()
        })
        adapter = TabPagerAdapter(childFragmentManager, list)
        // With three pages, a limit of 3 keeps every page fragment alive while moving between
        // tabs.
        binding.pager.offscreenPageLimit = 3
        binding.pager.adapter = adapter
        binding.pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            @SuppressLint("MissingSuperCall")
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps the header in step when the user swipes instead of tapping.
            override fun onPageSelected(position: Int) {
                setStatus(position)
            }
        })




    }

    override fun listeners() {
        super.listeners()
            // Rows are not in index order: row2 selects page 0, row4 page 1 and row3 page 2.
            click(binding.row2){
                setStatus(0)
                // Changing currentItem also fires onPageSelected, so a tap on another page runs
                // setStatus twice with the same index and the same result.
                binding.pager.currentItem = 0



            }

        click(binding.row4){
                setStatus(1)
                binding.pager.currentItem = 1

            }

        click(binding.row3){
                setStatus(2)
                binding.pager.currentItem = 2

            }
    }

    /**
     * Labels and cards are also out of order: index 0 highlights label1 and card1, index 1 label3
     * and card3, index 2 label2 and card2. For example, setStatus(1) sets label3 bold in #222222
     * and makes card3 VISIBLE. It turns label1 and label2 normal #888888, with their cards
     * INVISIBLE so they keep their space. Any other value, including null, changes nothing.
     */
    fun setStatus(it: Int?){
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
        }else if (it == 2) {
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
     * Uses the fragment's layoutInflater; the passed inflater and container are ignored.
     */
    override fun binding(inflater: LayoutInflater, container: ViewGroup?)=
            WoworkOneBinding.inflate(layoutInflater)


}
