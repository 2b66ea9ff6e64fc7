/*
 * Keeps the app's settings in one private SharedPreferences file, reached through a single
 * instance made lazily on first use. Objects are stored as JSON strings through Gson, while ints
 * and string sets are stored as they are.
 */
package util

import android.content.Context
import com.google.gson.Gson
import com.torverio.base.base.BaseApplication

/**
 * The app's own preferences: plain values, and objects kept as JSON.
 */
class AppPrefs private constructor(context: Context) {
    private val sp = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * commit writes synchronously and returns whether the write succeeded, unlike putInt's apply.
     */
    fun put(key: String, value: Any): Boolean = sp.edit().putString(key, gson.toJson(value)).commit()

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun <T> get(key: String, cls: Class<T>): T? = sp.getString(key, null)?.let { gson.fromJson(it, cls) }

    fun getStringSet(key: String): Set<String>? = sp.getStringSet(key, null)

    fun putStringSet(key: String, value: Set<String>) = sp.edit().putStringSet(key, value).apply()

    companion object {
        private var instance: AppPrefs? = null

        @JvmStatic
        fun getInstance(): AppPrefs =
            instance ?: AppPrefs(BaseApplication.getInstance()!!).also { instance = it }
    }
}
