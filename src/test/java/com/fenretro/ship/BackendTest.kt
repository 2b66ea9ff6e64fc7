package com.fenretro.ship

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Backend
import java.util.concurrent.TimeUnit

/** Base of the tests that talk to the app's backend: one stand-in backend, and the app's base URL set to it. */
abstract class BackendTest {
    /**
     * Waits out the requests that the test's screens still have open (OkHttp names its thread after
     * the call's URL) and hands their replies to the screens, so that none lands in the next test's start.
     * A request that gets no answer ends at the app's read timeout (15.7 s), so the wait runs past it.
     */
    @After
    fun settle() {
        val open = { Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") } }
        do {
            until("open requests are answered", 20_000) { !open() }
            ShadowLooper.idleMainLooper()
        } while (open())
    }

    companion object {
        val backend: Backend by lazy { Backend.start() }

        @JvmStatic
        @BeforeClass
        fun pointAppAtBackend() {
            System.setProperty("ship.base_url", backend.baseUrl())
        }

        /** Runs the main looper until [done] holds: replies arrive on other threads. */
        fun until(what: String, millis: Long = 10_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + millis
            while (!done() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            assertTrue(what, done())
        }

        private var lastTap = 0L

        /**
         * Taps [v] as a user would: it fails unless [v] shows on screen with a size once the screen has drawn.
         * It waits out the 500 ms in which the app's click handler drops a second tap.
         */
        fun tap(v: View) {
            val shown = { v.isShown && v.width > 0 && v.height > 0 }
            repeat(50) { if (!shown()) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) } }  // it draws
            assertTrue("$v shows with a size", shown())
            Thread.sleep(maxOf(0L, lastTap + 550 - System.currentTimeMillis()))
            v.performClick()
            lastTap = System.currentTimeMillis()
        }
    }
}
