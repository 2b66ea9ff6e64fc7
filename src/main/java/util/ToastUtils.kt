/*
 * Shows toasts from text or a string resource, and does nothing when the context is null.
 */
package util

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun show(context: Context?, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        if (context != null) Toast.makeText(context, text, duration).show()
    }

    fun show(context: Context?, resId: Int) {
        if (context != null) Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
