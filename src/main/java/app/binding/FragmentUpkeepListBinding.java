/*
 * Binds the fragment_upkeep_list layout, made of a content LinearLayout, a RecyclerView and a
 * SwipeRefreshLayout, and holds an UpkeepListVModel. Both inflate methods build the binding with
 * no parent, so the root is returned detached. The view model is protected and can be assigned
 * only by a subclass or by code in app.binding. getViewModel returns it.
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
import com.fenretro.ship.vmodel.UpkeepListVModel;

public abstract class FragmentUpkeepListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected UpkeepListVModel viewModel;

    /**
     * All three view arguments differ in type, so a misordered call fails to compile.
     */
    protected FragmentUpkeepListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutContent, RecyclerView rvList, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentUpkeepListBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static FragmentUpkeepListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // attachToRoot is false with a null parent, so the caller adds the root to a container.
        return ViewDataBinding.<FragmentUpkeepListBinding>inflateInternal(inflater, R.layout.fragment_upkeep_list, null, false, bindingComponent);
    }

    public UpkeepListVModel getViewModel() {
        // Null until the protected field is assigned.
        return viewModel;
    }
}
