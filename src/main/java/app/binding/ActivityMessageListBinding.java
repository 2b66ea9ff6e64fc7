/*
 * Binds the activity_message_list layout to a BareAppVModel. Its views are a frame container
 * holding a ListEmptyView and a RecyclerView, plus a SwipeRefreshLayout. Inflation runs from the
 * one-argument overload through the deprecated one with the default binding component. The view
 * model is assigned only through a subclass's setViewModel and read back by getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.view.ListEmptyView;
import com.fenretro.ship.vmodel.BareAppVModel;

public abstract class ActivityMessageListBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;
    public final ListEmptyView emptyView;
    public final RecyclerView listRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    protected BareAppVModel viewModel;
    protected ActivityMessageListBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout containerLayout, ListEmptyView emptyView, RecyclerView listRecyclerView,
                                         SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.emptyView = emptyView;
        this.listRecyclerView = listRecyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityMessageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageListBinding inflate(LayoutInflater inflater,
                                                     Object bindingComponent) {
        // Inflates with no parent and no attaching; the cast holds only when this layout's binding
        // class is of this type.
        return ((ActivityMessageListBinding)inflateInternal(inflater, R.layout.activity_message_list, null, false, bindingComponent));
    }


    public BareAppVModel getViewModel() {

    
    return viewModel;

    }


    /**
     * getViewModel returns null until an implementation of this stores a model.
     */
    public abstract void setViewModel(BareAppVModel viewModel);
}
