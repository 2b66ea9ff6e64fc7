/*
 * Hosts two tabs in R.id.container and switches between them with two header texts. initFragments
 * builds both fragments once. showTab adds a fragment under the tag "tab_<index>" the first time
 * it is shown; after that it finds the fragment by tag and shows or hides it instead of replacing
 * it. Each header click swaps the on and off backgrounds and text colours, then calls showTab with
 * the index that matches the fragments array order.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.binding.WoWorkBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.R
import com.fenretro.ship.fragment.OrderTabFragment
import com.fenretro.ship.fragment.RepairTabFragment
import com.fenretro.ship.vmodel.EmptyVModel5
import com.fenretro.ship.util.click

class WoWorkActivity : BaseKeyboardActivity<EmptyVModel5,WoWorkBinding>() {

    /**
     * The array is empty until initFragments runs, and showTab indexes into it, so initFragments
     * must run before the first showTab.
     */
    var fragments:Array<Fragment?> = arrayOfNulls(0)

    override fun vmClass(): Class<EmptyVModel5> {
        return EmptyVModel5::class.java
    }

    override fun binding(): WoWorkBinding {
        return WoWorkBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return "维修订单"
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        initFragments()

        showTab(0)
    }

    override fun listeners() {
        super.listeners()
        binding.titleText.click {
            // The selected header gets bg_up_on and white text, and the other gets bg_up_off and
            // dark text.
            binding.titleText.setBackgroundResource(R.drawable.bg_up_on)
            binding.contentText.setBackgroundResource(R.drawable.bg_up_off)
            binding.titleText.setTextColor(Color.parseColor("#ffffff"))
            binding.contentText.setTextColor(Color.parseColor("#222222"))

            showTab(0)
        }

        binding.contentText.click {
            binding.titleText.setBackgroundResource(R.drawable.bg_up_off)
            binding.contentText.setBackgroundResource(R.drawable.bg_up_on)
            binding.titleText.setTextColor(Color.parseColor("#222222"))
            binding.contentText.setTextColor(Color.parseColor("#ffffff"))

            showTab(1)
        }
    }

    private fun initFragments() {
        // Index 0 is the repair tab and index 1 the order tab, and the "tab_$idx" tags tie each
        // fragment to its position.
        fragments = arrayOf(RepairTabFragment(), OrderTabFragment())
    }

    private fun showTab(idx: Int) {
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // The lookup is by tag rather than by array, so a fragment the FragmentManager restored
        // after recreation is reused instead of adding the new instance again.
        val fragment: Fragment? = fragmentManager.findFragmentByTag("tab_$idx")
        if (fragment == null) {
            val fragmentAdd: Fragment? = fragments[idx]
            if (fragmentAdd != null) fragmentTransaction.add(R.id.container, fragmentAdd, "tab_$idx")
        } else {
            fragmentTransaction.show(fragment)
        }

        // hide every other tab that has already been added
        for (i in 0 until fragments.size) {
            val f: Fragment? = fragmentManager.findFragmentByTag("tab_$i")
            if (f != null && idx != i) fragmentTransaction.hide(f)
        }
        // commit() runs the transaction asynchronously, so the add, show and hide steps all apply
        // together afterwards.
        fragmentTransaction.commit()
    }
}
