/*
 * A KeyWordView subclass that adds only pass-through constructors and no behaviour of its own.
 */
package com.fenretro.ship.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A quick-order label.
 */
public class QuickOrderView extends KeyWordView {

    public QuickOrderView(Context context) {
        super(context);
    }

    public QuickOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
