/*
 * Starts activities by class with optional Bundle extras and Intent flags. Most starters accept a
 * nullable context, activity or fragment and skip the start when it is null. All starters except
 * openUrl, openActivity and openLogin build their Intent through the private intent helper. Only
 * openActivity applies the shared enterAnim and exitAnim.
 */
package com.fenretro.ship.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenretro.ship.activity.LoginActivity

/**
 * Manages startup of the application <code>Activity</code>s.
 */
object ActivityNavigator {
    /**
     * Read only by openActivity; the default 0 means no transition animation.
     */
    var enterAnim = 0
    var exitAnim = 0

    fun start(context: Context?, cls: Class<*>?, bundle: Bundle? = null) {
        if (context != null && cls != null) context.startActivity(intent(context, cls, bundle))
    }

    fun startForResult(activity: Activity?, cls: Class<*>, bundle: Bundle?, requestCode: Int) {
        activity?.startActivityForResult(intent(activity, cls, bundle), requestCode)
    }

    fun startForResult(activity: Activity?, cls: Class<*>, requestCode: Int) =
        startForResult(activity, cls, null, requestCode)

    fun startForResult(fragment: Fragment?, cls: Class<*>, bundle: Bundle?, requestCode: Int) {
        // A null or detached fragment has no context, so the method returns before any Intent is
        // built.
        val context = fragment?.context ?: return
        fragment.startActivityForResult(intent(context, cls, bundle), requestCode)
    }

    fun startForResult(fragment: Fragment?, cls: Class<*>, requestCode: Int) =
        startForResult(fragment, cls, null, requestCode)

    fun startClearTask(context: Context?, cls: Class<*>) {
        // CLEAR_TASK only works together with NEW_TASK; the target's existing task is cleared, so
        // cls becomes its only activity.
        context?.startActivity(intent(context, cls, null)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    fun startSingle(context: Context?, cls: Class<*>?) {
        // SINGLE_TOP reuses an instance already at the top of the stack instead of creating
        // another.
        if (context != null && cls != null) context.startActivity(intent(context, cls, null).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    private fun intent(context: Context, cls: Class<*>, bundle: Bundle?): Intent {
        val intent = Intent(context, cls)
        if (bundle != null) intent.putExtras(bundle)
        return intent
    }

    fun openUrl(url: String, context: Context, isOpenNewFrame: Boolean) {
        try {
            // url is a class name, optionally followed by a query; when it contains '?',
            // UrlParamParser supplies both the class name and the extras.
            if (url.contains("?")) {
                val intent = Intent(context, Class.forName(UrlParamParser.stripQuery(url)))
                intent.putExtras(UrlParamParser.toBundle(url))
                if (isOpenNewFrame) {
                    // Assigning flags replaces any flags set earlier instead of adding to them.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                context.startActivity(intent)
            } else {
                val intent = Intent(context, Class.forName(url))
                if (isOpenNewFrame) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                context.startActivity(intent)
            }
        } catch (e: ClassNotFoundException) {
            // An unknown class name is only logged and nothing starts; other exceptions from
            // startActivity are not caught here.
            e.printStackTrace()
        }
    }

    fun openActivity(context: Context, target: Class<*>) {
        context.startActivity(Intent(context, target))
        if (context is Activity) {
            context.overridePendingTransition(enterAnim, exitAnim)
        }
    }

    fun openLogin(context: Context) {
        openActivity(context, LoginActivity::class.java)
    }
}
