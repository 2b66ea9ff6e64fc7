/*
 * Abstract data-binding base for the activity_purchase layout. It pairs a QMUI tab segment with a
 * QMUI view pager and holds a NavigationVModel3 that a subclass sets through setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.NavigationVModel3;

public abstract class ActivityPurchaseBinding extends ViewDataBinding {
    public final QMUITabSegment tabSegment;
    public final QMUIViewPager viewPager;
    protected NavigationVModel3 mViewModel;

    protected ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUITabSegment tabSegment, QMUIViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabSegment = tabSegment;
        this.viewPager = viewPager;
    }

    public static ActivityPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPurchaseBinding inflate(LayoutInflater inflater,
        Object component) {
        // The root comes back unattached, so the caller adds it; this class does not link
        // tabSegment to viewPager.
        return (ActivityPurchaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase, null, false, component);
    }

    /**
     * Null until setViewModel has been called.
     */
    public NavigationVModel3 getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(NavigationVModel3 viewModel);
}
