/*
 * A NumberPicker with the constructors for code and for XML inflation, and no behaviour of its
 * own.
 */
package com.fenretro.ship.view.timeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * One wheel of the time picker.
 */
public class WheelTimeView extends NumberPicker {

    public WheelTimeView(Context context) {
        super(context);
    }

    public WheelTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
