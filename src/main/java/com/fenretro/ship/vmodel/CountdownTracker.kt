package com.fenretro.ship.vmodel

/**
 * Keeps the second the last verification-code countdown reached.
 */
object CountdownTracker {
    private var countdownSeconds: Long = 1

    fun updateCountdownSeconds(seconds: Long) {
        countdownSeconds = seconds
    }
}
