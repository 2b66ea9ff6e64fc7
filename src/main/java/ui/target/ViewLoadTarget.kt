/*
 * Adds a clear callback to a drawable target that is bound to a view.
 */
package ui.target

import android.view.View

interface ViewLoadTarget<out T : View> : ViewTarget<T> {
    fun onLoadCleared()
}
