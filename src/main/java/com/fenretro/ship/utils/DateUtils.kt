/*
 * Turns Date values into fixed-pattern text and compares two "yyyy-MM-dd HH:mm:ss" strings by
 * their millisecond times. Each call builds its own SimpleDateFormat, so no formatter instance is
 * shared between calls.
 */
package com.fenretro.ship.utils

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {
    @JvmStatic
    fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd").format(date)

    @JvmStatic
    fun formatYearMonth(date: Date): String = SimpleDateFormat("yyyy-MM").format(date)

    fun getCurrentTime():String{
        val sDateFormat = SimpleDateFormat("yyyy-MM-dd   HH:mm:ss")
        val date = Date()
        return  sDateFormat.format(date)
    }
    /**
     * 时间比较
     */
    fun compareDateTimes(startTime: String?, endTime: String?): Int {
        // 当2时间相等时 返回2,当2比1大时 返回3 2比1小时 返回1，其余情况返回0
        val date1: Date
        val date2: Date
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Stays 0 when either string is null or does not fit the pattern, because parse throws
        // before i is assigned; for example, start "2x" returns 0.
        var i = 0
        try {
            date1 = dateFormat.parse(startTime)
            date2 = dateFormat.parse(endTime)
            i = if (date2.time < date1.time) {
                1
            } else if (date2.time == date1.time) {
                2
            } else if (date2.time > date1.time) {
                3
            } else {
                0
            }
        } catch (e: Exception) {
            Log.e("-shy-", "shy=$e")
        }
        Log.e("-shy-", "shy=i=$i")
        return i
    }

}
