/*
 * Binds the activity_pool layout, exposing an action button, a filter layout, a list under a
 * SwipeRefreshLayout and two text views. The PoolVModel is kept in mVm, which getVm reads and the
 * abstract setVm is left to fill.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.PoolVModel;

public abstract class PoolBinding extends ViewDataBinding {
    public final QMUIRoundButton actionButton;
    public final QMUIRoundLinearLayout filterLayout;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;
    public final TextView countText;
    /**
     * This field is named mVm rather than viewModel; it is protected and not assigned in this
     * class.
     */
    protected PoolVModel mVm;

    /**
     * Six views are taken by position, so the order action, filter, list, refresh, empty, count
     * must match the subclass's call.
     */
    protected PoolBinding(Object _bindingComponent, View _root, int _localFieldCount
            , QMUIRoundButton action
            , QMUIRoundLinearLayout filter
            , RecyclerView list
            , SwipeRefreshLayout refresh
            , TextView empty
            , TextView count
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = action;
        this.filterLayout = filter;
        this.listView = list;
        this.refreshLayout = refresh;
        this.emptyText = empty;
        this.countText = count;
    }

    public static PoolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PoolBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // The root is inflated without a parent and left unattached.
        return (PoolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pool
                , null, false, _bindingComponent);
    }

    public PoolVModel getVm() {
        return mVm;
    }

    public abstract void setVm(PoolVModel vm);
}
