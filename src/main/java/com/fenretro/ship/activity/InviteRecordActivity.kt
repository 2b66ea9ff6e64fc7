/*
 * Two-tab invite records screen on the base pager activity: the first tab shows the user's invite
 * records and the second the invite ranking, with each page created as a new fragment.
 */
package com.fenretro.ship.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.fenretro.ship.fragment.RecordListFragment
import com.fenretro.ship.fragment.RecordRankFragment
import com.fenretro.ship.vmodel.SimpleAppVModel
import app.binding.RecordBinding2
import base.BasePagerActivity

class InviteRecordActivity:
    BasePagerActivity<SimpleAppVModel, RecordBinding2>() {
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
    }

    override fun isRxbus(): Boolean {
        return true
    }

    /**
     * Must match the number of tabs built in createTabs and the positions handled in getPageItem.
     */
    override fun getPageCount(): Int {
        return 2
    }

    /**
     * The same builder is reused, with setText applied before each build so each tab gets its own
     * label; array order sets tab order.
     */
    override  fun createTabs(tabBuilder: QMUITabBuilder): Array<QMUITab> {
        val one = tabBuilder.setText("我的邀请记录").build(context())
        val two = tabBuilder.setText("邀请排行榜").build(context())
        return arrayOf(one, two)
    }

    override  fun getPageItem(position: Int): Fragment {
        // Any position other than 0 or 1 falls back to the record list fragment instead of
        // throwing.
        return when (position) {
            0 -> RecordListFragment()
            1 -> RecordRankFragment()
            else -> RecordListFragment()
        }
    }

    override fun title(): String {
        return "邀请记录"
    }

    override fun binding(): RecordBinding2 {
        return RecordBinding2.inflate(layoutInflater)
    }

    override fun vmClass(): Class<SimpleAppVModel> {
        return SimpleAppVModel::class.java
    }
}
