/*
 * Exposes the LinearLayout container, RecyclerView and SwipeRefreshLayout of the
 * fragment_purchase_list layout, together with a PurchaseListVModel. inflate builds the binding
 * from the layout resource. The model is stored by the abstract setViewModel of a concrete
 * subclass and read back through getViewModel, which returns null before that.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PurchaseListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @Bindable
    protected com.fenretro.ship.vmodel.PurchaseListVModel viewModel;

    /**
     * Each view has a distinct, unrelated type, so swapping the positional arguments is rejected
     * at compile time.
     */
    protected PurchaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static PurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PurchaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and without attaching, so the caller is responsible for placing
        // getRoot in a hierarchy.
        return (PurchaseListBinding)inflateInternal(inflater, com.fenretro.ship.R.layout.fragment_purchase_list, null, false, bindingComponent);
    }

    public com.fenretro.ship.vmodel.PurchaseListVModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(com.fenretro.ship.vmodel.PurchaseListVModel viewModel);
}
