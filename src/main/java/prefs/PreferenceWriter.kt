package prefs

import android.content.Context

/** Writes plain string values to the app's default preferences. */
object PreferenceWriter {
    fun put(context: Context, key: String, value: String?) {
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putString(key, value).apply()
    }
}
