/*
 * Exercises the home feed, knowledge library, publishing and my-publications screens against the
 * backend. The top-level helpers are shared with other test classes: post sends a form, login
 * registers a fresh phone by SMS, and row, byText and apart find views or compare their places,
 * polling through BackendTest.until. The tests seed backend collections, build activities with
 * Robolectric and follow taps through started intents, toasts and view-model values.
 */
package com.fenretro.ship

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.fenretro.ship.activity.AddLearnActivity
import com.fenretro.ship.activity.LearnActivity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.torverio.base.widget.DelEditText
import org.robolectric.RuntimeEnvironment
import com.fenretro.ship.activity.LibraryDetailActivity
import com.fenretro.ship.activity.MainActivity
import com.fenretro.ship.activity.MyPushActivity
import com.fenretro.ship.fragment.PushOneFragment
import com.fenretro.ship.fragment.HomeOneFragment
import com.tencent.mmkv.MMKV
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

fun post(path: String, vararg kv: String): String {
    // kv alternates keys and values; chunked(2) pairs them, so an odd count leaves a one-item
    // chunk and it[1] throws.
    val form = FormBody.Builder().apply { kv.toList().chunked(2).forEach { add(it[0], it[1]) } }.build()
    // Runs synchronously on the caller's thread and returns the reply body as text.
    return OkHttpClient().newCall(Request.Builder().url(BackendTest.backend.baseUrl() + path).post(form).build()).execute().body()!!.string()
}

fun login(phone: String): String {
    // Sending the code first lets backend.smsCode return it for the register call.
    post("api.Login/sendsms", "phone", phone, "type", "2")
    val reply = post("api.Login/register", "phone", phone, "verify", BackendTest.backend.smsCode(phone), "password", "pw1", "nickname", phone)
    // Token and uid are cut out of the raw reply with regexes that match only word characters, so
    // the reply must hold both as quoted strings.
    MMKV.defaultMMKV().putString("token", Regex("\"token\":\"(\\w+)\"").find(reply)!!.groupValues[1])
    return Regex("\"uid\":\"(\\w+)\"").find(reply)!!.groupValues[1]
}

/** The shown row [i] of [rv], once it is laid out. */
fun row(rv: RecyclerView, i: Int): View {
    // Polls until the adapter position has a view holder, that is until the row is bound and
    // attached; nothing scrolls to it.
    BackendTest.until("row $i") { rv.findViewHolderForAdapterPosition(i) != null }
    return rv.findViewHolderForAdapterPosition(i)!!.itemView
}

/** The shown view under [root] that reads [text], or the nearest one around it that takes a tap. */
fun byText(root: View, text: String): View {
    // Searches every descendant and matches the whole text exactly, only for shown views; the root
    // itself is never checked.
    val shown = { (root as ViewGroup).descendants.firstOrNull { it is TextView && it.text.toString() == text && it.isShown } }
    BackendTest.until(text) { shown() != null }
    var v = shown()!!
    // Climbs to the first ancestor with a click listener and stops at root; if it reaches root,
    // the text view itself is returned, so a listener on root is never used.
    while (!v.hasOnClickListeners() && v !== root && v.parent is View) v = v.parent as View
    return if (v === root) shown()!! else v
}

