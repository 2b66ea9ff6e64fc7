/*
 * Gives typed access to the container, tab segment and view pager of the activity_account layout,
 * and inflates that layout statically; it holds no view model.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.fenretro.ship.R;

public abstract class AccountBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final QMUITabSegment tabSegment;
    public final QMUIViewPager viewPager;

    /**
     * The views arrive by position, so a subclass has to pass the container, tab segment and pager
     * in this order.
     */
    protected AccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , QMUITabSegment tab
            , QMUIViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabSegment = tab;
        this.viewPager = viewpager;
    }

    public static AccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // A null parent with attachToParent false returns a detached root, so the caller has to
        // add it to a window or parent itself.
        return (AccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account
                , null, false, _bindingComponent);
    }
}
