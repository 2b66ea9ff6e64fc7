package com.fenretro.ship.utils

import android.content.Context
import android.content.Intent

/**
 * Manages startup of the application <code>Activity</code>s.
 */
object ActivityNavigator {
    /**
     * url is a fully qualified Activity class name, optionally followed by a query that is turned
     * into extras.
     */
    fun openUrl(url: String, context: Context, isOpenNewFrame: Boolean) {
        try {
            if (url.contains("?")) {
                val intent = Intent(context, Class.forName(QueryUrlParser.stripQueryUrl(url)))
                // The !! throws NullPointerException when no extras are returned, and that
                // exception is not caught here.
                intent.putExtras(QueryUrlParser.getExtrasFromQueryUrl(url)!!)
                if (isOpenNewFrame) {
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
            // An unknown class name is only logged, and no Activity starts.
            e.printStackTrace()
        }
    }
}
