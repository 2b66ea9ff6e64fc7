/*
 * Text view that gives itself a press effect when constructed and also hands each non-null click
 * listener to a click binder. The effect depends on the background present at that moment. On API
 * 21 and up it is a ripple over that background. Below that it is a pressed-state selector for a
 * color or bitmap background, or otherwise faded text colors for some non-default states. A
 * background set later in code is not wrapped.
 */
package com.fenretro.ship.view;

import androidx.core.graphics.ColorUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import click.ClickBinder;

public class BaseTextView extends AppCompatTextView {
    public BaseTextView(Context context) {
        this(context, null);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPressEffect(context, attrs, defStyleAttr);
    }


    private void initPressEffect(Context context, AttributeSet attrs, int defStyleAttr) {
        Drawable oldBg = getBackground();
        // On API 21 and up, the old background, possibly null, becomes the ripple's content under
        // a gray ripple. The opaque color drawable serves only as the mask that bounds the ripple.
        if (Build.VERSION.SDK_INT >= 21) {
            setBackground(new RippleDrawable(ColorStateList.valueOf(Color.parseColor("#9B9B9B")), oldBg, new ColorDrawable(Color.parseColor("#8AF9EE"))));
        } else if (oldBg instanceof ColorDrawable) {
            //背景是色值的，直接设置选择器
            int color = ((ColorDrawable) oldBg).getColor();
            ColorDrawable pressedColorDrawable = new ColorDrawable(ColorUtils.setAlphaComponent(color, 160));
            StateListDrawable bg = new StateListDrawable();
            // The pressed entry must be added before the empty state set, because a
            // StateListDrawable uses the first entry that matches and an empty set matches every
            // state.
            bg.addState(new int[]{android.R.attr.state_pressed}, pressedColorDrawable);
            bg.addState(new int[]{}, oldBg);
            ViewCompat.setBackground(this, bg);
            // Pressed state is only set on a clickable view, so without this the selector would
            // never switch.
            setClickable(true);
        } else if (oldBg instanceof BitmapDrawable) {
            //背景是Drawable的，直接设置选择器
            Bitmap bitmap = ((BitmapDrawable) oldBg).getBitmap();
            BitmapDrawable pressedColorDrawable = new BitmapDrawable(getResources(), bitmap);
            pressedColorDrawable.setAlpha(160);
            StateListDrawable bg = new StateListDrawable();
            bg.addState(new int[]{android.R.attr.state_pressed}, pressedColorDrawable);
            bg.addState(new int[]{}, oldBg);
            ViewCompat.setBackground(this, bg);
            setClickable(true);
        } else {
            //其他情况，直接处理字体颜色
            int defaultColor = getTextColors().getDefaultColor();
            // Keeps the text's RGB and sets alpha to 160. For example, 0xFF333333 becomes
            // 0xA0333333, since 160 is 0xA0.
            int colorA = ColorUtils.setAlphaComponent(defaultColor, 160);
            setTextColor(createTextColorList(defaultColor, colorA, colorA, colorA));
        }
    }

    /**
     * Rows are tried in order and the first match wins: pressed and enabled, enabled and focused,
     * enabled, focused, window focused, then anything. With the call above, an enabled view is
     * faded only when pressed or focused. A disabled one is faded when focused or when its window
     * has focus.
     */
    private ColorStateList createTextColorList(int def, int pressed, int focused, int nonpressed) {
        int[] colors = new int[]{pressed, focused, def, focused, nonpressed, def};
        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_window_focused};
        states[5] = new int[]{};
        return new ColorStateList(states, colors);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // A null listener only clears the listener in the base class and is not passed to the
        // binder.
        if (l != null) {
            new ClickBinder().bind(this, l);
        }
    }
}
