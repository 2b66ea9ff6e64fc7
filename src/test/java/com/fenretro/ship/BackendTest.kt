package com.fenretro.ship

import org.junit.BeforeClass
import stubs.backend.Backend

/** Base of the tests that talk to the app's backend: one stand-in backend, and the app's base URL set to it. */
abstract class BackendTest {
    companion object {
        val backend: Backend by lazy { Backend.start() }

        @JvmStatic
        @BeforeClass
        fun pointAppAtBackend() {
            System.setProperty("ship.base_url", backend.baseUrl())
        }
    }
}
