/*
 * Binds the fragment_labor_two layout, made of a content LinearLayout, a RecyclerView and a
 * SwipeRefreshLayout, to a LaborTwoVModel. Although it is a fragment layout, both inflate methods
 * take no parent. The root therefore comes back detached, and the caller must attach or return it.
 * The view model goes through the abstract setViewModel and getViewModel.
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
import com.fenretro.ship.vmodel.LaborTwoVModel;

public abstract class FragmentLaborTwoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected LaborTwoVModel viewModel;

    /**
     * The three view arguments have distinct types, so the compiler catches a misordered call.
     */
    protected FragmentLaborTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutContent, RecyclerView rvList, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentLaborTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static FragmentLaborTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means no parent layout params are applied while
        // inflating.
        return ViewDataBinding.<FragmentLaborTwoBinding>inflateInternal(inflater, R.layout.fragment_labor_two, null, false, bindingComponent);
    }

    public LaborTwoVModel getViewModel() {
        // Returns null until the field is assigned.
        return viewModel;
    }

    public abstract void setViewModel(LaborTwoVModel viewModel);
}
