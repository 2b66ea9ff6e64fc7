/*
 * Exposes the DelEditText amount input and LinearLayout container of the activity_withdraw layout,
 * with the WithdrawVModel bound to it. inflate builds the binding from the layout resource, and
 * getViewModel returns the protected field, which is null until assigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WithdrawBinding3 extends ViewDataBinding {

    @NonNull
    public final com.torverio.base.widget.DelEditText amountInput;
    @NonNull
    public final android.widget.LinearLayout container;

    @Bindable
    protected com.fenretro.ship.vmodel.WithdrawVModel viewModel;

    /**
     * Stores the input and the container after the base class is initialized.
     */
    protected WithdrawBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.torverio.base.widget.DelEditText amountInput
        , android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.container = container;
    }

    @NonNull
    public static WithdrawBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WithdrawBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent, so the caller attaches getRoot.
        return (WithdrawBinding3)inflateInternal(inflater, com.fenretro.ship.R.layout.activity_withdraw, null, false, bindingComponent);
    }

    public com.fenretro.ship.vmodel.WithdrawVModel getViewModel() {
        return viewModel;
    }
}
