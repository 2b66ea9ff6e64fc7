/*
 * Binds the activity_sell_suess layout, which exposes no views, to a SellSuccessVModel. The static
 * inflate methods create it, and the concrete subclass implements setViewModel to pass the model
 * into the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.SellSuccessVModel;

public abstract class SellSuccessBinding extends ViewDataBinding {

    protected SellSuccessVModel viewModel;

    protected SellSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SellSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SellSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the returned root is detached until the caller adds it; the cast
        // throws ClassCastException if another class binds this layout.
        return (SellSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sell_suess, null, false, component);
    }

    public SellSuccessVModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract; the concrete binding keeps the model and requests a rebind.
     */
    public abstract void setViewModel(SellSuccessVModel viewModel);
}
