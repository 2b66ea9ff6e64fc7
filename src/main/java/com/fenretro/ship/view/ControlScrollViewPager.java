/*
 * A ViewPager subclass that only passes both constructors through, so it behaves as a plain
 * ViewPager that layouts can name.
 */
package com.fenretro.ship.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The tab pages' ViewPager.
 */
public class ControlScrollViewPager extends ViewPager {

    public ControlScrollViewPager(Context context) {
        super(context);
    }

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
