package com.fenretro.ship.util

import android.view.View

/**
 * Sets a click listener that lets a click through only when time ms have passed since the last one
 * it let through, so a quick second tap does not run block twice.
 */
fun <T : View> T.click(time: Long = 500, block: (T) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= time) {
            last = now
            block(this)
        }
    }
}

fun <T : View> click(view: T, block: (T) -> Unit) = view.click(block = block)
