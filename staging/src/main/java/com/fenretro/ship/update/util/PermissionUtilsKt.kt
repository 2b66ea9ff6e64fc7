package com.fenretro.ship.update.util

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import permission.PermissionUtils

@SuppressLint("CheckResult")
fun FragmentActivity.requestEachCombinedPermission(permissions: Array<String>,
                                                   onGranted: () -> Unit,
                                                   onDefined: () -> Unit,
                                                   onSettingOrDefined: () -> Unit) {
    PermissionUtils.with(this)
            .request()
            .permission(permissions)
            .onGranted { _ -> onGranted() }
            .onDenied { _ -> onDefined() }
            .start()
}
