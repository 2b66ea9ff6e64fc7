/*
 * Recolors the fill or stroke of a QMUIRoundLinearLayout by changing its existing
 * QMUIRoundButtonDrawable background in place.
 */
package app.binding.widget;

import android.content.res.ColorStateList;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

public class RoundLinearLayoutTint {

    public static void setFillColor(QMUIRoundLinearLayout roundLinearLayout, int colorId) {
        // Any other background type throws ClassCastException here, and a null background fails
        // with a NullPointerException on the next call.
        QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) roundLinearLayout.getBackground();
        background.setBgData(ColorStateList.valueOf(colorId));
        roundLinearLayout.setBackground(background);
    }

    /**
     * Follows the same cast and color-value rules as setFillColor, but changes only the stroke
     * colors.
     */
    public static void setStrokeColor(QMUIRoundLinearLayout roundLinearLayout, int colorId) {
        QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) roundLinearLayout.getBackground();
        background.setStrokeColors(ColorStateList.valueOf(colorId));
        roundLinearLayout.setBackground(background);
    }
}
