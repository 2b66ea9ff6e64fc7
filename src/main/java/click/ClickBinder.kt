package click

import android.view.View

/**
 * Puts a listener on the view that passes a click to listener only when 500 ms have passed since
 * the last one it passed on.
 */
class ClickBinder {
    fun bind(view: View, listener: View.OnClickListener) {
        if (listener !is Debounced) view.setOnClickListener(Debounced(listener))
    }

    private class Debounced(val listener: View.OnClickListener) : View.OnClickListener {
        private var last = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - last >= 500) {
                last = now
                listener.onClick(v)
            }
        }
    }
}
