package com.fenretro.ship.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.fenretro.ship.activity.LoginActivity
import com.fenretro.ship.utils.ActivityNavigator

object ActivityNavigator2 {
    /**
     * Uses the shared enter and exit animations only when context is an Activity, as only Activity
     * has overridePendingTransition.
     */
    fun openActivity(context: Context, target: Class<*>) {
        context.startActivity(Intent(context, target))
        if (context is Activity) {
            context.overridePendingTransition(ActivityNavigator.enterAnim, ActivityNavigator.exitAnim)
        }
    }

    fun openLogin(context: Context) {
        openActivity(context, LoginActivity::class.java)
    }
}
