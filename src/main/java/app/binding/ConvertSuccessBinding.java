/*
 * Binds the activity_convet_suess layout to a ShopHomeVModel without keeping any of its views as
 * fields. Instances come from inflate, and the model is set through the abstract setViewModel that
 * a concrete subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConvertSuccessBinding extends ViewDataBinding {


    @Bindable
    protected com.fenretro.ship.vmodel.ShopHomeVModel viewModel;

    /**
     * Takes no view parameters since no view is kept; only the base class is initialized.
     */
    protected ConvertSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ConvertSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConvertSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToParent false, leaving attachment of the root to the
        // caller.
        return (ConvertSuccessBinding)inflateInternal(inflater, com.fenretro.ship.R.layout.activity_convet_suess, null, false, bindingComponent);
    }

    public com.fenretro.ship.vmodel.ShopHomeVModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(com.fenretro.ship.vmodel.ShopHomeVModel viewModel);
}
