/*
 * Abstract binding for a tabbed fragment layout. It holds a container, two action rows, three tab
 * labels with three dividers, and a ControlScrollViewPager, plus an AuthenVModel slot. It declares
 * no static inflate method, so instances are created through a subclass calling this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.view.ControlScrollViewPager;
import com.fenretro.ship.vmodel.AuthenVModel;

public abstract class FragmentTabsBinding extends ViewDataBinding {

    protected AuthenVModel mViewModel;
    public final LinearLayout mLayoutContainer;
    public final LinearLayout mLayoutAction1;
    public final LinearLayout mLayoutAction2;
    public final TextView mTabLabel1;
    public final TextView mTabLabel2;
    public final TextView mTabLabel3;
    public final View mViewDivider1;
    public final View mViewDivider2;
    public final View mViewDivider3;
    public final ControlScrollViewPager mViewPager;

    /**
     * The parameter order differs from the field order: the dividers come before the tab labels,
     * so callers must pass views in this signature's order.
     */
    protected FragmentTabsBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout layoutContainer, LinearLayout layoutAction1,
                                  LinearLayout layoutAction2, View viewDivider1, View viewDivider2, View viewDivider3,
                                  TextView tabLabel1, TextView tabLabel2, TextView tabLabel3,
                                  ControlScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.mLayoutContainer = layoutContainer;
        this.mLayoutAction1 = layoutAction1;
        this.mLayoutAction2 = layoutAction2;
        this.mTabLabel1 = tabLabel1;
        this.mTabLabel2 = tabLabel2;
        this.mTabLabel3 = tabLabel3;
        this.mViewDivider1 = viewDivider1;
        this.mViewDivider2 = viewDivider2;
        this.mViewDivider3 = viewDivider3;
        this.mViewPager = viewPager;
    }


    public AuthenVModel getViewModel() {

    
    return mViewModel;

    }


    /**
     * The subclass decides how the view model reaches mViewModel and the views.
     */
    public abstract void setViewModel(AuthenVModel viewModel);
}
