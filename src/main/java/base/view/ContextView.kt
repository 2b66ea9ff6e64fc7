/*
 * Gives a view's Android Context and a toast call that takes nullable text.
 */
package base.view

import android.content.Context

interface ContextView {
    fun context(): Context

    fun toast(text: String?)
}
