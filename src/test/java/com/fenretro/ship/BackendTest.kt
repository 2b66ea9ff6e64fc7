package com.fenretro.ship

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Backend
import java.util.concurrent.TimeUnit

/** Base of the tests that talk to the app's backend: one stand-in backend, and the app's base URL set to it. */
abstract class BackendTest {
    companion object {
        val backend: Backend by lazy { Backend.start() }

        @JvmStatic
        @BeforeClass
        fun pointAppAtBackend() {
            System.setProperty("ship.base_url", backend.baseUrl())
        }

        /** Runs the main looper until [done] holds: replies arrive on other threads. */
        fun until(what: String, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            assertTrue(what, done())
        }

        /** Taps [v] once the 500 ms in which the app's click handler drops a second tap have passed. */
        fun tap(v: View) {
            Thread.sleep(550)
            v.performClick()
        }
    }
}
