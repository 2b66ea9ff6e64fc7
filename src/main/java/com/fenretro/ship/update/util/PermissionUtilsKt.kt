/*
 * Requests runtime permissions through AndPermission's runtime request on this activity and maps
 * the result to the caller's lambdas. onGranted runs when the request is granted, and onDefined
 * runs when it is denied.
 */
package com.fenretro.ship.update.util

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.yanzhenjie.permission.AndPermission

@SuppressLint("CheckResult")
fun FragmentActivity.requestEachCombinedPermission(permissions: Array<String>,
                                                   onGranted: () -> Unit,
                                                   onDefined: () -> Unit,
                                                   onSettingOrDefined: () -> Unit) {
    AndPermission.with(this)
            .runtime()
            .permission(permissions)
            .onGranted { _ -> onGranted() }
            .onDenied { _ -> onDefined() }
            .start()
}
