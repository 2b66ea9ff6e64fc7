/*
 * Builds a four-page order pager: createTabs gives the labels and getPageItem the fragment for
 * each index in the same order, and getPageCount is fixed at 4 to match.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding.ConsignOrderListBinding
import base.BasePagerActivity
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.fenretro.ship.fragment.ConsignOrderListFragment
import com.fenretro.ship.fragment.SellOrderListFragment
import com.fenretro.ship.vmodel.PlaceholderVModel
import navigation.BundleBuilder

//订单tab
class OrderTabsActivity : BasePagerActivity<PlaceholderVModel, ConsignOrderListBinding>() {

    override fun isRxbus(): Boolean {
        return true
    }

    override fun createTabs(tabBuilder: QMUITabBuilder): Array<QMUITab> {
        val tab1 =  tabBuilder.setText("已购买").build(context())
        val tab2 =  tabBuilder.setText("待支付").build(context())
        val tab3 = tabBuilder.setText("已售出").build(context())
        val tab4 = tabBuilder.setText("寄售中").build(context())
        return arrayOf(tab1,tab2,tab3,tab4)
    }


    /**
     * Indexes 0 and 1 use ConsignOrderListFragment with state 1 and 0; indexes 2 and 3 return a
     * SellOrderListFragment with state 3 and 2 instead, discarding the fragment built first. Any
     * other index falls back to state 1.
     */
    override fun getPageItem(index: Int): Fragment {
        val fragment = ConsignOrderListFragment()
        when (index) {
            0 -> fragment.arguments = BundleBuilder().put("state", "1").build()
            1 -> fragment.arguments = BundleBuilder().put("state", "0").build()
            2 -> return  SellOrderListFragment().apply { arguments = BundleBuilder().put("state", "3").build() }
            3 -> return  SellOrderListFragment().apply { arguments = BundleBuilder().put("state", "2").build() }
            else -> fragment.arguments = BundleBuilder().put("state", "1").build()
        }
        return fragment
    }



    /**
     * Must stay equal to the number of tabs from createTabs; adding a tab also needs a case in
     * getPageItem.
     */
    override fun getPageCount(): Int = 4


    override fun binding() = ConsignOrderListBinding.inflate(layoutInflater)
    override fun vmClass()= PlaceholderVModel::class.java

    override fun init(bundle: Bundle?) {
        super.init(bundle)

    }

    override fun title() = "我的订单"

}
