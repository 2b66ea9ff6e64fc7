/*
 * Empty-state placeholder that inflates all its content from the empty layout when constructed. It
 * has no setters, so what it shows is fixed by that layout.
 */
package com.fenretro.ship.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fenretro.ship.R;

import base.view.ContextView;

/**
 * 缺省页
 */
public class ListEmptyView extends LinearLayout {
    private ContextView host;

    public ListEmptyView(Context context) {
        this(context, null);
    }

    public ListEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // host is set only when the context implements ContextView; otherwise it remains null.
        if (context instanceof ContextView) {
            host = (ContextView) context;
        }
        inflate(context, R.layout.emptyview_layout_empty, this);
    }


}
