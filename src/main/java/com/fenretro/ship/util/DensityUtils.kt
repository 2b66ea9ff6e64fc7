/*
 * Screen measurements taken from display metrics: dp-to-pixel conversion, screen height and status
 * bar height.
 */
package com.fenretro.ship.util

import android.content.Context
import android.content.res.Resources

object DensityUtils {
    fun dp2px(dp: Float): Int = dp2px(null, dp)

    fun dp2px(context: Context?, dp: Float): Int {
        // With no context, the system resources supply the density. Adding 0.5 rounds the result:
        // 10.3 dp at density 2 gives 21.
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // The identifier is 0 when the dimen is not found, and the height is then 0.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
