/*
 * Callbacks for the start, failure and success of a drawable load, each taking a nullable
 * drawable.
 */
package ui.target

import android.graphics.drawable.Drawable

interface DrawableTarget {
    fun onLoadStarted(placeholder: Drawable?)
    fun onLoadFailed(errorDrawable: Drawable?)
    fun onResourceReady(resource: Drawable?)
}
