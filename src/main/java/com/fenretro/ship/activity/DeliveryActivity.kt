/*
 * Hosts two tabbed fragments in R.id.container and switches between them with show and hide rather
 * than replace, so each fragment keeps its state once added. initFragments must run before
 * switchTab, because switchTab reads the fragments array. The two header texts act as tab buttons;
 * each switches the tab and swaps the blue and white backgrounds and text colours.
 */
package com.fenretro.ship.activity

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding.DeliveryBinding
import base.BaseKeyboardActivity
import com.fenretro.ship.R
import com.fenretro.ship.fragment.DeliveryFragment
import com.fenretro.ship.fragment.DeliveryOneFragment
import com.fenretro.ship.util.click
import com.fenretro.ship.vmodel.StubVModelOne

class DeliveryActivity : BaseKeyboardActivity<StubVModelOne, DeliveryBinding>() {

    /**
     * Holds the fragment for each tab index. switchTab takes an instance from here only when that
     * tab's tag is not yet found in the fragment manager.
     */
    var fragments: Array<Fragment?> = arrayOf()

    override fun title(): String = "我的收藏"

    override fun binding(): DeliveryBinding = DeliveryBinding.inflate(layoutInflater)

    override fun vmClass(): Class<StubVModelOne> = StubVModelOne::class.java

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        initFragments()
        switchTab(0)
    }

    override fun listeners() {
        super.listeners()
        binding.titleText.click {
            switchTab(0)
            binding.titleText.setBackgroundResource(R.drawable.bg_chose_blue)
            binding.titleText.setTextColor(Color.parseColor("#ffffff"))
            binding.detailText.setBackgroundResource(R.drawable.bg_chose_white_to)
            binding.detailText.setTextColor(Color.parseColor("#222222"))
        }
        binding.detailText.click {
            switchTab(1)
            binding.titleText.setBackgroundResource(R.drawable.bg_chose_white_to)
            binding.titleText.setTextColor(Color.parseColor("#222222"))
            binding.detailText.setBackgroundResource(R.drawable.bg_chose_blue)
            binding.detailText.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    private fun initFragments() {
        fragments = arrayOf(
            DeliveryOneFragment(),
            DeliveryFragment(),
        )
    }

    /**
     * i must be 0 or 1, and the tag "tab_$i" is how an added fragment is found again. For
     * switchTab(1) on first use, tab_1 is missing so fragments[1] is added, while tab_0, already
     * added, is hidden in the same transaction.
     */
    private fun switchTab(i: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = supportFragmentManager.findFragmentByTag("tab_$i")
        if (fragment == null) {
            fragments[i]?.let {
                transaction.add(R.id.container, it, "tab_$i")
            }
        } else {
            transaction.show(fragment)
        }
        // Hides every added tab other than i; tabs that were never added are not found by tag and
        // are skipped.
        for (index in fragments.indices) {
            val obj = supportFragmentManager.findFragmentByTag("tab_$index")
            if (obj != null) {
                if (i != index) {
                    transaction.hide(obj)
                }
            }
        }
        transaction.commit()
    }

}
