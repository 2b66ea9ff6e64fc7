/*
 * A custom view that draws letters in equal vertical cells and turns touches into selections. The
 * selected index is shared between onDraw, which colours that letter, and onTouchEvent.
 * onTouchEvent maps the touch's y position to a cell, shows the letter in the optional TextView,
 * and calls the listener only when the cell changes. setup also sets the paint's centred alignment
 * and 12 sp text size, which onDraw relies on.
 */
package com.fenretro.ship.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * A vertical index of letters; touching one shows it in the given TextView and reports its
 * position and text.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var letters: List<String> = emptyList()
    private var textView: TextView? = null
    private var listener: ((Int, String) -> Unit)? = null
    /**
     * -1 means no letter is being touched.
     */
    private var selected = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Starts with the letters A to Z until setData gives the real index.
     */
    fun setup() {
        letters = ('A'..'Z').map { it.toString() }
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = 12 * resources.displayMetrics.scaledDensity
        invalidate()
    }

    fun setTextView(textView: TextView) {
        this.textView = textView
    }

    fun setOnSelectedListener(listener: (Int, String) -> Unit) {
        this.listener = listener
    }

    fun setData(data: List<String>) {
        letters = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        // Each letter gets an equal share of the height: 26 letters in 520 px gives 20 px cells.
        val cell = height.toFloat() / letters.size
        for ((i, letter) in letters.withIndex()) {
            paint.color = if (i == selected) Color.parseColor("#3261FF") else Color.GRAY
            // Adding a third of the text size moves the baseline down, so the letter sits roughly
            // centred in its cell.
            canvas.drawText(letter, width / 2f, cell * i + cell / 2 + paint.textSize / 3, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return false
        // Maps y to a cell and clamps it, so a finger dragged above or below the view picks the
        // first or last letter. For example, y 250 in a 520 px view with 26 letters gives index
        // 12.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            selected = -1
            textView?.visibility = GONE
        } else if (index != selected) {
            selected = index
            textView?.text = letters[index]
            textView?.visibility = VISIBLE
            listener?.invoke(index, letters[index])
        }
        invalidate()
        // Returning true keeps the view receiving the rest of the gesture, including ACTION_UP,
        // which clears the selection.
        return true
    }
}
