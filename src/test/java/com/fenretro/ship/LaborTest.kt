/*
 * Covers the job-post and news screens against the backend: listing, keyword and popup filters,
 * opening details, liking and commenting. loginSeeded logs a seeded user in through the backend's
 * POST login and stores the TOKEN field in MMKV. The local row helper offsets data indexes by the
 * quick adapter's header count.
 */
package com.fenretro.ship

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import com.fenretro.ship.activity.JournActivity
import com.fenretro.ship.activity.NewsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Logs a seeded user in through the backend's own login and keeps the token as the app's login does. */
internal fun loginSeeded(backend: stubs.backend.Backend, phone: String): String {
    // Every seeded user gets the password pw123456, which the form post below sends.
    backend.seed("users", """{"phone":"$phone","nickname":"u$phone","password":"pw123456"}""")
    val c = URL(backend.baseUrl() + "api.Login/in").openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.outputStream.use { it.write("phone=$phone&password=pw123456".toByteArray()) }
    // Reads data.TOKEN from the reply; a reply of any other shape makes this call throw.
    val token = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["data"].asJsonObject["TOKEN"].asString
    MMKV.defaultMMKV().putString("token", token)
    return token
}

@RunWith(RobolectricTestRunner::class)
class LaborTest : BackendTest() {
    /** The row view of data item [i], as the list shows it. */
    private fun row(list: RecyclerView, i: Int): android.view.View {
        // BaseQuickAdapter puts header views before the data, so data index i sits at adapter
        // position i plus the header count; with one header, item 0 is at position 1.
        val pos = i + (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).headerLayoutCount
        var v: android.view.View? = null
        // The holder found by the successful poll is kept, not looked up again.
        until("row $i shown") { v = list.findViewHolderForAdapterPosition(pos)?.itemView; v != null }
        return v!!
    }

    /**
     * Counts data items only, never headers.
     */
    private fun rows(list: RecyclerView) = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size

    @Test
    fun jobPostsListOpenDetailAndTakeALike() {
        loginSeeded(backend, "13800000025")
        // d1 pays 8000 to 12000, d2 4000 to 5000 and d3 8000 to 9000; d1 and d2 share a title, so
        // a search for that keyword keeps those two.
        backend.seed("demands", """[{"id":"d1","shipyard_id":"","title":"焊工","province":"浙江","city":"舟山","schooling":"高中","salary_start":"8000","salary_end":"12000","contact_person":"王","contact_headimg":"","contact_position":"经理","experience":"3年"},
            {"id":"d2","title":"焊工","salary_start":"4000","salary_end":"5000"},{"id":"d3","title":"水手","salary_start":"8000","salary_end":"9000"}]""")
        MMKV.defaultMMKV().putBoolean("EnTips", true)
        val labor = Robolectric.buildActivity(com.fenretro.ship.activity.LaborActivity::class.java).setup().get()
        val tab = labor.supportFragmentManager.fragments.first { it is com.fenretro.ship.fragment.LaborSearchFragment }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Other classes may have left demands in the backend, so check this test's own posts by id.
        val ids = { (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as com.fenretro.ship.model.DemandList).id } }
        until("job posts listed") { ids().containsAll(listOf("d1", "d2", "d3")) }
        // The search box is read by reflection from the binding's private mboundView7 field.
        val search = app.binding.LaborActivityBinding::class.java.getDeclaredField("mboundView7").apply { isAccessible = true }.get(labor.binding) as android.widget.EditText
        tap(search)
        search.setText("焊工")
        // Sending IME_ACTION_SEARCH runs the editor action as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until("narrowed by keyword") { ids().containsAll(listOf("d1", "d2")) && "d3" !in ids() }
        tap(labor.binding.cardLayout)
        val filter = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // After confirming, only d1 may remain of the three, since it is the one post paying 8000
        // to 12000.
        tap(byText(filter, "8K-12K"))
        tap(byText(filter, "本科"))
        tap(filter.findViewById(R.id.but_sure))
        until("narrowed by salary") { "d1" in ids() && "d2" !in ids() && "d3" !in ids() }
        // Taps the row's binding root, found at d1's index in the filtered list.
        tap(androidx.databinding.DataBindingUtil.getBinding<app.binding.DemandItemBinding>(row(list, ids().indexOf("d1")))!!.layoutRoot)
        val open = shadowOf(labor).nextStartedActivity
        assertEquals(com.fenretro.ship.activity.RecruitDetailActivity::class.java.name, open.component!!.className)

        val detail = Robolectric.buildActivity(com.fenretro.ship.activity.RecruitDetailActivity::class.java, open).setup().get()
        until("detail loaded") { detail.vm.detail.value?.title == "焊工" }
        val like = app.binding.DemandDetailBinding::class.java.getDeclaredField("likeImage").apply { isAccessible = true }
        tap(like.get(detail.binding) as android.view.View)
        // likeState turns to 1 once the like succeeds.
        until("liked") { detail.vm.likeState.value == 1 }
    }

    @Test
    fun newsListOpensDetailAndTakesAComment() {
        loginSeeded(backend, "13800000031")
        backend.seed("newscats", """[{"id":"c1","name":"航运"}]""")
        // One news post in category c1 with its category embedded, so the list holds exactly one
        // row.
        backend.seed("news", """[{"id":"n1","cid":"c1","title":"港口新闻","ctype":1,"images":"","content":"<p>hi</p>","category":{"id":"c1","name":"航运","status":"1"}}]""")
        val journ = Robolectric.buildActivity(JournActivity::class.java).setup().get()
        val list = journ.findViewById<RecyclerView>(R.id.recycler_view)
        until("news listed") { rows(list) == 1 }
        tap(androidx.databinding.DataBindingUtil.getBinding<app.binding.JornItemBinding>(row(list, 0))!!.container)
        val open = shadowOf(journ).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, open.component!!.className)

        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java, open).setup().get()
        until("detail loaded") { detail.vm.detailsLive.value != null }
        val edit = detail.binding.commentEditText
        // An empty comment sent by the IME send action is refused with a toast.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals("请输入您的评论！", ShadowToast.getTextOfLatestToast())
        edit.setText("好消息")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val comments = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // The sent comment must appear as the only row of the detail's comment list.
        until("comment listed") { rows(comments) == 1 }
        val bar = detail.titleBar()!!
        tap(bar.imgRight!!)
        // The right-hand share image and the back area must not overlap on screen.
        assertTrue("分享 beside back", apart(bar.imgRight!!, bar.flBack!!))
        // Back must finish the detail screen.
        tap(bar.flBack!!)
        assertTrue(detail.isFinishing)
    }
}
