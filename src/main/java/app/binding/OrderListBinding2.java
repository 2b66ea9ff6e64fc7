/*
 * Typed view holder for layout activity_order_list: a FrameLayout container, a QMUITabSegment, a
 * QMUIViewPager and a protected RechargeVModel slot, set once by a concrete subclass through the
 * protected constructor. inflate uses the default binding component and calls
 * ViewDataBinding.inflateInternal with no parent and attachToParent false, so the caller attaches
 * the returned root.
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
import com.fenretro.ship.vmodel.RechargeVModel;

public abstract class OrderListBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final QMUITabSegment tabSegment;
    @NonNull
    public final QMUIViewPager pager;
    /**
     * Null until subclass code assigns it; getViewModel returns it unchanged.
     */
    protected RechargeVModel viewModel;
    protected OrderListBinding2(Object bindingComponent, View root, int localFieldCount
            , FrameLayout container
            , QMUITabSegment tabSegment
            , QMUIViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tabSegment = tabSegment;
        this.pager = pager;
    }
    
    @NonNull
    public static OrderListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass a custom binding component; a null one is accepted and passed on.
     */
    @Deprecated
    @NonNull
    public static OrderListBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<OrderListBinding2>inflateInternal(inflater, R.layout.activity_order_list, null, false, bindingComponent);
    }

    public RechargeVModel getViewModel() {
        return viewModel;
    }
}
