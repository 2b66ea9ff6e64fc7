/*
 * Abstract binding base that only keeps the round button and icon image handed to its constructor;
 * it declares no variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class RoundButtonBinding extends ViewDataBinding {
    public final QMUIRoundButton roundButton;
    public final ImageView iconImage;

    protected RoundButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton qmuiRoundButton, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        roundButton = qmuiRoundButton;
        iconImage = imageView;
    }
}
