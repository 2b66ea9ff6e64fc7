/*
 * Shows repair orders in three pager tabs, each backed by an UpkeepListFragment that gets a
 * "state" argument. Above the pager, two toggle texts swap their highlight styles. Each toggle
 * posts a "PAY_TWO_SUESS" event on RxBus carrying "1" or "2" for its listeners. The view model is
 * empty, so all the state lives in the fragment arguments and the bus events.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import base.BasePagerActivity
import app.binding.ActivityUpKeepBinding
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.fenretro.ship.R
import com.fenretro.ship.fragment.UpkeepListFragment
import com.fenretro.ship.vmodel.EmptyVModel
import com.hwangjr.rxbus.RxBus
import com.fenretro.ship.util.click
import navigation.BundleBuilder

class UpKeepActivity : BasePagerActivity<EmptyVModel, ActivityUpKeepBinding>()  {
    override fun binding(): ActivityUpKeepBinding {
        return ActivityUpKeepBinding.inflate(layoutInflater)
    }

    override fun title(): String? {
        return "维修订单"
    }

    override fun isRxbus(): Boolean {
        return true
    }

    override fun vmClass(): Class<EmptyVModel> {
        return EmptyVModel::class.java
    }

    /**
     * The tab order must match the positions in getPageItem: the first tab is page 0, which gets
     * state "1".
     */
    override fun createTabs(tabBuilder: QMUITabBuilder): Array<QMUITab> {
        val tab1: QMUITab = tabBuilder.setText("未报价").build(context())
        val tab2: QMUITab = tabBuilder.setText("已报价").build(context())
        val tab3: QMUITab = tabBuilder.setText("已匹配").build(context())

        return arrayOf(tab1,tab2,tab3)
    }

    /**
     * This must stay equal to the number of tabs that createTabs builds.
     */
    override fun getPageCount(): Int {
        return  3
    }

    /**
     * A new fragment is built per position: position 0 gets state "1", 1 gets "2" and 2 gets "3".
     * Any other position falls back to "1".
     */
    override fun getPageItem(position: Int): Fragment {
        val fragment = UpkeepListFragment()

        when (position) {
            0 -> fragment.arguments = BundleBuilder().put("state", "1").build()
            1 -> fragment.arguments = BundleBuilder().put("state", "2").build()
            2 -> fragment.arguments = BundleBuilder().put("state", "3").build()
            else -> fragment.arguments = BundleBuilder().put("state", "1").build()
        }

        return fragment
    }

    override fun listeners() {
        super.listeners()

        // Each handler sets both texts at once, so only the tapped one shows the "on" background
        // and white text.
        binding.firstText.click {
            binding.firstText.setBackgroundResource(R.drawable.bg_up_on)
            binding.secondText.setBackgroundResource(R.drawable.bg_up_off)
            binding.firstText.setTextColor(Color.parseColor("#ffffff"))
            binding.secondText.setTextColor(Color.parseColor("#222222"))

            // The value posted is "1" for the first toggle and "2" for the second.
            RxBus.get().post("PAY_TWO_SUESS","1")
        }

        binding.secondText.click {
            binding.firstText.setBackgroundResource(R.drawable.bg_up_off)
            binding.secondText.setBackgroundResource(R.drawable.bg_up_on)
            binding.firstText.setTextColor(Color.parseColor("#222222"))
            binding.secondText.setTextColor(Color.parseColor("#ffffff"))

            RxBus.get().post("PAY_TWO_SUESS","2")
        }
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)

    }
}
