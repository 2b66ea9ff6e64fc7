/*
 * Robolectric journeys from the Mine tab into settings, profile editing, the real-name check,
 * feedback and the message centre, all against the seeded backend. Small view helpers find views
 * by text or collect edit fields, and follow skips unrelated starts until the wanted screen
 * appears. me() reads the saved profile straight from the server, so each test checks what was
 * stored and not only what is shown. Each test first logs in and opens Mine through MineTest's
 * helpers.
 */
package com.fenretro.ship

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.aliyunface.api.ZIMFacade
import com.fenretro.ship.activity.AboutUsActivity
import com.fenretro.ship.activity.AccountInfoActivity
import com.fenretro.ship.activity.ArticleDetailActivity
import com.fenretro.ship.activity.AuthenActivity
import com.fenretro.ship.activity.CertificationActivity
import com.fenretro.ship.activity.LoginActivity
import com.fenretro.ship.activity.MsgCenterActivity
import com.fenretro.ship.activity.MyInfoActivity
import com.fenretro.ship.activity.OpinionActivity
import com.fenretro.ship.activity.OpinionDetailActivity
import com.fenretro.ship.activity.OpinionListActivity
import com.fenretro.ship.activity.RegisterActivity
import com.fenretro.ship.activity.SettingActivity
import com.fenretro.ship.activity.SystemMsgActivity
import com.fenretro.ship.activity.TideActivity
import com.fenretro.ship.adapter.OpinionListAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit

