/*
 * Base screen with a QMUI tab strip over a view pager whose pages come from the subclass. init
 * styles a shared tab builder, lets createTabs build the tabs and adds them to the strip. It then
 * sets an adapter that asks getPageItem and getPageCount for each page, and links the strip to the
 * pager. The layout must hold views with the ids tabs and view_pager, which are looked up in the
 * binding root on each call.
 */
package com.torverio.base.base

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.fenretro.ship.R

abstract class BaseTabActivity<VM : BaseViewModel<*>, B : ViewDataBinding> : BaseActivity<VM, B>() {


    /**
     * pageCount
     */
    abstract fun getPageCount(): Int

    /**
     * 需要手动创建所有 Tab
     * @param builder 初始化的 Builder，每个 Tab 都可基于这个参数做一些修改。
     * @return 需要真正用到的一组 Tab
     */
    abstract fun createTabs(builder: QMUITabBuilder): Array<QMUITab>


    /**
     * 返回 position 对应页面的 Fragment
     * @param position tab position
     */
    abstract fun getPageItem(position: Int): Fragment

    private fun setupViewPager() {
        // Page creation and page count both go to the abstract methods, so the subclass decides
        // both.
        val pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {

            override fun getItem(position: Int): Fragment {
                return getPageItem(position)
            }

            override fun getCount(): Int {
                return getPageCount()
            }
        }
        viewPager().adapter = pagerAdapter
        // false keeps the tabs added in setupTabs rather than building tabs from adapter titles.
        tabs().setupWithViewPager(viewPager(), false)
    }

    private fun setupTabs() {
        // The indicator height is 3 dp, converted to pixels for this device.
        tabs().setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(context(), 3), false, true))
        val builder = tabs().tabBuilder()
        builder.skinChangeWithTintColor(false)
                .setSelectColor(Color.parseColor("#506DFF"))
                .setNormalColor(Color.parseColor("#222222"))
                .setTypeface(Typeface.DEFAULT_BOLD, Typeface.DEFAULT)
                .setAllowIconDrawOutside(false)
        // The builder already carries the shared colors and typefaces, so each tab starts from
        // that style.
        val tabs = createTabs(builder)
        for (tab in tabs) {
            tabs().addTab(tab)
        }
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        // Tabs are added before the pager is linked, so the false flag in setupViewPager has tabs
        // to keep.
        setupTabs()
        setupViewPager()
    }

    protected fun tabs(): QMUITabSegment {
        return binding.root
                .findViewById(R.id.tabs)
    }

    protected fun viewPager(): QMUIViewPager {
        return binding.root
                .findViewById(R.id.view_pager)
    }

}
