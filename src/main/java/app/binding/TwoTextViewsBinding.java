/*
 * Abstract data-binding base holding a title and a subtitle TextView. It has no view model and no
 * inflate helper, so a subclass or caller creates it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewsBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    protected TwoTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
