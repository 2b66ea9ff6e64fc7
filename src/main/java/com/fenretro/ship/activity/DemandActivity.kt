/*
 * Shows one of two fragments in R.id.container and switches between them with two tab labels. init
 * builds the fragment array and then opens tab 0, and each label click restyles both labels and
 * calls showTab. Each fragment is added once, tagged "tab_0" or "tab_1". After that it is only
 * shown or hidden, so it keeps its state while the other tab is visible.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import app.binding.DemandBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.R
import com.fenretro.ship.fragment.ReceOneFragment
import com.fenretro.ship.fragment.ReceiveInfoFragment
import com.fenretro.ship.vmodel.SimpleVModel2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenretro.ship.util.click

class DemandActivity : BaseKeyboardActivity<SimpleVModel2, DemandBinding>() {
    /**
     * Stays empty until createFragments runs, and showTab indexes into it, so calling showTab any
     * earlier would throw.
     */
    var fragments = arrayOf<Fragment?>()

    override fun title(): String {
        return "我的需求"
    }

    override fun vmClass(): Class<SimpleVModel2> {
        return SimpleVModel2::class.java
    }

    override fun binding(): DemandBinding {
        return DemandBinding.inflate(layoutInflater)
    }


    override fun init(bundle: Bundle?) {
        super.init(bundle)
        initData()
    }


    private fun initData() {
        createFragments()
        showTab(0)
    }

    private fun createFragments() {
        fragments = arrayOf(
            ReceOneFragment(),
            ReceiveInfoFragment()
        )
    }

    private fun showTab(index: Int) {
        val fm: FragmentManager = supportFragmentManager
        val ft = fm.beginTransaction()

        // The lookup by tag comes first so that a fragment already in the FragmentManager is shown
        // again rather than added a second time.
        val target = fm.findFragmentByTag("tab_$index")
        if (target == null) {
            fragments[index]?.let {
                ft.add(R.id.container, it, "tab_$index")
            }
        } else {
            ft.show(target)
        }
        // Hides every other tab fragment that has already been added. For example, the first
        // showTab(1) adds tab_1 and hides tab_0, and a tab never added is skipped.
        for (i in fragments.indices) {
            val f = fm.findFragmentByTag("tab_$i")
            if (f != null && index != i) {
                ft.hide(f)
            }
        }

        ft.commit()

    }




    override fun listeners() {
        super.listeners()
        // The selected label gets the "on" background with white text, and the other label gets
        // the "off" background with dark text.
        click(binding.titleText){
            binding.titleText.setBackgroundResource(R.drawable.bg_up_on)
            binding.titleText.setTextColor(Color.parseColor("#ffffff"))
            binding.contentText.setBackgroundResource(R.drawable.bg_up_off)
            binding.contentText.setTextColor(Color.parseColor("#222222"))
            showTab(0)
        }

        click(binding.contentText){
            binding.titleText.setBackgroundResource(R.drawable.bg_up_off)
            binding.titleText.setTextColor(Color.parseColor("#222222"))
            binding.contentText.setBackgroundResource(R.drawable.bg_up_on)
            binding.contentText.setTextColor(Color.parseColor("#ffffff"))
            showTab(1)
        }
    }
}
