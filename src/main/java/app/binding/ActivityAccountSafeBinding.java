/*
 * Binds the account safe activity layout to an AccountSafeVModel. The one-argument inflate
 * forwards to the two-argument one with the default binding component, and that call inflates
 * R.layout.activity_account_safe with no parent. The view model is read through getViewModel and
 * assigned by a subclass's setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AccountSafeVModel;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
    protected AccountSafeVModel viewModel;

    protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        // Callers without a binding component of their own get the app-wide default from
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned binding's root view
        // belongs to no parent until the caller attaches it.
        return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, bindingComponent);
    }

    public AccountSafeVModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AccountSafeVModel viewModel);
}
