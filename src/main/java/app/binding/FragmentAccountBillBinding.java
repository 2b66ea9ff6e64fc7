/*
 * Binds the account bill fragment layout, a RecyclerView and a SwipeRefreshLayout, to an
 * AccountBillViewModel. Unlike the other inflate methods in this package, these accept a parent
 * ViewGroup and an attachToRoot flag and pass them on to inflateInternal with
 * R.layout.fragment_account_bill. The view model is assigned through the abstract setViewModel and
 * read through getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AccountBillViewModel;

public abstract class FragmentAccountBillBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected AccountBillViewModel viewModel;

    protected FragmentAccountBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvList, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentAccountBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding only the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static FragmentAccountBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, LayoutInflater adds the inflated view to root. When it is
        // false, a non-null root supplies only layout params, and a null root leaves the view
        // fully detached.
        return ViewDataBinding.<FragmentAccountBillBinding>inflateInternal(inflater, R.layout.fragment_account_bill, root, attachToRoot, bindingComponent);
    }

    public AccountBillViewModel getViewModel() {
        // Null until setViewModel or a subclass assigns the field.
        return viewModel;
    }

    public abstract void setViewModel(AccountBillViewModel viewModel);
}
