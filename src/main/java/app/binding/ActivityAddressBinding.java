/*
 * Binding base for the activity_address layout. inflate builds the view tree through the
 * data-binding runtime and casts the result to this type. The container, the list and the
 * swipe-refresh view are then reachable as final fields. The view model sits in mViewModel:
 * getViewModel reads it, and only a concrete subclass's setViewModel writes it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AddressVModel;

public abstract class ActivityAddressBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    protected AddressVModel mViewModel;

    protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // The root is inflated with a null parent and attachToParent false, so the caller must
        // attach getRoot() itself, for example by passing it to setContentView.
        return (ActivityAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_address, null, false, _bindingComponent);
    }

    public AddressVModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(AddressVModel mViewModel);
}
