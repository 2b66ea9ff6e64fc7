/*
 * Binds one row per daily forecast: a label for the day, the month-day part of fxDate, the day and
 * night icons, and a temperature chart. The chart gets the shared minimum and maximum plus the
 * previous and next day. The adapter reads these neighbours from its own list by adapter position,
 * and the first and last rows pass null for the neighbour they lack.
 */
package com.fenretro.ship.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.torverio.base.base.BAdapter
import com.fenretro.ship.R
import app.binding.WeatherDayBinding
import weather.WeatherIcons
import java.util.Calendar

class DayWeatherAdapter(
    private var maxTemp: Int,
    private var minTemp: Int,
    private var list: List<WeatherDailyBean.DailyBean>
) :
    BAdapter<WeatherDailyBean.DailyBean, BaseDataBindingHolder<WeatherDayBinding>>(R.layout.item_forecast) {

    /**
     * Ordered from Sunday so that Calendar.DAY_OF_WEEK minus one indexes it directly.
     */
    private val weekNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    // The first entry is today, the others show the weekday of their date
    private fun weekdayName(index: Int, date: String): String {
        if (index == 0) return "今天"

        val cal = Calendar.getInstance()
        val parts = date.split("-")
        val year = parts[0].toInt()
        val month = parts[1].toInt() - 1
        val day = parts[2].toInt()

        // Calendar months are zero-based, hence the minus one above; a Monday date yields
        // DAY_OF_WEEK 2 and so index 1, the second label.
        cal.set(year, month, day)
        val idx = cal.get(Calendar.DAY_OF_WEEK) - 1
        return weekNames[if (idx >= 0) idx else 0]
    }

    override fun convert(
        holder: BaseDataBindingHolder<WeatherDayBinding>,
        item: WeatherDailyBean.DailyBean
    ) {
        holder.dataBinding?.day = item

        holder.dataBinding?.highText?.let {
            val index = holder.adapterPosition
            val date = item.fxDate

            it.text = weekdayName(index, date)
        }


        holder.dataBinding?.dateText?.let {
            // Shows the month and day of fxDate: "2026-01-02" gives "01-02".
            it.text = item.fxDate.slice(5..9)
        }

        holder.dataBinding?.iconDay?.let {
            it.setImageDrawable(
                WeatherIcons.getWeatherIcon(
                    context,
                    item.iconDay
                )
            )
        }
        holder.dataBinding?.iconNight?.let {
            it.setImageDrawable(
                WeatherIcons.getWeatherIcon(
                    context,
                    item.iconNight
                )
            )
        }


        holder.dataBinding?.tempChart?.setData(minTemp,
            maxTemp,
            if (holder.adapterPosition == 0) null else list[holder.adapterPosition - 1],
            item,
            if (holder.adapterPosition == list.size - 1) null else list[holder.adapterPosition + 1]
        )

    }


}
