/*
 * Binds the activity_change_password layout, exposing its title text and a ChangePageVModel
 * through getViewModel. Inflation takes the same two-step path as the other bindings and ends in a
 * cast of the inflated binding to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.ChangePageVModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final TextView titleText;
    protected ChangePageVModel viewModel;

    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePasswordBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // The root comes back unattached, since the parent is null and attachToParent is false.
        return (ChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password
                , null, false, _bindingComponent);
    }

    public ChangePageVModel getViewModel() {
        return viewModel;
    }
}
