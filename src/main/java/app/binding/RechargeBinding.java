/*
 * Binds the activity_recharge layout, which exposes no views, to a CardRechargeVModel. Callers
 * inflate it through the static methods, and the concrete subclass implements setViewModel to
 * connect the model to the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.CardRechargeVModel;

public abstract class RechargeBinding extends ViewDataBinding {

    protected CardRechargeVModel viewModel;

    protected RechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root must be attached by the caller; a
        // mismatched binding class makes the cast throw ClassCastException.
        return (RechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
    }

    public CardRechargeVModel getViewModel() {
        return viewModel;
    }

    /**
     * Concrete bindings store the model and schedule the rebind.
     */
    public abstract void setViewModel(CardRechargeVModel viewModel);
}
