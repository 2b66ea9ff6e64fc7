/*
 * Shows pickerview date wheels in three variants that differ only in allowed range, visible
 * columns and output format. Each variant builds a TimePickerView, sets its initial selection to
 * the current moment and shows it. On confirm it passes a formatted string to the callback's
 * onRestuse. A null callback means the selection is simply ignored.
 */
package com.fenretro.ship.utils;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fenretro.ship.update.util.ChoiceLocalData;

public class DatePickerUtils {

    public static void showDatePicker(Context context, final ChoiceLocalData callback){
        // The allowed range runs from the current moment to 31 December 2050.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based
        endDate.set(2050, 11, 31);

        // The six setType flags show year, month and day and hide hour, minute and second.
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if(callback != null) {
                    callback.onRestuse(DateUtils.formatDate(date));
                }
            }
        }).setRangDate(startDate, endDate)
         .setDate(endDate)
         .setType(new boolean[]{true, true, true, false, false, false})
         .build();
        // Replaces the builder's initial endDate, so the wheels open on today rather than on the
        // end of the range.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    public static void showBirthdayPicker(Context context, final ChoiceLocalData callback){
        Calendar startDate = Calendar.getInstance();
        // Birthdays can run from 23 January 1980 up to the current moment.
        startDate.set(1980, 0, 23);
        Calendar endDate = Calendar.getInstance();

        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if(callback != null) {
                    callback.onRestuse(DateUtils.formatDate(date));
                }
            }
        }).setRangDate(startDate, endDate)
          .setDate(endDate)
          .setType(new boolean[]{true, true, true, false, false, false})
          .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    public static void showYearMonthPicker(Context context, final ChoiceLocalData callback){
        Calendar startDate = Calendar.getInstance();
        startDate.set(1980, 0, 23);
        Calendar endDate = Calendar.getInstance();

        // Only the year and month wheels are shown, and the result goes through formatYearMonth
        // instead of formatDate.
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if(callback != null) {
                    callback.onRestuse(DateUtils.formatYearMonth(date));
                }
            }
        }).setRangDate(startDate, endDate)
          .setDate(endDate)
          .setType(new boolean[]{true, true, false, false, false, false})
          .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
}
