package navigation

import android.os.Bundle

/**
 * Builds a Bundle in a chain; put stores each value under the Bundle type that fits it.
 */
class BundleBuilder {
    private val bundle = Bundle()

    @Suppress("UNCHECKED_CAST")
    fun put(key: String, value: Any?): BundleBuilder {
        when (value) {
            is Int -> bundle.putInt(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is ArrayList<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
            else -> bundle.putString(key, value?.toString())
        }
        return this
    }

    fun build(): Bundle = bundle
}