/** Whether [a] and [b] show apart on screen, neither lying over the other. */
fun apart(a: View, b: View): Boolean {
    // Rectangles come from on-screen positions and sizes; Rect.intersects is true only when the
    // areas overlap, so views that touch at an edge count as apart.
    fun rect(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
    return !android.graphics.Rect.intersects(rect(a), rect(b))
}

@RunWith(RobolectricTestRunner::class)
class HomeTest : BackendTest() {
    @Test
    fun homeFeedShowsKnowledgeAndAdsAndFollowsTheAuditSwitch() {
        login("13800000014")
        backend.seed("settings", """{"id":"s1","home_status":"1"}""")
        backend.seed("banners", """[{"key":"home_banner","img":"a.png","url":"http://x/1","title":"b1"}]""")
        backend.seed("knowclasses", """[{"id":"c1","name":"Engines"},{"id":"c2","name":"Hulls"}]""")
        // The wait below for two items matches the two posts filed under c2.
        backend.seed("best", """[{"id":"k1","title":"Oil change","class_id":"c2","ctype":1,"audit":2},{"id":"k2","title":"Buy now","class_id":"c2","ctype":2,"audit":2},{"id":"k3","title":"Welding","class_id":"c1","ctype":1,"audit":2}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("tab_0") as HomeOneFragment
        until("feed of the first category") { home.adapter().data.size == 2 }
        assertTrue(home.binding.gridView.isShown)
        assertEquals(View.VISIBLE, home.binding.layoutTop.visibility)
        // The ad's row index is looked up, not assumed; with two rows, 1 - ad is the other row,
        // k1, whose tap must start the detail.
        val ad = home.adapter().data.indexOfFirst { it.ctype == 2 }
        tap(row(home.binding.recyclerView, ad))
        assertEquals("广告没有详情哦!", ShadowToast.getTextOfLatestToast())
        tap(row(home.binding.recyclerView, 1 - ad))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LibraryDetailActivity::class.java.name, next.component!!.className)
        assertEquals("k1", next.getStringExtra("id"))
        // With home_status 0, refreshing and reloading the status by hand must switch to audit
        // mode and hide the top layout.
        backend.seed("settings", """{"id":"s1","home_status":"0"}""")
        home.binding.refreshLayoutSecond.isRefreshing = true
        home.vm.loadStatus()
        until("audit mode") { home.binding.layoutTop.visibility == View.GONE }
        backend.seed("settings", """{"id":"s1","home_status":"1"}""")  // other tests run out of review mode
    }

    @Test
    fun knowledgeLibraryListsChecksTheSearchOpensAndCollects() {
        login("13800000016")
        backend.seed("teaching", """[{"id":"t1","title":"Pumps","content":"<p>Hi</p>","create_at":"2026-01-02 10:00:00","audit":2}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(byText((main.supportFragmentManager.findFragmentByTag("tab_0") as HomeOneFragment).binding.root, "知识库"))
        // Robolectric only records the started intent, so the library screen is built from it.
        val learn = Robolectric.buildActivity(LearnActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        until("knowledge list") { learn.adapter().data.any { it.title == "Pumps" } }
        val pumps = learn.adapter().data.indexOfFirst { it.title == "Pumps" }
        byText(row(learn.binding.listView, pumps), "0分享")  // never shared, as a post sent through the app
        // The third child of the header's first child is tapped while the search box is empty and
        // must refuse with a toast.
        tap((learn.binding.headerLayout.getChildAt(0) as ViewGroup).getChildAt(2))
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast())
        tap(row(learn.binding.listView, pumps))
        val detail = Robolectric.buildActivity(LibraryDetailActivity::class.java, shadowOf(learn).nextStartedActivity).setup().get()
        until("detail") { detail.vm.detail.value?.title == "Pumps" }
        // The collect control is found by its label; collectState turns to 1 once the backend
        // accepts.
        tap(byText(detail.binding.root, "收藏"))
        until("collected") { detail.vm.collectState.value == 1 }
    }

    @Test
    fun publishPricedKnowledgeFromThePlusButton() {
        login("13800000017")
        backend.seed("knowclasses", """[{"id":"c17","name":"Oils"}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.binding.mLayoutTab1)
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_one))
        val add = Robolectric.buildActivity(AddLearnActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val root = add.binding.root as ViewGroup
        // The DelEditText children of the root in layout order: the title first, the content
        // second.
        val edits = root.children.filterIsInstance<DelEditText>().toList()
        val send = byText(root, "发布")
        // The send button's state before a category is picked, for comparison afterwards.
        val off = readsOn(send)
        tap(send)
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast())
        edits[0].setText("Gear oil")
        edits[1].setText("Change it yearly")
        tap(send)
        // With a title and content but no category, the backend's refusal text shows as the toast.
        until("refused without a category") { ShadowToast.getTextOfLatestToast() == "no such knowclasses" }
        // Categories load separately, so the seeded c17 must be among them before the picker
        // opens.
        until("categories") { add.vm.categories.value?.any { it.id == "c17" } == true }
        tap(add.binding.layout1)
        val classes = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Picks c17's row in the popup list by its index in the view model's categories, then
        // confirms.
        tap(row(classes.findViewById(R.id.recycler_education), add.vm.categories.value!!.indexOfFirst { it.id == "c17" }))
        tap(classes.findViewById(R.id.but_sure))
        assertTrue("发布 turns on", readsOn(send) != off)
        tap(send)
        until("published") { add.isFinishing }
        val home = main.supportFragmentManager.findFragmentByTag("tab_0") as HomeOneFragment
        backend.seed("best", """[{"id":"b17p","title":"Hydraulic oil","class_id":"c17","audit":2},{"id":"b17r","title":"Old oil","class_id":"c17","audit":3}]""")  // passed, rejected
        tap(byText(home.binding.gridView, "Oils"))
        until("passed posts on Home") { home.adapter().data.any { it.title == "Hydraulic oil" } }
        // Home lists only passed posts, so the newly published post, still under review, and the
        // rejected one stay off it.
        assertTrue("none under review or rejected", home.adapter().data.none { it.title == "Gear oil" || it.title == "Old oil" })
        val push = Robolectric.buildActivity(MyPushActivity::class.java).setup().get()
        tap(byText(push.binding.root, "付费内容"))
        // Picks the list fragment whose status is 2; the new post must appear there while it is
        // under review.
        val mine = push.supportFragmentManager.fragments.filterIsInstance<PushOneFragment>().first { it.vm.status == "2" }
        until("under review in my publications") { mine.adapter().data.any { it.title == "Gear oil" } }
        backend.seed("best", """{"id":"${mine.adapter().data.first { it.title == "Gear oil" }.id}","audit":2}""")  // passed
        tap(byText(home.binding.gridView, "Oils"))
        until("passed on Home") { home.adapter().data.any { it.title == "Gear oil" } }
        tap(row(home.binding.recyclerView, home.adapter().data.indexOfFirst { it.title == "Gear oil" }))
        assertEquals(LibraryDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun myPublicationsListMineAndHoldThoseUnderReview() {
        // The uid from registration marks b18 as this user's own post, still under review with
        // audit 1.
        val uid = login("13800000018")
        backend.seed("knowclasses", """[{"id":"c18","name":"Pumps"}]""")
        backend.seed("best", """[{"id":"b18","uid":"$uid","title":"Bilge pumps","class_id":"c18","audit":1}]""")
        backend.seed("_marks", """{"uid":"u0","kind":"collect","coll":"best","rid":"b18"}""")  // collected once, never shared
        val push = Robolectric.buildActivity(MyPushActivity::class.java).setup().get()
        tap(byText(push.binding.root, "付费内容"))
        val mine = push.supportFragmentManager.fragments.filterIsInstance<PushOneFragment>().first { it.vm.status == "2" }
        until("my publications") { mine.adapter().data.size == 1 }
        // The item's counters come from the backend: one collect mark and no shares.
        val item = row(mine.binding.root.findViewById(R.id.recycler_view), 0)
        assertEquals("Pumps", item.findViewById<TextView>(R.id.tv_cate).text.toString())
        byText(item, "0分享")
        byText(item, "1收藏")
        tap(item)
        assertEquals("审核中，请等待！", ShadowToast.getTextOfLatestToast())
    }
}
