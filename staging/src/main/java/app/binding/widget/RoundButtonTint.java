package app.binding.widget;

import android.content.res.ColorStateList;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import drawable.RoundBackgroundDrawable;

public class RoundButtonTint {

    public static void setFillColor(QMUIRoundButton roundButton, int colorId) {
        // Throws ClassCastException unless the button's background is a RoundBackgroundDrawable.
        // colorId goes to ColorStateList.valueOf, so it must be a color value.
        RoundBackgroundDrawable background = (RoundBackgroundDrawable) roundButton.getBackground();
        background.setFillColor(ColorStateList.valueOf(colorId));
        roundButton.setBackground(background);
    }

    /**
     * Same cast requirement as setFillColor; only the stroke color changes.
     */
    public static void setStrokeColor(QMUIRoundButton roundButton, int colorId) {
        RoundBackgroundDrawable background = (RoundBackgroundDrawable) roundButton.getBackground();
        background.setStrokeColor(ColorStateList.valueOf(colorId));
        roundButton.setBackground(background);
    }
}
