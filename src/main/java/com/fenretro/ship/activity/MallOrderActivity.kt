/*
 * Shows the mall orders as a three-tab pager. Each page is a MallListFragment that receives a
 * "type" argument chosen by its tab position. createTabs, getPageCount and getPageItem must agree
 * on the count and order of tabs.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import app.binding.ActivityMallBinding
import base.BasePagerActivity
import com.fenretro.ship.fragment.MallListFragment
import com.fenretro.ship.vmodel.PlaceholderViewModel
import navigation.BundleBuilder

/***
 * 我的订单
 */
class MallOrderActivity : BasePagerActivity<PlaceholderViewModel, ActivityMallBinding>() {


    override fun binding(): ActivityMallBinding {
        return ActivityMallBinding.inflate(layoutInflater)
    }

    override fun vmClass(): Class<PlaceholderViewModel> {
        return PlaceholderViewModel::class.java
    }

    /**
     * One builder is reused, and setText before each build gives each tab its own label.
     */
    override fun createTabs(tabBuilder: QMUITabBuilder): Array<QMUITab> {
        val one = tabBuilder.setText("全部").build(context())
        val two = tabBuilder.setText("已兑换").build(context())
        val three = tabBuilder.setText("已完成").build(context())
        return arrayOf(one, two, three)
    }

    /**
     * Must equal the number of tabs returned by createTabs.
     */
    override fun getPageCount(): Int {
        return 3
    }

    /**
     * The position maps to the list type that the fragment reads. Position 0 ("全部") sends "4",
     * position 1 ("已兑换") sends "0", and position 2 ("已完成") sends "1".
     */
    override fun getPageItem(position: Int): Fragment {
        return MallListFragment().apply {
            arguments = when (position) {
                0 -> BundleBuilder().put("type", "4").build()
                1 -> BundleBuilder().put("type", "0").build()
                2 -> BundleBuilder().put("type", "1").build()
                else -> BundleBuilder().put("state", "0").build()
            }
        }
    }

    override fun title(): String? = "商城订单"

    override fun isRxbus(): Boolean = true //是否注册订阅

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

    }



}
