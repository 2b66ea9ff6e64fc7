/*
 * Typed view holder for layout activity_search_store: two ConditionLabelView labels, a DelEditText
 * search input, two LinearLayout containers, a RecyclerView, a SwipeRefreshLayout and a protected
 * SearchStoreVModel slot. A concrete subclass passes all seven views once through the protected
 * constructor, which stores them by position in final fields. inflate uses the default binding
 * component and ViewDataBinding.inflateInternal with no parent and attachToParent false, so the
 * returned root must be attached by the caller.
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

import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.R;
import com.fenretro.ship.view.ConditionLabelView;
import com.fenretro.ship.vmodel.SearchStoreVModel;

public abstract class SearchStoreBinding extends ViewDataBinding {

    @NonNull
    public final ConditionLabelView labelOne;
    @NonNull
    public final ConditionLabelView labelTwo;
    @NonNull
    public final DelEditText searchInput;
    @NonNull
    public final LinearLayout containerOne;
    @NonNull
    public final LinearLayout containerTwo;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Null until subclass code assigns it; getViewModel returns it unchanged.
     */
    protected SearchStoreVModel viewModel;
    /**
     * Argument order must match labels, search input, containers, recycler view, refresh layout;
     * two label and two container arguments share types, so a swap still compiles.
     */
    protected SearchStoreBinding(Object bindingComponent, View root, int localFieldCount
            , ConditionLabelView labelOne
            , ConditionLabelView labelTwo
            , DelEditText searchInput
            , LinearLayout containerOne
            , LinearLayout containerTwo
            , RecyclerView recyclerView
            , SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.searchInput = searchInput;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    
    @NonNull
    public static SearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchStoreBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SearchStoreBinding>inflateInternal(inflater, R.layout.activity_search_store, null, false, bindingComponent);
    }

    public SearchStoreVModel getViewModel() {
        return viewModel;
    }
}
