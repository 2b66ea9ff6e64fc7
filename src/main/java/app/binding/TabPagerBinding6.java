/*
 * Holds the QMUITabSegment and QMUIViewPager of a tabbed pager layout, with no view model and no
 * inflate method.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding6 extends ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIViewPager pager;
    @NonNull
    public final com.qmuiteam.qmui.widget.tab.QMUITabSegment tabSegment;

    /**
     * Takes tabSegment before pager and stores the two references only after initializing the base
     * class.
     */
    protected TabPagerBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.tab.QMUITabSegment tabSegment
        , com.qmuiteam.qmui.widget.QMUIViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabSegment = tabSegment;
        this.pager = pager;
    }

}
