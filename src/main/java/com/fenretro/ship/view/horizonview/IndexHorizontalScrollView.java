/*
 * A HorizontalScrollView with the two constructors needed to create it in code or inflate it from
 * XML. It adds no behaviour of its own.
 */
package com.fenretro.ship.view.horizonview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Scrolls the hourly forecast sideways.
 */
public class IndexHorizontalScrollView extends HorizontalScrollView {

    public IndexHorizontalScrollView(Context context) {
        super(context);
    }

    public IndexHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
