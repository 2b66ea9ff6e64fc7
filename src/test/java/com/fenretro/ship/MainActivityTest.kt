/*
 * Robolectric tests of the main screen, run against the backend that BackendTest provides. One
 * test walks the bottom tabs and checks that exactly one "tab_" fragment of the expected class is
 * visible after each tap. The other checks that refusing the first-start popup leaves "Enable"
 * false and sets "First".
 */
package com.fenretro.ship

import android.view.View
import androidx.fragment.app.Fragment
import com.fenretro.ship.activity.MainActivity
import com.fenretro.ship.fragment.HomeFragment
import com.fenretro.ship.fragment.HomeFragment2
import com.fenretro.ship.fragment.HomeOneFragment
import com.fenretro.ship.fragment.HomeShopFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : BackendTest() {
    private fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun opensOnTabZeroAndEachTabShowsItsFragment() {
        val activity = open()
        // A null tab means no tap, so the first pass checks the screen as it opens. The last pass
        // taps mLayoutTab3 after the other tabs, so the first fragment class must be shown again.
        val tabs = listOf<Pair<View?, Class<out Fragment>>>(
            null to HomeOneFragment::class.java,
            activity.binding.mLayoutTab5 to HomeFragment::class.java,
            activity.binding.mLayoutTab4 to HomeShopFragment::class.java,
            activity.binding.mLayoutTab2 to HomeFragment2::class.java,
            activity.binding.mLayoutTab3 to HomeOneFragment::class.java
        )
        for ((tab, type) in tabs) {
            tab?.let { tap(it) }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // Tabs appear to swap by hiding fragments rather than removing them, so only fragments
            // that are added and not hidden count. Exactly one must remain.
            val shown = activity.supportFragmentManager.fragments.filter { it.tag?.startsWith("tab_") == true && it.isAdded && !it.isHidden }
            assertTrue("${type.simpleName} shows", shown.size == 1 && type.isInstance(shown[0]))
        }
    }

    @Test
    fun consentPopupShowsOnFirstStartAndRefusingLeavesEnableUnset() {
        open()
        // The popup is looked for only after 1.1 seconds of main-looper time.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        tap(popup.contentView.findViewById<View>(R.id.tv_cancel))
        // getBoolean defaults to false here, so this passes whether refusal wrote false or wrote
        // nothing.
        assertFalse(MMKV.defaultMMKV().getBoolean("Enable", false))
        assertTrue(MMKV.defaultMMKV().getBoolean("First", false))
    }
}
