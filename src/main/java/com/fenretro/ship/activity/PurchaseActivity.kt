/*
 * Shows four order lists in a tabbed pager. Each page is a PurchaseListFragment, and a "state"
 * argument tells it which list to load. The base pager activity asks for the page count, the tabs
 * and each page item. Tab i and page i line up, so tab order and the state values "1" to "4" must
 * change together.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jaeger.library.StatusBarUtil
import app.binding.ActivityPurchaseBinding
import base.BasePagerActivity
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.fenretro.ship.fragment.PurchaseListFragment
import com.fenretro.ship.vmodel.NavigationVModel3
import navigation.BundleBuilder

class PurchaseActivity : BasePagerActivity<NavigationVModel3, ActivityPurchaseBinding>() {

    override fun vmClass(): Class<NavigationVModel3> {
        return NavigationVModel3::class.java
    }

    override fun binding(): ActivityPurchaseBinding {
        return ActivityPurchaseBinding.inflate(layoutInflater)
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        StatusBarUtil.setColor(this, Color.parseColor("#00ffffff"))
        // Keeps all four pages alive once they are created, so switching tabs does not rebuild a
        // list fragment; the number matches getPageCount.
        binding.viewPager.offscreenPageLimit=4
    }

    override fun getPageCount(): Int {
        // Must equal the number of tabs from createTabs and the cases in getPageItem.
        return 4
    }

    override fun createTabs(tabBuilder: QMUITabBuilder): Array<QMUITab> {
        // The same builder is reused, and each build call takes the text set just before it, so
        // the tabs come out in the order 采购订单, 生产订单, 外协订单, 海运订单.
        val one=tabBuilder.setText("采购订单").build(context())
        val two=tabBuilder.setText("生产订单").build(context())
        val three=tabBuilder.setText("外协订单").build(context())
        val four=tabBuilder.setText("海运订单").build(context())
        return arrayOf(one,two,three,four)
    }

    /**
     * Maps a position to the state one higher, so position 2 gives state "3" (外协订单). Any position
     * outside 0 to 3 falls back to state "1".
     */
    override fun getPageItem(position: Int): Fragment {
        val fragment=PurchaseListFragment()
        when (position) {
            0 -> {
                fragment.arguments = BundleBuilder().put("state", "1").build()
            }
            1 -> {
                fragment.arguments = BundleBuilder().put("state", "2").build()
            }
            2 -> {
                fragment.arguments = BundleBuilder().put("state", "3").build()
            }
            3 -> {
                fragment.arguments = BundleBuilder().put("state", "4").build()
            }
            else -> {
                fragment.arguments = BundleBuilder().put("state", "1").build()
            }
        }
        return fragment
    }

    override fun title(): String? {
        return null
    }

    override fun transluent(): Boolean {
        return true
    }
}
