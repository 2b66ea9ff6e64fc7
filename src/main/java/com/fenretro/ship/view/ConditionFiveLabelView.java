/*
 * Five-column grid that shows one keyword view per string, letting the grid place them left to
 * right and wrap every fifth entry onto a new row.
 */
package com.fenretro.ship.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

import java.util.List;

import base.view.ContextView;

public class ConditionFiveLabelView extends GridLayout {
    private ContextView host;

    public ConditionFiveLabelView(Context context) {
        this(context, null);
    }

    public ConditionFiveLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConditionFiveLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // host is set only when the context implements ContextView and stays null otherwise.
        if (context instanceof ContextView) {
            host = (ContextView) context;
        }
        setColumnCount(5);
    }

    public void setkeyword(List<String> list) {
        // Clears earlier keywords, so each call replaces the grid's content rather than appending
        // to it.
        removeAllViews();
        for (String key : list) {
            KeyWordView text = new KeyWordView(getContext());
            addView(text);
            text.setData(key);
        }
    }

}
