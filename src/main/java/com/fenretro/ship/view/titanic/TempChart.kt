/*
 * Draws one day's cell of the high and low temperature lines, each with a point and a label in the
 * middle. Each segment reaches the cell edge at the midpoint between this day's y and a
 * neighbour's. Adjacent cells that share the same bounds and height therefore meet at their edges
 * and form continuous lines. Nothing is drawn until setData has run.
 */
package com.fenretro.ship.view.titanic

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.qweather.sdk.bean.weather.WeatherDailyBean

/**
 * One day's piece of the daily high and low lines: the day's points in the middle, joined halfway
 * to the neighbouring days so the cells of a row make two continuous lines.
 */
class TempChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private var minTemp = 0
    private var maxTemp = 0
    private var prev: WeatherDailyBean.DailyBean? = null
    private var day: WeatherDailyBean.DailyBean? = null
    private var next: WeatherDailyBean.DailyBean? = null
    private val highPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF8A3D")
        strokeWidth = 2 * density
    }
    private val lowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#3261FF")
        strokeWidth = 2 * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }

    /**
     * minTemp and maxTemp bound the whole row, not just this day. A null prev or next leaves that
     * side without a segment, as for the first or last day.
     */
    fun setData(
        minTemp: Int,
        maxTemp: Int,
        prev: WeatherDailyBean.DailyBean?,
        day: WeatherDailyBean.DailyBean,
        next: WeatherDailyBean.DailyBean?
    ) {
        this.minTemp = minTemp
        this.maxTemp = maxTemp
        this.prev = prev
        this.day = day
        this.next = next
        invalidate()
    }

    private fun y(temp: String): Float {
        val top = textPaint.textSize * 2
        // The top and bottom margins are each two text sizes. With height 200, text size 24 and
        // bounds 10 and 30, a temperature of 20 lands at 48 + 10 / 20 * 104 = 100. The range is at
        // least 1, so equal bounds don't divide by zero. A non-numeric temperature makes toFloat
        // throw NumberFormatException.
        val chartHeight = height - top * 2
        val range = (maxTemp - minTemp).coerceAtLeast(1)
        return top + (maxTemp - temp.toFloat()) / range * chartHeight
    }

    private fun drawLine(canvas: Canvas, paint: Paint, temp: (WeatherDailyBean.DailyBean) -> String, above: Boolean) {
        // Returns without drawing until setData has supplied a day.
        val today = day ?: return
        val cx = width / 2f
        val cy = y(temp(today))
        prev?.let { canvas.drawLine(0f, (y(temp(it)) + cy) / 2, cx, cy, paint) }
        next?.let { canvas.drawLine(cx, cy, width.toFloat(), (y(temp(it)) + cy) / 2, paint) }
        canvas.drawCircle(cx, cy, 3 * density, paint)
        // High labels sit above their point and low labels below it, so the two lines' labels stay
        // apart.
        val textY = if (above) cy - textPaint.textSize / 2 else cy + textPaint.textSize * 1.5f
        canvas.drawText(temp(today) + "°", cx, textY, textPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLine(canvas, highPaint, { it.tempMax }, true)
        drawLine(canvas, lowPaint, { it.tempMin }, false)
    }
}
