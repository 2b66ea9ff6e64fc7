/*
 * Robolectric tests for the Mine tab, run against the seeded test backend. loginAs seeds a user
 * and stores a real token, openMine starts MainActivity and switches to the tab, and next reads
 * which screen a tap started. The two tests run with and without a token, so the same rows either
 * open their own screens or fall back to the login screen.
 */
package com.fenretro.ship

import android.view.View
import android.widget.TextView
import com.fenretro.ship.activity.BalancActivity
import com.fenretro.ship.activity.LoginActivity
import com.fenretro.ship.activity.MainActivity
import com.fenretro.ship.activity.UpKeepActivity
import com.fenretro.ship.fragment.HomeFragment2
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MineTest : BackendTest() {
    companion object {
        /** Seeds a user and logs in through the backend's own API; the token goes where the app's login puts it. */
        fun loginAs(phone: String, fields: String = "") {
            backend.seed("users", """{"phone":"$phone","password":"pw1234","nickname":"n$phone"$fields}""")
            val c = URL(backend.baseUrl() + "api.Login/in").openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.outputStream.use { it.write("phone=$phone&password=pw1234".toByteArray()) }
            val reply = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
            // This throws if the reply has no data.TOKEN, so a failed login stops the test here
            // rather than at some later, less clear point.
            MMKV.defaultMMKV().putString("token", reply["data"].asJsonObject["TOKEN"].asString)
        }

        /** Opens the app and its Mine tab; returns the tab's root view. */
        fun openMine(): Pair<MainActivity, View> {
            backend.seed("settings", """{"id":"s1","home_status":"1"}""")  // not review mode, which hides the rows
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            tap(main.binding.mLayoutTab2)
            var root: View? = null
            until("the Mine tab shows") {
                root = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().firstOrNull()?.view
                root != null
            }
            return main to root!!
        }

        /**
         * Each call takes one queued start off the shadow. Calling it once just to throw the
         * result away is how the tests clear earlier launches.
         */
        fun next(main: MainActivity): Class<*>? =
            shadowOf(main).nextStartedActivity?.component?.className?.let { Class.forName(it) }
    }

    @Test
    fun showsTheUserAndUnreadDotAndOpensItsScreens() {
        backend.seed("messages", """{"title":"hello","type":"1"}""")
        loginAs("13900000049", ""","money":"88.00"""")
        val (main, root) = openMine()
        val name = root.findViewById<TextView>(R.id.tv_name)
        until("user info arrives") { name.text == "n13900000049" }
        assertEquals("余额：88.00", root.findViewById<TextView>(R.id.tv_money).text)
        until("unread dot shows") { root.findViewById<View>(R.id.v_dot).visibility == View.VISIBLE }
        // Removes a start that was queued before the taps, so the next call returns the wallet
        // row's target.
        next(main)
        tap(root.findViewById<View>(R.id.tv_wallet))
        assertEquals(BalancActivity::class.java, next(main))
        tap(root.findViewById<View>(R.id.tv_repair))
        assertEquals(UpKeepActivity::class.java, next(main))
    }

    @Test
    fun withoutATokenEntriesOpenLogin() {
        val (main, root) = openMine()
        assertEquals("登录/注册", root.findViewById<TextView>(R.id.tv_name).text)
        next(main)
        tap(root.findViewById<View>(R.id.tv_collect))
        assertEquals(LoginActivity::class.java, next(main))
    }
}
