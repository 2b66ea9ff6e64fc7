/*
 * Adds a clear icon to the end slot of an EditText while the field has focus and text.
 * updateClearIcon runs after every text change and every focus change, and keeps the other three
 * compound drawables as they are. onTouchEvent treats a finger lifted over the icon's width at the
 * right edge as a tap on the icon.
 */
package com.torverio.base.widget

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that shows a clear icon at its end while it has focus and text; a tap on the icon
 * empties the field.
 */
class DelEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private val clearIcon = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel)

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 is the end slot, the one updateClearIcon fills.
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - icon.intrinsicWidth
        ) {
            // Emptying the text fires the watcher, which hides the icon. Returning true keeps the
            // lift from reaching the EditText's own touch handling.
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun updateClearIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], if (show) clearIcon else null, d[3])
    }
}
