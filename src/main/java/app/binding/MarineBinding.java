/*
 * Typed view holder for layout activity_marine: a QMUIRoundButton, a LinearLayout container, a
 * RecyclerView, a SwipeRefreshLayout and a protected MarineVModel slot. A concrete subclass passes
 * all four views once through the protected constructor into final fields. inflate uses the
 * default binding component and calls ViewDataBinding.inflateInternal for the layout with no
 * parent and attachToParent false, so the caller attaches the returned root.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MarineVModel;

public abstract class MarineBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton button;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Null until subclass code assigns it; getViewModel returns it unchanged.
     */
    protected MarineVModel viewModel;
    /**
     * Views are stored by position, so the argument order must stay button, container, recycler
     * view, refresh layout.
     */
    protected MarineBinding(Object bindingComponent, View root, int localFieldCount
            , QMUIRoundButton button
            , LinearLayout container
            , RecyclerView recyclerView
            , SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    
    @NonNull
    public static MarineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarineBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MarineBinding>inflateInternal(inflater, R.layout.activity_marine, null, false, bindingComponent);
    }

    public MarineVModel getViewModel() {
        return viewModel;
    }
}
