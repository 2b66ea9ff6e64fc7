package com.fenretro.ship.utils

import android.graphics.Color

object ColorUtils {

    /**
     * The colour with its alpha channel set to [alpha], from 0 (clear) to 255 (opaque).
     */
    fun changeAlpha(color: Int, alpha: Float): Int {
        val a = alpha.toInt().coerceIn(0, 255)
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color))
    }
}
