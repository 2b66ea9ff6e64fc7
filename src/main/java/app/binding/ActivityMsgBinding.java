/*
 * Abstract data-binding base for the activity_msg layout that exposes only a list and its
 * pull-to-refresh wrapper. It holds no view model and declares no binding variables of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;

public abstract class ActivityMsgBinding extends ViewDataBinding {
    public final RecyclerView recyclerList;
    public final SwipeRefreshLayout refreshLayout;

    protected ActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerList, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflated without a parent and not attached, so the caller must add getRoot() to the
        // window or to a container.
        return (ActivityMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg, null, false, component);
    }
}
