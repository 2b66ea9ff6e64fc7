/*
 * Helpers for formatting a byte count as text, opening the system app-details settings screen for
 * this app, and reading the app's package name and display label. The settings intent and the
 * package name both come from App.instance(), so they always refer to the running app and not to
 * the Context passed in.
 */
package com.fenretro.ship.update.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenretro.ship.App
import java.text.DecimalFormat

object Utils {
    /**
     * 格式化单位
     */
    fun formatSize(size: Int): String {
        val byte = size.toDouble()
        val kiloByte: Double = byte / 1024
        val megaByte: Double = kiloByte / 1024
        val gigaByte: Double = megaByte / 1024
        val teraBytes: Double = gigaByte / 1024
        val format = DecimalFormat("0.00")
        // The first unit whose value exceeds 1 wins, so 1536 gives kiloByte 1.5 and megaByte below
        // 1, printing "1.50 KB". Exactly 1024 gives kiloByte 1, which is not above 1, so it prints
        // "1024.00 B". Negative sizes also fall to bytes. DecimalFormat uses the default locale's
        // decimal separator.
        return when {
            teraBytes > 1 -> format.format(teraBytes) + " TB"
            gigaByte > 1 -> format.format(gigaByte) + " GB"
            megaByte > 1 -> format.format(megaByte) + " MB"
            kiloByte > 1 -> format.format(kiloByte) + " KB"
            else -> format.format(byte) + " B"
        }
    }


    /**
     * 跳转到应用的详情界面
     */
    @JvmOverloads
    fun jumpToAppSetting(context: Activity, requestCode: Int = -1) {
        // With the default of -1 no result is requested. A code of 0 or more uses
        // startActivityForResult, so the result is delivered to that activity's onActivityResult.
        if (requestCode > -1) {
            context.startActivityForResult(getAppDetailSettingIntent(), requestCode)
        } else {
            context.startActivity(getAppDetailSettingIntent())
        }
    }

    fun getAppDetailSettingIntent(): Intent {
        val localIntent = Intent()
        localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // The "package:<name>" URI tells the settings screen which app's details page to open.
        localIntent.data = Uri.fromParts("package", App.instance().getPackageName(), null)
        return localIntent
    }

    fun getPackageName(): String {
        return App.instance().getPackageName()
    }

    @Synchronized
    fun getAppName(context: Context): String? {
        // A missing package or label resource is caught here, its stack trace is printed, and null
        // is returned.
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(
                context.packageName,
                0
            )
            // labelRes is 0 when the label is set as a literal string rather than a resource, and
            // getString(0) then throws. That case also ends in null.
            val labelRes = packageInfo.applicationInfo.labelRes
            return context.getResources().getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
