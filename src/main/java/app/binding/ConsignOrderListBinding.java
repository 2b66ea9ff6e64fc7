/*
 * Binds the activity_consignorder_list layout, exposing a container FrameLayout, a QMUITabSegment
 * and a QMUIViewPager, with a PlaceholderVModel as its model. Callers inflate through the static
 * methods and then wire the tab segment and pager themselves, since this class only stores view
 * references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.PlaceholderVModel;

public abstract class ConsignOrderListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final QMUITabSegment tabSegment;

    @NonNull
    public final QMUIViewPager viewPager;

    protected PlaceholderVModel viewModel;

    /**
     * Stores the three located views so callers can, for example, connect tabSegment to viewPager
     * without searching the hierarchy.
     */
    protected ConsignOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout listContainer, QMUITabSegment tabSegment, QMUIViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.tabSegment = tabSegment;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ConsignOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsignOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false yields a detached root that the caller must add
        // to the window.
        return (ConsignOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consignorder_list, null, false, component);
    }

    public PlaceholderVModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract; the concrete binding assigns the model and schedules the rebind.
     */
    public abstract void setViewModel(PlaceholderVModel viewModel);
}
