/*
 * Drives the account screens end to end under Robolectric against the backend: SMS and password
 * login, registration, password reset, settings, email binding, notices and the agreement link.
 * Tests find fields by child index under each screen's binding root, tap them through
 * BackendTest.tap and poll with until, since replies come in on OkHttp threads. Outcomes are read
 * from the token in MMKV, the next started activity, the latest toast, or a fresh login through
 * the backend's own API.
 */
package com.fenretro.ship

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.fenretro.ship.activity.AccountInfoActivity
import com.fenretro.ship.activity.AccountSafeActivity
import com.fenretro.ship.activity.ArticleDetailActivity
import com.fenretro.ship.activity.BindEmailActivity
import com.fenretro.ship.activity.ForgetPasswordActivity
import com.fenretro.ship.activity.MsgActivity
import com.fenretro.ship.activity.MsgDetailActivity
import com.fenretro.ship.activity.LoginActivity
import com.fenretro.ship.activity.MainActivity
import com.fenretro.ship.activity.RegisterActivity
import com.fenretro.ship.activity.SettingActivity
import com.fenretro.ship.adapter.MsgAdapter
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AccountTest : BackendTest() {
    /**
     * Child i of a view taken as a ViewGroup; the tests find fields by these layout positions, so
     * reordering a layout's children breaks them.
     */
    private fun View.at(i: Int): View = (this as ViewGroup).getChildAt(i)
    private fun View.type(text: String?) = (this as TextView).setText(text)
    private fun token() = MMKV.defaultMMKV().decodeString("token", "")
    /**
     * setup runs create, start and resume, so the views exist and are attached before a test
     * touches them.
     */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()
    /**
     * Peeks rather than pops, so the started intent stays queued; null when the activity started
     * nothing.
     */
    private fun started(a: Activity) = shadowOf(a).peekNextStartedActivity()?.component?.className

    /** Logs in through the backend's own API (the token the login reply gives); null when refused. */
    private fun apiLogin(phone: String, password: String): String? {
        val reply = URL(backend.baseUrl() + "api.Login/in?phone=$phone&password=$password").readText()
        // A refused login gives data that is not a JSON object, and takeIf turns that into null;
        // otherwise the token sits at data.token.token.
        return JsonParser.parseString(reply).asJsonObject.get("data").takeIf { it.isJsonObject }
            ?.asJsonObject?.getAsJsonObject("token")?.get("token")?.asString
    }

    /**
     * Seeds a user with password pw1 and stores its API token where the app reads it, so screens
     * open logged in.
     */
    private fun loggedIn(phone: String) {
        backend.seed("users", """{"phone":"$phone","password":"pw1","nickname":"Li"}""")
        MMKV.defaultMMKV().putString("token", apiLogin(phone, "pw1"))
    }

    @Test
    fun agreeingToThePrivacyTermsEnablesTheSdks() {
        open(LoginActivity::class.java)
        // The terms popup appears only after a delay, so the looper runs for 1.1 s first.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        tap(popup.contentView.findViewById<View>(R.id.tv_sure))
        assertTrue(MMKV.defaultMMKV().getBoolean("Enable", false))
        assertTrue(MMKV.defaultMMKV().getBoolean("First", false))
    }

    @Test
    fun logInWithSmsCode() {
        val login = open(LoginActivity::class.java)
        val root = login.binding.root
        // Child 3 is the phone field; child 4 holds the code field at index 0 and the send-code
        // button at index 1.
        root.at(3).type("13800000001")
        tap(root.at(4).at(1))
        assertEquals(false, root.at(5).at(0).isShown)
        until("code sent") { backend.smsCode("13800000001") != null }
        // Child 14 is tapped before the login button here and in the password test; the
        // empty-field toast comes after it.
        tap(root.at(14))
        tap(root.at(8))
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        root.at(4).at(0).type(backend.smsCode("13800000001"))
        tap(root.at(8))
        // Login replies arrive off the main thread, so the test polls until the token lands.
        until("token stored") { token()!!.isNotEmpty() }
        assertEquals(MainActivity::class.java.name, started(login))
    }

    @Test
    fun anUnauthorizedReplyOpensLoginWhereThePasswordLogsIn() {
        backend.seed("users", """{"phone":"13800000002","password":"secret","nickname":"Wang"}""")
        val settings = open(SettingActivity::class.java)
        // With no token stored, the request behind layout2 gets an unauthorized reply, and that
        // reply must lead to LoginActivity.
        tap(settings.binding.layout2)
        until("login opened") { started(settings) == LoginActivity::class.java.name }
        // Robolectric only records started intents, so the login screen is built here.
        val login = open(LoginActivity::class.java)
        val root = login.binding.root
        // Child 9 switches the form to password login, as the visibility wait below confirms.
        tap(root.at(9))
        root.at(3).type("13800000002")
        tap(root.at(14))
        tap(root.at(8))
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        until("password field shown") { root.at(5).at(0).isShown && !root.at(4).at(0).isShown }
        root.at(5).at(0).type("secret")
        tap(root.at(8))
        until("token stored") { token()!!.isNotEmpty() }
        assertEquals(MainActivity::class.java.name, started(login))
    }

    @Test
    fun registerWithSmsCode() {
        val register = open(RegisterActivity::class.java)
        val root = register.binding.root
        // Child 6 holds the agreement box at index 0 and a link at index 1; the link must start
        // ArticleDetailActivity with chose set to 2.
        tap(root.at(6).at(1))
        assertTrue(root.at(5).bottom <= root.at(6).top && root.at(6).bottom <= root.at(7).top)
        val link = shadowOf(register).nextStartedActivity
        assertEquals(ArticleDetailActivity::class.java.name to "2", link.component!!.className to link.getStringExtra("chose"))
        root.at(2).type("Zhao")
        root.at(3).type("13800000003")
        tap(root.at(4).at(1))
        until("code sent") { backend.smsCode("13800000003") != null }
        root.at(4).at(0).type(backend.smsCode("13800000003"))
        tap(root.at(6).at(0))
        tap(root.at(7))
        assertEquals("请设置登录密码", ShadowToast.getTextOfLatestToast())
        root.at(5).type("pw2")
        tap(root.at(7))
        until("token stored") { token()!!.isNotEmpty() }
        assertEquals(MainActivity::class.java.name, started(register))
        // The new account must pass an API login with pw2, which shows that the registration
        // reached the backend.
        assertTrue(apiLogin("13800000003", "pw2") != null)
    }

    @Test
    fun resetAForgottenPassword() {
        backend.seed("users", """{"phone":"13800000004","password":"old","nickname":"Sun"}""")
        val forget = open(ForgetPasswordActivity::class.java)
        val root = forget.binding.root
        root.at(1).type("13800000004")
        tap(root.at(3))
        until("code sent") { backend.smsCode("13800000004") != null }
        root.at(2).type(backend.smsCode("13800000004"))
        tap(root.at(5))
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast())
        root.at(4).type("new1")
        tap(root.at(5))
        // A successful reset closes the screen; an API login with new1 then confirms the change.
        until("screen closed") { forget.isFinishing }
        assertTrue(apiLogin("13800000004", "new1") != null)
    }

    @Test
    fun settingsChecksTheVersionClearsTheCacheAndDeletesTheAccount() {
        backend.seed("versions", """{"version":1,"name":"1.0","title":"","content":"","download_url":""}""")
        loggedIn("13800000005")
        val settings = open(SettingActivity::class.java)
        tap(settings.binding.layout2)
        // With version 1 seeded, the check must end in the already-latest toast.
        until("version checked") { ShadowToast.getTextOfLatestToast() == "当前已是最新版本！" }
        tap(settings.binding.layout1)
        // The cache toast comes at once, without waiting on the looper.
        assertEquals("缓存清理成功！", ShadowToast.getTextOfLatestToast())
        tap(settings.binding.layout3)
        // The confirm popup from layout3 deletes the account; then the token is cleared, login
        // starts and the API refuses pw1.
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_sure))
        until("logged out") { token().isNullOrEmpty() }
        assertEquals(LoginActivity::class.java.name, started(settings))
        assertEquals(null, apiLogin("13800000005", "pw1"))
    }

    @Test
    fun bindAnEmailAndChangeTheLoginPassword() {
        loggedIn("13800000006")
        val info = open(AccountInfoActivity::class.java)
        // byText climbs from the label to its clickable parent, and that parent must start the
        // matching screen.
        tap(byText(info.binding.root, "绑定邮箱"))
        assertEquals(BindEmailActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
        tap(byText(info.binding.root, "修改密码"))
        assertEquals(AccountSafeActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
        val email = open(BindEmailActivity::class.java)
        tap(email.binding.root.at(2))
        assertEquals("请输入邮箱账号", ShadowToast.getTextOfLatestToast())
        email.binding.root.at(1).type("li@example.com")
        tap(email.binding.root.at(2))
        until("email saved") { email.isFinishing }
        val safe = open(AccountSafeActivity::class.java)
        safe.binding.root.at(1).type("pw1")
        tap(safe.binding.root.at(3))
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast())
        safe.binding.root.at(2).type("pw9")
        tap(safe.binding.root.at(3))
        until("password changed") { safe.isFinishing }
        assertTrue(apiLogin("13800000006", "pw9") != null)
        // The account center reply for the new token must contain the bound email, which shows
        // that both changes were saved.
        assertTrue(URL(backend.baseUrl() + "api.auth.Center/get?token=" + apiLogin("13800000006", "pw9")).readText().contains("li@example.com"))
    }

    @Test
    fun platformAnnouncementsListAndOpenOne() {
        backend.seed("notices", """{"title":"Port closed","summary":"Fog","content":"<p>Fog</p>"}""")
        val list = open(MsgActivity::class.java)
        val recycler = list.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for the single seeded notice in the adapter, then idles a second so its row is
        // laid out before the tap.
        until("notice listed") { (recycler.adapter as MsgAdapter).data.size == 1 }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tap(recycler.getChildAt(0))
        val intent: Intent = shadowOf(list).nextStartedActivity
        assertEquals(MsgDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(MsgDetailActivity::class.java, intent).setup().get()
        // The detail view model loads the notice by itself, and the test waits for its title.
        until("notice shown") { detail.vm.getNoticeInfo().value?.title == "Port closed" }
    }

    @Test
    fun theLoginScreensAgreementLinkShowsTheServiceAgreement() {
        backend.seed("rules", """{"service_agreement":"<p>Terms of service</p>","protection_policy":"<p>Privacy</p>"}""")
        val login = open(LoginActivity::class.java)
        tap(login.binding.root.at(6))
        val intent: Intent = shadowOf(login).nextStartedActivity
        assertEquals(ArticleDetailActivity::class.java.name, intent.component!!.className)
        val article = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
        // The article screen must load the seeded agreement HTML into its WebView, as the shadow
        // records it.
        until("agreement shown") {
            shadowOf(article.binding.contentWebView).lastLoadDataWithBaseURL?.data?.contains("Terms of service") == true
        }
    }
}
