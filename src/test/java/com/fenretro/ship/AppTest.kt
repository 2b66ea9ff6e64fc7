/*
 * Checks under Robolectric that the App from the manifest starts and runs its onCreate setup. It
 * must be the shared instance, have an http base URL, have MMKV working, and hold seven LoadSir
 * callbacks, one of them the to-login callback.
 */
package com.fenretro.ship

import org.robolectric.RuntimeEnvironment
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.torverio.base.emptyview.callback.ToLoginCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun appStartsFromTheManifestAndRunsItsOnCreate() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, App.instance)
        assertSame(app, BaseApplication.getInstance())
        assertTrue(app.config()!!.baseUrl().startsWith("http"))
        // A round trip through MMKV proves that it was initialised before the test ran.
        MMKV.defaultMMKV().putString("token", "abc")
        assertEquals("abc", MMKV.defaultMMKV().decodeString("token", ""))
        assertEquals(7, LoadSir.getDefault().callbacks.size)
        assertTrue(LoadSir.getDefault().callbacks.any { it is ToLoginCallback })
    }
}
