/*
 * Drives the home tab's shipyard list on a Robolectric main screen against the seeded test
 * backend. openTab builds MainActivity, drains the activities started at launch, taps the fifth
 * tab and returns the first HomeFragment that has a view. With no one signed in, the first test
 * expects the tab to start only the login screen. The second test seeds yards and signs in, then
 * opens a yard's detail, marks it favourite and lists its jobs. It then checks the sort row's
 * layout and colours, and that the nearby sort orders yards by distance from a stored position.
 */
package com.fenretro.ship

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.fenretro.ship.MineTest.Companion.loginAs
import com.fenretro.ship.activity.LoginActivity
import com.fenretro.ship.activity.MainActivity
import com.fenretro.ship.activity.ShipyardDetailActivity
import com.fenretro.ship.fragment.HomeFragment
import com.fenretro.ship.fragment.KefuFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The colour [v]'s round background is filled with. */
fun fillOf(v: View) = (v.background as GradientDrawable).color!!.defaultColor

/** How far [v]'s text stands out from its fill: 1 not at all, 21 black on white; from 3 it reads. */
fun contrastOnFill(v: TextView) = ColorUtils.calculateContrast(v.currentTextColor, fillOf(v))

/** Asserts that [b]'s word reads on its fill, and returns the fill: it tells whether the form can be saved. */
fun readsOn(b: View) = fillOf(b).also { assertTrue("${(b as TextView).text} reads on its fill", contrastOnFill(b) >= 3) }

@RunWith(RobolectricTestRunner::class)
class ShipyardTest : BackendTest() {
    private fun openTab(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // nextStartedActivity removes what it returns, so this drains the starts made at launch;
        // later reads see only what the tab tap starts.
        until("the first tab settles") { shadowOf(main).nextStartedActivity == null }
        tap(main.binding.mLayoutTab5)
        var tab: HomeFragment? = null
        until("the shipyard tab shows") {
            // Fragments whose view is still null are passed over, because the tests look inside
            // the view.
            tab = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull { it.view != null }
            tab != null
        }
        return main to tab!!
    }

    @Test
    fun withoutATokenTheTabOpensLogin() {
        // No one is signed in here, unlike in the next test.
        val (main, _) = openTab()
        // Drains every remaining started intent into a set of class names, which collapses
        // repeats: one or more starts of LoginActivity, and nothing else, pass.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component!!.className }.toSet()
        assertEquals(setOf(LoginActivity::class.java.name), started)
    }

    @Test
    fun listsShipyardsOpensOneKeepsItAsFavouriteAndListsItsJobs() {
        // seed returns the new rows' ids; this yard lies near the position stored further down.
        val nearId = backend.seed("shipyards", """{"name":"近港船厂","latitude":"31.21","longitude":"121.5"}""")[0]
        val id = backend.seed("shipyards", """{"name":"东海船厂","address":"舟山港","num_staff":"120","intro":"修造船","latitude":"30.0","longitude":"122.3"}""")[0]
        backend.seed("demands", """{"shipyard_id":"$id","title":"电焊工"}""")
        backend.seed("settings", """{"id":"s1","home_status":"1"}""")
        backend.seed("rules", """{"download_url_code":"http://share"}""")
        loginAs("13900000038")
        val (main, tab) = openTab()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        until("the shipyard is listed") {
            list.findViewById<TextView>(R.id.tv_name)?.text == "东海船厂"
        }
        // The tap goes to the name's parent view, the list row, not to the text itself.
        tap(list.findViewById<View>(R.id.tv_name).parent as View)
        val intent = shadowOf(main).nextStartedActivity
        // The detail is built from the very intent the row started, so it carries whatever extras
        // the list put on it.
        val detail = Robolectric.buildActivity(ShipyardDetailActivity::class.java, intent).setup().get()
        val root = detail.binding.root as ViewGroup
        // Children are read by index: 1 is tapped to favourite, 2 holds the name and 3 the staff
        // count, seeded as 120 and shown as 120人.
        until("the detail shows") { (root.getChildAt(2) as TextView).text == "东海船厂" }
        assertEquals("120人", (root.getChildAt(3) as TextView).text.toString())
        tap(root.getChildAt(1))
        until("the favourite is kept") { detail.vm.favorite.value == true }
        tap(detail.binding.layoutPages)
        // After layoutPages is tapped, exactly one job is expected, from the one seeded demand.
        val jobs = detail.supportFragmentManager.fragments.filterIsInstance<KefuFragment>().first()
        until("the shipyard's jobs are listed") {
            jobs.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 1
        }
        val sort = byText(tab.requireView(), "综合推荐") as TextView
        val row = listOf(byText(tab.requireView(), "搜索"), sort, byText(tab.requireView(), "附近")).map { it as TextView }
        // The search field is the first child of the row that holds the sort buttons, and its hint
        // must fit its width.
        val field = (sort.parent as ViewGroup).getChildAt(0) as TextView
        assertTrue("the search field keeps room for its hint", field.width > field.paint.measureText(field.hint.toString()))
        (listOf(field) + row).zipWithNext().forEach { (a, b) -> assertTrue("${b.text} lies apart right of ${a.text.ifEmpty { a.hint }}", apart(a, b) && a.right < b.left) }
        row.forEach { assertTrue("${it.text} holds its word inside its padding, on the screen", it.paddingLeft > 0 && it.width - it.paddingLeft - it.paddingRight >= it.paint.measureText(it.text.toString()) && it.right < (it.parent as View).width) }
        // This is the fill of 综合推荐 while it is the chosen sort, kept to compare with 附近 after the
        // switch.
        val chosen = fillOf(sort)
        assertTrue("the chosen sort reads on its fill", contrastOnFill(sort) >= 3)
        // A position of 31.2, 121.5 lies 0.01° of latitude from 近港船厂 but 1.2° of latitude and 0.8°
        // of longitude from 东海船厂, so by distance 近港船厂 comes first.
        MMKV.defaultMMKV().putString("lat", "31.2").putString("lng", "121.5")
        tap(ArrayList<View>().also { tab.requireView().findViewsWithText(it, "附近", View.FIND_VIEWS_WITH_TEXT) }[0])
        val near = byText(tab.requireView(), "附近") as TextView
        until("附近 shows chosen") { fillOf(near) == chosen }
        // After the switch, 综合推荐 no longer has the chosen fill, and both sorts still reach a
        // contrast of 3.
        assertTrue("both sorts read and differ", contrastOnFill(near) >= 3 && contrastOnFill(sort) >= 3 && fillOf(sort) != chosen)
        // Other rows the backend may hold are filtered out, so only the relative order of the two
        // seeded names is checked.
        until("nearby yards come nearest first") {
            tab.adapter().data.map { it.name }.filter { it in listOf("近港船厂", "东海船厂") } == listOf("近港船厂", "东海船厂")
        }
        val nearDetail = Robolectric.buildActivity(ShipyardDetailActivity::class.java,
            android.content.Intent(main, ShipyardDetailActivity::class.java).putExtra("id", nearId)).setup().get()
        val nearRoot = nearDetail.binding.root as ViewGroup
        until("the yard without a staff count shows") { (nearRoot.getChildAt(2) as TextView).text == "近港船厂" }
        // The near yard was seeded without num_staff, so its staff line stays empty rather than
        // showing 人 alone.
        assertEquals("", (nearRoot.getChildAt(3) as TextView).text.toString())
    }
}
