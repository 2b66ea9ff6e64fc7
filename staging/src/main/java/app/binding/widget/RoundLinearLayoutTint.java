package app.binding.widget;

import android.content.res.ColorStateList;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import drawable.RoundBackgroundDrawable;

public class RoundLinearLayoutTint {

    public static void setFillColor(QMUIRoundLinearLayout roundLinearLayout, int colorId) {
        // The cast fails with ClassCastException if the layout's background is any other drawable.
        // colorId is wrapped by ColorStateList.valueOf as a color value.
        RoundBackgroundDrawable background = (RoundBackgroundDrawable) roundLinearLayout.getBackground();
        background.setFillColor(ColorStateList.valueOf(colorId));
        roundLinearLayout.setBackground(background);
    }

    /**
     * Mirrors setFillColor, but only the stroke color changes.
     */
    public static void setStrokeColor(QMUIRoundLinearLayout roundLinearLayout, int colorId) {
        RoundBackgroundDrawable background = (RoundBackgroundDrawable) roundLinearLayout.getBackground();
        background.setStrokeColor(ColorStateList.valueOf(colorId));
        roundLinearLayout.setBackground(background);
    }
}
