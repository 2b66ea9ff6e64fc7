package com.fenretro.ship

import android.Manifest
import android.app.NotificationManager
import android.provider.Settings
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.fenretro.ship.activity.WebActivity
import com.fenretro.ship.activity.WebViewActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import android.widget.TextView
import com.fenretro.ship.activity.MainActivity
import com.fenretro.ship.update.UpgradeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SystemTest : BackendTest() {
    @Test
    fun mainShowsTheForcedUpgradeDialogForANewerVersion() {
        MineTest.loginAs("13900005401")
        backend.seed("versions", """{"version":2,"name":"V2.0","title":"New version","content":"<b>fixes</b>","download_url":"${backend.baseUrl()}api.auth.Center/getandroidversion","isCompel":1}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tag = UpgradeFragment::class.java.name
        until("upgrade dialog") { main.supportFragmentManager.findFragmentByTag(tag) != null }
        val dialog = main.supportFragmentManager.findFragmentByTag(tag) as UpgradeFragment
        val view = dialog.requireView()
        assertEquals("V2.0", view.findViewById<TextView>(R.id.tv_version_name).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.img_upgradle_close).visibility)
        assertFalse(shadowOf(dialog.dialog).isCancelable)
    }

    @Test
    fun loggedInWithNotificationsOffPromptsToOpenTheSettings() {
        MineTest.loginAs("13900005601")
        MMKV.defaultMMKV().putBoolean("First", true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.tv_sure).performClick()
        assertTrue(MMKV.defaultMMKV().getBoolean("Notice", false))
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun webScreensLoadTheGivenPage() {
        val url = backend.baseUrl() + "page.html"
        for (type in listOf(WebActivity::class.java, WebViewActivity::class.java)) {
            val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra("url", url).putExtra("title", "Terms")
            val web = Robolectric.buildActivity(type, intent).setup().get()
            val view = webIn(web.window.decorView)!!
            assertEquals(url, shadowOf(view).lastLoadedUrl)
        }
    }

    private fun webIn(v: View): WebView? =
        v as? WebView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webIn(g.getChildAt(it)) } }
}
