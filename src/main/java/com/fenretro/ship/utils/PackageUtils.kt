/*
 * Checks whether an app is installed by scanning every package returned by PackageManager and
 * comparing package names exactly. The WeChat check delegates to the generic isAppInstalled, while
 * the QQ check does its own indexed loop.
 */
package com.fenretro.ship.utils

import android.content.Context

class PackageUtils {
    companion object PackageChecker {
        fun isQqInstalled(context: Context): Boolean {
            val installedPackages = context.packageManager.getInstalledPackages(0)
            // Returns true at the first matching package; if the list is null or has no match, the
            // method falls through to false.
            installedPackages?.forEachIndexed { index, _ ->
                if (installedPackages[index].packageName.equals("com.tencent.mobileqq")) return true
            }
            return false
        }

        fun isAppInstalled(context: Context, packageName: String): Boolean {
            return context.packageManager.getInstalledPackages(0).any { it.packageName == packageName }
        }

        fun isWeChatInstalled(context: Context): Boolean = isAppInstalled(context, "com.tencent.mm")
    }
}
