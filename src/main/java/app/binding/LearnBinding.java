/*
 * Binds the activity_learn layout, exposing its header and footer layouts, a RecyclerView and a
 * SwipeRefreshLayout, and keeps a LearnVModel for getViewModel. Static inflate goes through the
 * deprecated overload with the default component.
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
import com.fenretro.ship.vmodel.LearnVModel;

public abstract class LearnBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    protected LearnVModel viewModel;

    /**
     * Arguments map by position onto header, footer, list and refresh, so a subclass must keep
     * this order.
     */
    protected LearnBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout header
            , LinearLayout footer
            , RecyclerView list
            , SwipeRefreshLayout refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = header;
        this.footerLayout = footer;
        this.listView = list;
        this.refreshLayout = refresh;
    }

    public static LearnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LearnBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // The inflated root stays detached, and the cast needs the layout's generated binding to
        // extend this class.
        return (LearnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_learn
                , null, false, _bindingComponent);
    }

    public LearnVModel getViewModel() {
        return viewModel;
    }
}
