package app.binding.widget;

import android.content.res.ColorStateList;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;

public class RoundButtonTint {

    public static void setFillColor(QMUIRoundButton roundButton, int colorId) {
        // Throws ClassCastException unless the button's background is a QMUIRoundButtonDrawable.
        // colorId goes to ColorStateList.valueOf, so it must be a color value.
        QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) roundButton.getBackground();
        background.setBgData(ColorStateList.valueOf(colorId));
        roundButton.setBackground(background);
    }

    /**
     * Same cast requirement as setFillColor; only the stroke color changes.
     */
    public static void setStrokeColor(QMUIRoundButton roundButton, int colorId) {
        QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) roundButton.getBackground();
        background.setStrokeColors(ColorStateList.valueOf(colorId));
        roundButton.setBackground(background);
    }
}
