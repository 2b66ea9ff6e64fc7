package com.fenretro.ship

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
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
    val form = FormBody.Builder().apply { kv.toList().chunked(2).forEach { add(it[0], it[1]) } }.build()
    return OkHttpClient().newCall(Request.Builder().url(BackendTest.backend.baseUrl() + path).post(form).build()).execute().body()!!.string()
}

fun login(phone: String): String {
    post("api.Login/sendsms", "phone", phone, "type", "2")
    val reply = post("api.Login/register", "phone", phone, "verify", BackendTest.backend.smsCode(phone), "password", "pw1", "nickname", phone)
    MMKV.defaultMMKV().putString("token", Regex("\"token\":\"(\\w+)\"").find(reply)!!.groupValues[1])
    return Regex("\"uid\":\"(\\w+)\"").find(reply)!!.groupValues[1]
}

@RunWith(RobolectricTestRunner::class)
class HomeTest : BackendTest() {
    @Test
    fun homeFeedShowsKnowledgeAndAdsAndFollowsTheAuditSwitch() {
        login("13800000014")
        backend.seed("settings", """{"id":"s1","home_status":"1"}""")
        backend.seed("banners", """[{"key":"home_banner","img":"a.png","url":"http://x/1","title":"b1"}]""")
        backend.seed("knowclasses", """[{"id":"c1","name":"Engines"},{"id":"c2","name":"Hulls"}]""")
        backend.seed("best", """[{"id":"k1","title":"Oil change","class_id":"c2","ctype":1},{"id":"k2","title":"Buy now","class_id":"c2","ctype":2},{"id":"k3","title":"Welding","class_id":"c1","ctype":1}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("tab_0") as HomeOneFragment
        until("feed of the first category") { home.adapter().data.size == 2 }
        assertTrue(home.binding.gridView.isShown)
        assertEquals(View.VISIBLE, home.binding.layoutTop.visibility)
        val tap = { i: Int -> home.adapter().run { createViewHolder(home.binding.recyclerView, getItemViewType(i)).also { bindViewHolder(it, i) } }.itemView.performClick() }
        val ad = home.adapter().data.indexOfFirst { it.ctype == 2 }
        tap(ad)
        assertEquals("广告没有详情哦!", ShadowToast.getTextOfLatestToast())
        tap(1 - ad)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LibraryDetailActivity::class.java.name, next.component!!.className)
        assertEquals("k1", next.getStringExtra("id"))
        backend.seed("settings", """{"id":"s1","home_status":"0"}""")
        home.binding.refreshLayoutSecond.isRefreshing = true
        home.vm.loadStatus()
        until("audit mode") { home.binding.layoutTop.visibility == View.GONE }
    }

    @Test
    fun knowledgeLibraryListsChecksTheSearchOpensAndCollects() {
        login("13800000016")
        backend.seed("teaching", """[{"id":"t1","title":"Pumps","content":"<p>Hi</p>","create_at":"2026-01-02 10:00:00"}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.supportFragmentManager.findFragmentByTag("tab_0") as HomeOneFragment).vm.openLearn()
        val learn = Robolectric.buildActivity(LearnActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        until("knowledge list") { learn.adapter().data.any { it.title == "Pumps" } }
        val pumps = learn.adapter().data.indexOfFirst { it.title == "Pumps" }
        (learn.binding.root as ViewGroup).getChildAt(0).performClick()
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast())
        learn.adapter().run { createViewHolder(learn.binding.listView, getItemViewType(pumps)).also { bindViewHolder(it, pumps) } }.itemView.performClick()
        val detail = Robolectric.buildActivity(LibraryDetailActivity::class.java, shadowOf(learn).nextStartedActivity).setup().get()
        until("detail") { detail.vm.detail.value?.title == "Pumps" }
        (detail.binding.root as ViewGroup).children.first { it.javaClass == LinearLayout::class.java }.performClick()
        until("collected") { detail.vm.collectState.value == 1 }
    }

    @Test
    fun publishPricedKnowledgeFromThePlusButton() {
        login("13800000017")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.mLayoutTab1.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_one).performClick()
        val add = Robolectric.buildActivity(AddLearnActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val root = add.binding.root as ViewGroup
        val edits = root.children.filterIsInstance<DelEditText>().toList()
        val send = root.children.first { it is QMUIRoundButton }
        send.performClick()
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast())
        edits[0].setText("Gear oil")
        edits[1].setText("Change it yearly")
        send.performClick()
        until("published") { add.isFinishing }
    }

    @Test
    fun myPublicationsListMineAndHoldThoseUnderReview() {
        val uid = login("13800000018")
        backend.seed("teaching", """[{"id":"t8","uid":"$uid","title":"Bilge pumps","audit":1}]""")
        val push = Robolectric.buildActivity(MyPushActivity::class.java).setup().get()
        val mine = push.supportFragmentManager.fragments.filterIsInstance<PushOneFragment>().first { it.vm.status == "1" }
        until("my publications") { mine.adapter().data.size == 1 }
        (mine.adapter().run { createViewHolder(mine.binding.root as ViewGroup, getItemViewType(0)).also { bindViewHolder(it, 0) } }.dataBinding as app.binding.KnowDetailBinding2).contentLayout.performClick()
        assertEquals("审核中，请等待！", ShadowToast.getTextOfLatestToast())
    }
}
