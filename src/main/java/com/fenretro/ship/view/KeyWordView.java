/*
 * Single keyword label. The constructor inflates the keyword layout into this view and looks up
 * its text view and rounded container, and setData writes one string into the text view.
 */
package com.fenretro.ship.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.widget.BaseLinearLayout;

import base.view.ContextView;

public class KeyWordView extends BaseLinearLayout {

    private ContextView host;

    private TextView labelText;
    private QMUIRoundLinearLayout labelContainer;


    public KeyWordView(Context context) {
        this(context, null);
    }

    public KeyWordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // host stays null when the context does not implement ContextView.
        if (context instanceof ContextView) {
            host = (ContextView) context;
        }
        // Inflation must come before the findViewById calls, which search the children it adds.
        inflate(context, R.layout.widget_key_word, this);
        labelText = findViewById(R.id.tv_label);
        labelContainer = findViewById(R.id.ll_lable);
    }

    public void setData(String date) {
        labelText.setText(date);
    }

}
