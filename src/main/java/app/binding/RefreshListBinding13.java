/*
 * Holds the container LinearLayout, RecyclerView and SwipeRefreshLayout of a refreshable list,
 * together with a ShopListFragmentVModel. The class declares no inflate method, so an instance
 * comes from the base class or DataBindingUtil, and the abstract setViewModel stores the model.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding13 extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    protected com.fenretro.ship.vmodel.ShopListFragmentVModel viewModel;

    protected RefreshListBinding13(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public com.fenretro.ship.vmodel.ShopListFragmentVModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(com.fenretro.ship.vmodel.ShopListFragmentVModel viewModel);
}