/** Profile, real-name check, feedback and messages, each reached from the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : BackendTest() {
    /**
     * Advances the main looper clock by 100 ms and runs whatever falls due, so posted UI work
     * settles before the next read.
     */
    private fun idle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    /** The first view under this one (itself included) that [hit] accepts. */
    private fun View.first(hit: (View) -> Boolean): View? =
        if (hit(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).first(hit) } }

    private fun View.text(t: String) = first { it is TextView && it.text.toString() == t }!!
    /**
     * The predicate never matches, so the walk visits the whole tree and collects every EditText
     * in layout order. Callers destructure by that order, for example name and then ID number.
     */
    private fun View.edits() = mutableListOf<EditText>().also { out -> first { if (it is EditText) out.add(it); false } }

    /** Waits for [from] to start [type], skipping other starts, and opens it with that intent. */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        var next: Intent? = null
        until("${type.simpleName} starts") {
            // Starts of other types are popped and dropped during the search, so they cannot be
            // followed later. A match found on an earlier pass is kept.
            next = next ?: generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            next != null
        }
        return Robolectric.buildActivity(type, next).setup().get().also { idle() }
    }

    /**
     * Fetches the current user as raw JSON text using the stored token; the tests search that text
     * with contains.
     */
    private fun me() =
        URL(backend.baseUrl() + "api.auth.Center/get?token=" + MMKV.defaultMMKV().decodeString("token", "")).readText()

    private fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    @Test
    fun editTheProfileFromSettings() {
        MineTest.loginAs("13900000071")
        grant()
        val (main, mine) = MineTest.openMine()
        tap(mine.findViewById<View>(R.id.tv_setting))
        val settings = follow(main, SettingActivity::class.java)
        tap(settings.binding.root.text("个人信息"))
        val info = follow(settings, MyInfoActivity::class.java)
        val nickname = info.binding.root.edits()[0]
        until("profile loaded") { nickname.text.toString() == "n13900000071" }
        tap(info.binding.root.text("保存"))
        // Saving without an avatar is refused even though the nickname is filled.
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast())

        tap(info.binding.avatar)
        until("picker sheet shows") { ShadowDialog.getLatestDialog()?.isShowing == true }
        idle()
        // The nearest view with a click listener, starting from the label itself and moving up
        // through its ancestors, is the one that gets tapped.
        tap(ShadowDialog.getLatestDialog().window!!.decorView.text("照片").let { v -> generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() } })
        var pick: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        until("gallery opens") {
            // Other requests for a result are dropped; only the one with request code 10091 is
            // answered.
            pick = pick ?: generateSequence { shadowOf(info).nextStartedActivityForResult }.firstOrNull { it.requestCode == 10091 }
            pick != null
        }
        // A real PNG is copied from the app's resources so the avatar can be decoded and shown.
        val photo = File.createTempFile("face", ".png").apply { writeBytes(File("src/main/res/drawable-xhdpi/ct_share.png").readBytes()) }
        shadowOf(info).receiveResult(pick!!.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.absolutePath })))
        until("avatar uploaded") { info.vm.avatar.value?.contains("uploads/") == true }
        val placeholder = (AppCompatResources.getDrawable(info, R.drawable.ph_avatar) as BitmapDrawable).bitmap
        // Comparing pixels with the placeholder shows that the uploaded photo replaced it, not
        // just that some drawable is set.
        until("avatar shows the photo") { (info.binding.avatar.drawable as? BitmapDrawable)?.bitmap?.sameAs(placeholder) == false }

        nickname.setText("Captain Li")
        tap(info.binding.container)
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.first { it is ListView } as ListView
        // Clicks row 1 of the popup's list, which the next wait expects to set "女".
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        until("sex shows") { info.binding.container.first { it is TextView && it.text.toString() == "女" } != null }
        tap(info.binding.root.text("保存"))
        until("profile saved") { info.isFinishing }
        val saved = me()
        // The saved record must hold the new nickname, the chosen sex and an uploaded avatar path.
        // The message passed is the JSON, shown for a failing run.
        assertTrue(saved, saved.contains("\"nickname\":\"Captain Li\"") && saved.contains("\"base_sex\":\"女\"") && saved.contains("uploads/"))
    }

    @Test
    fun realNameCheckPassesOnlyWhenTheFaceScanDoes() {
        MineTest.loginAs("13900000072")
        grant()
        val (main, mine) = MineTest.openMine()
        tap(mine.findViewById<View>(R.id.ll_head))
        val info = follow(main, MyInfoActivity::class.java)
        until("profile loaded") { info.vm.nickname != null }
        tap(info.binding.root.text("实名认证"))
        val cert = follow(info, CertificationActivity::class.java)
        val (name, idCard) = cert.binding.root.edits()
        name.setText("张三")
        idCard.setText("110101199001011234")
        tap(cert.binding.statusText)
        // Submitting before ticking the box is refused with a prompt to tick it.
        assertEquals("请勾选", ShadowToast.getTextOfLatestToast())
        tap(cert.binding.statusImage)
        try {
            // Sets the scan's answer for the next attempt. With this answer the failure toast is
            // expected and the user stays unverified.
            ZIMFacade.answerWith(2006)
            tap(cert.binding.statusText)
            until("scan refused") { ShadowToast.getTextOfLatestToast() == "认证失败，请检查信息" }
            assertTrue(!me().contains("\"is_auth\":1"))
            ZIMFacade.answerWith(1000)
            // Planting another user's certify id must still be refused by the server, even though
            // the scan itself passes.
            cert.vm.certifyIdLive.value = backend.seed("faces", """{"uid":"another user"}""")[0]
            until("another user's CertifyId refused") { ShadowToast.getTextOfLatestToast() == "not verified" }
            assertTrue(!me().contains("\"is_auth\":1"))
            tap(cert.binding.statusText)
            val authen = follow(cert, AuthenActivity::class.java)
            // Masking keeps the last character of the name and the first and last characters of
            // the 18-character number, so 16 asterisks sit between them.
            until("masked name shows") { authen.binding.root.first { it is TextView && it.text.toString() == "*三" } != null }
            assertTrue(authen.binding.root.first { it is TextView && it.text.toString() == "1****************4" } != null)
            assertTrue(me().contains("\"is_auth\":1"))
        } finally {
            // Reset in finally so that a failed assertion does not leave this test's answer for
            // later tests.
            ZIMFacade.answerWith(1001)
        }
    }

    @Test
    fun feedbackIsSentListedOpenedAndDeleted() {
        MineTest.loginAs("13900000073")
        val (main, mine) = MineTest.openMine()
        tap(mine.findViewById<View>(R.id.tv_opinion))
        val write = follow(main, OpinionActivity::class.java)
        tap(write.binding.root.text("提交"))
        assertEquals("请描述您遇到的具体问题", ShadowToast.getTextOfLatestToast())
        val (contact, content) = write.binding.root.edits()
        contact.setText("13900000073")
        content.setText("The chart page is blank")
        tap(write.binding.root.text("提交"))
        // Finishing is taken as the sign that the server accepted the feedback.
        until("feedback sent") { write.isFinishing }

        // mine is still the same tab view, so the entry can be tapped again for a second visit.
        tap(mine.findViewById<View>(R.id.tv_opinion))
        val again = follow(main, OpinionActivity::class.java)
        tap(again.binding.container)
        val list = follow(again, OpinionListActivity::class.java)
        val recycler = list.binding.recyclerView
        until("feedback listed") { (recycler.adapter as OpinionListAdapter).data.size == 1 }
        idle()
        val row = recycler.getChildAt(0)
        assertTrue(row.first { it is TextView && it.text.toString() == "The chart page is blank" } != null)
        tap(row)
        val detail = follow(list, OpinionDetailActivity::class.java)
        until("detail shows") { detail.binding.root.first { it is TextView && it.text.toString() == "The chart page is blank" } != null }

        // Child 2 of the row is its delete control, and the delete is confirmed through the
        // popup's tv_sure.
        tap((row as ViewGroup).getChildAt(2))
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_sure))
        until("feedback deleted") { (recycler.adapter as OpinionListAdapter).data.isEmpty() }
        // The server's list is checked as well, so a row removed only on screen would fail the
        // test.
        assertTrue(!URL(backend.baseUrl() + "api.auth.Center/feedbacklist?token=" + MMKV.defaultMMKV().decodeString("token", "")).readText().contains("chart page"))
    }

    @Test
    fun messageCentreCountsListsAndReadsANotice() {
        backend.seed("messages", """{"title":"Dock","type":"notice","content":"<p>Dock 3 closes at noon</p>"}""")
        MineTest.loginAs("13900000074")
        val (main, mine) = MineTest.openMine()
        tap(mine.findViewById<View>(R.id.tv_msg))
        val centre = follow(main, MsgCenterActivity::class.java)
        val root = centre.binding.root as ViewGroup
        // The centre's layout is read by position: child 2 holds the unread count and child 1
        // opens the notice list.
        val notices = root.getChildAt(2) as TextView
        // A non-numeric count reads as 0, so the wait holds until a positive number shows.
        until("unread notices counted") { notices.text.toString().toIntOrNull() ?: 0 > 0 }
        val before = notices.text.toString().toInt()
        tap(root.getChildAt(1))
        val tide = follow(centre, TideActivity::class.java)
        val recycler = tide.findViewById<RecyclerView>(R.id.recycler_view)
        var row: View? = null
        until("notice listed") {
            row = (0 until recycler.childCount).map { recycler.getChildAt(it) }
                .firstOrNull { r -> r.first { it is TextView && it.text.toString().contains("Dock 3 closes") } != null }
            row != null
        }
        tap(row!!)
        val read = follow(tide, SystemMsgActivity::class.java)
        until("notice shown") { read.binding.messageText.text.toString().contains("Dock 3 closes at noon") }
        // Reading one notice must lower the count on the centre screen by one, for example from 3
        // to 2.
        until("count goes down") { notices.text.toString() == (before - 1).toString() }
    }

    @Test
    fun settingsRowsOpenTheirScreensAndLogOutThenLoginOffersRegister() {
        backend.seed("rules", """{"service_agreement":"<p>Terms 75</p>"}""")
        MineTest.loginAs("13900000075")
        MMKV.defaultMMKV().putBoolean("Enable", false)
        val (main, mine) = MineTest.openMine()
        tap(mine.findViewById<View>(R.id.tv_setting))
        val settings = follow(main, SettingActivity::class.java)
        tap(settings.binding.root.text("账号信息"))
        follow(settings, AccountInfoActivity::class.java)
        tap(settings.binding.root.text("关于我们"))
        follow(settings, AboutUsActivity::class.java)
        tap(settings.binding.root.text("用户服务协议"))
        val terms = follow(settings, ArticleDetailActivity::class.java)
        // The agreement HTML is loaded into the WebView, so the check reads the data from the
        // shadow's last loadDataWithBaseURL call.
        until("agreement shows") { shadowOf(terms.binding.contentWebView).lastLoadDataWithBaseURL?.data?.contains("Terms 75") == true }
        tap(settings.binding.root.text("退出登录"))
        // Logging out clears the stored token at once, before the login screen is followed.
        assertTrue(MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty())
        val login = follow(settings, LoginActivity::class.java)
        tap(login.binding.root.findViewById<View>(R.id.tv_register))
        follow(login, RegisterActivity::class.java)
    }
}
