/*
 * Shows the user's orders in three swipeable pages with matching tabs. The pages are pending
 * payment, purchased and transferred. Each page is an OrderListFragment2 whose "state" argument
 * selects which orders it lists.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding.OrderListBinding2
import base.BasePagerActivity
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.fenretro.ship.fragment.OrderListFragment2
import com.fenretro.ship.vmodel.RechargeVModel
import navigation.BundleBuilder

class MyOrderActivity : BasePagerActivity<RechargeVModel, OrderListBinding2>(){
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
    }



    override fun binding(): OrderListBinding2 {
        return OrderListBinding2.inflate(layoutInflater)
    }

    override fun title(): String {
        return "我的订单"
    }

    override fun vmClass(): Class<RechargeVModel> {
        return RechargeVModel::class.java
    }

    /**
     * Must match the three tabs from createTabs and the three indexed cases in getPageItem.
     */
    override fun getPageCount(): Int {
        return 3
    }

    override fun createTabs(tabBuilder: QMUITabBuilder): Array<QMUITab> {
        // One builder is reused, and setText before each build gives each tab its own label.
        val tab1 = tabBuilder.setText("待支付").build(context())
        val tab2 = tabBuilder.setText("已购买").build(context())
        val tab3 = tabBuilder.setText("已转赠").build(context())
        return arrayOf(
            tab1, tab2,tab3
        )

    }

    override fun getPageItem(index: Int): Fragment {
        // A new fragment is created on every call, and its arguments are set before it is
        // returned.
        var fm = OrderListFragment2()
        when(index){
            0 -> {
                fm.arguments = BundleBuilder().put("state", "0").build()
            }
            1 -> {
                fm.arguments = BundleBuilder().put("state", "1").build()
            }
            2 -> {
                // The transferred page uses state "-1", not "2". An out-of-range index falls back
                // to the pending page's "0".
                fm.arguments = BundleBuilder().put("state", "-1").build()
            }
            else -> {
                fm.arguments = BundleBuilder().put("state", "0").build()
            }
        }

        return fm
    }


    override fun isRxbus(): Boolean {
        return true
    }
}
