/*
 * Abstract data-binding base for the activity_bids layout. It exposes the header icons, the
 * filter, sort and tab rows, an empty-state block, a refreshable list and three text views as
 * final fields. A generated subclass passes the found views to the constructor and implements
 * setViewModel, which fills the protected BidsVModel that getViewModel returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.BidsVModel;

public abstract class ActivityBidsBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivAction;
    public final LinearLayout llFilter;
    public final LinearLayout llSort;
    public final LinearLayout llTabs;
    public final LinearLayout llEmpty;
    public final RecyclerView recyclerList;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public final TextView emptyText;
    public final TextView tipText;
    protected BidsVModel viewModel;

    /**
     * Only assigns the views it is given; _localFieldCount tells ViewDataBinding how many
     * observable objects the subclass will register.
     */
    protected ActivityBidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ImageView ivAction, LinearLayout llFilter, LinearLayout llSort,
        LinearLayout llTabs, LinearLayout llEmpty, RecyclerView recyclerList,
        SwipeRefreshLayout refreshLayout, TextView titleText, TextView emptyText,
        TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivAction = ivAction;
        this.llFilter = llFilter;
        this.llSort = llSort;
        this.llTabs = llTabs;
        this.llEmpty = llEmpty;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.tipText = tipText;
    }

    /**
     * Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null when none
     * was set.
     */
    public static ActivityBidsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBidsBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent and no attachment, so the caller places getRoot() itself; a binding of another
        // type for this layout would fail the cast.
        return (ActivityBidsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bids, null, false, component);
    }

    public BidsVModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BidsVModel viewModel);
}
