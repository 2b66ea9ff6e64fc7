/*
 * Typed view holder for layout fragment_buy_order: a LinearLayout container, a RecyclerView, a
 * SwipeRefreshLayout and a protected BuyOrderVModel slot, all supplied once by a concrete subclass
 * through the protected constructor. inflate uses the default binding component and calls
 * ViewDataBinding.inflateInternal with no parent and attachToParent false, so the returned root is
 * not attached to any view group until the caller attaches it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.BuyOrderVModel;

public abstract class BuyOrderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Null until subclass code assigns it; getViewModel returns it unchanged.
     */
    protected BuyOrderVModel viewModel;
    protected BuyOrderBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , RecyclerView recyclerView
            , SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    
    @NonNull
    public static BuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass a custom binding component; null is allowed.
     */
    @Deprecated
    @NonNull
    public static BuyOrderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BuyOrderBinding>inflateInternal(inflater, R.layout.fragment_buy_order, null, false, bindingComponent);
    }

    public BuyOrderVModel getViewModel() {
        return viewModel;
    }
}
