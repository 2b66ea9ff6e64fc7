/*
 * Resolves an Android string resource id, checked by @StringRes, into its text.
 */
package base.view

import androidx.annotation.StringRes

interface StringResolver {
    fun getStr(@StringRes resId: Int): String
}
