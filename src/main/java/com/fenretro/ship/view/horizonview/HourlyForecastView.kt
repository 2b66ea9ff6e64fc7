/*
 * Draws the hourly temperatures as a line of points in fixed-width columns, with each temperature
 * above its point and its time below. The view's width grows with the list, so its parent scrolls
 * it sideways. Callers set the highest and lowest temperature, then the list. setForecastData asks
 * for a new measure and a redraw, and onMeasure and onDraw both read the list and the two bounds.
 */
package com.fenretro.ship.view.horizonview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.qweather.sdk.bean.weather.WeatherHourlyBean

/**
 * The hourly temperatures as a line, one column per hour with its temperature above the point
 * and its time below; wide enough to scroll sideways.
 */
class HourlyForecastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val density = resources.displayMetrics.density
    /**
     * Each hour gets 56 dp. For example, 24 hours at density 2 give a width of 2688 px.
     */
    private val columnWidth = 56 * density
    private var highestTemp = 0
    private var lowestTemp = 0
    private var data: List<WeatherHourlyBean.HourlyBean> = emptyList()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#3261FF")
        strokeWidth = 2 * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }

    /**
     * Neither bound setter redraws the view. The new values take effect on the next draw, such as
     * the one setForecastData requests.
     */
    fun setHighestTemp(temp: Int) {
        highestTemp = temp
    }

    fun setLowestTemp(temp: Int) {
        lowestTemp = temp
    }

    fun setForecastData(list: List<WeatherHourlyBean.HourlyBean>) {
        data = list
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)
            MeasureSpec.getSize(heightMeasureSpec) else (150 * density).toInt()
        // The width ignores the parent's spec, so it can exceed the screen. The height is the
        // exact size when one is given, otherwise 150 dp.
        setMeasuredDimension((data.size * columnWidth).toInt(), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (data.isEmpty()) return
        val top = textPaint.textSize * 2
        val chartHeight = height - top - textPaint.textSize * 3
        // highestTemp sits at the top of the band and lowestTemp at its bottom, so with bounds 30
        // and 20 a temperature of 25 sits halfway down. The range is at least 1, so equal bounds
        // don't divide by zero. Temperatures outside the bounds are drawn outside the band.
        val range = (highestTemp - lowestTemp).coerceAtLeast(1)
        var lastX = 0f
        var lastY = 0f
        for ((i, hour) in data.withIndex()) {
            // The temperature is text, and toFloat throws NumberFormatException if it isn't a
            // number.
            val temp = hour.temp.toFloat()
            val x = columnWidth * (i + 0.5f)
            val y = top + (highestTemp - temp) / range * chartHeight
            if (i > 0) canvas.drawLine(lastX, lastY, x, y, linePaint)
            canvas.drawCircle(x, y, 3 * density, linePaint)
            canvas.drawText(hour.temp + "°", x, y - textPaint.textSize / 2, textPaint)
            val time = hour.fxTime
            // Keeps the five characters that end six before the string's end, so T15:00+08:00
            // gives 15:00. Strings shorter than 11 characters are shown whole.
            canvas.drawText(if (time.length >= 11) time.substring(time.length - 11, time.length - 6) else time,
                x, height - textPaint.textSize, textPaint)
            lastX = x
            lastY = y
        }
    }
}
