/*
 * A LinearLayout subclass that adds nothing and offers only the three-argument constructor, which
 * passes its arguments straight to LinearLayout.
 */
package com.fenretro.ship.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the app's LinearLayout-based views.
 */
public class BaseLinearLayout extends LinearLayout {

    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
