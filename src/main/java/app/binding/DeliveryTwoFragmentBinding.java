/*
 * Binds the fragment_delivery_two layout, exposing its RecyclerView and SwipeRefreshLayout, and
 * pairs a CollectListVModel with getVm and the abstract setVm. getVm only reads the protected
 * field, so storing the model is left to the subclass's setVm.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.CollectListVModel;

public abstract class DeliveryTwoFragmentBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    protected CollectListVModel viewModel;

    /**
     * The list and refresh views are passed by position and stored under different field names.
     */
    protected DeliveryTwoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView list
            , SwipeRefreshLayout refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = list;
        this.refreshLayout = refresh;
    }

    public static DeliveryTwoFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryTwoFragmentBinding inflate(LayoutInflater inflater,
                                                     Object _bindingComponent) {
        // Inflates without a parent, so the caller returns or attaches the root itself.
        return (DeliveryTwoFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout
                .fragment_delivery_two, null, false, _bindingComponent);
    }

    public CollectListVModel getVm() {
        return viewModel;
    }

    public abstract void setVm(CollectListVModel vm);
}
