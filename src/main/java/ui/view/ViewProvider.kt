/*
 * Exposes one View through the read-only view property.
 */
package ui.view

import android.view.View

interface ViewProvider {

    val view: View
}
