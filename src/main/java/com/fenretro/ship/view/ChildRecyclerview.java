package com.fenretro.ship.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list nested inside a row of an outer list.
 */
public class ChildRecyclerview extends RecyclerView {

    public ChildRecyclerview(Context context) {
        super(context);
    }

    public ChildRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
