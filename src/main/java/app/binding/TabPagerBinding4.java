/*
 * Gives typed, final references to a QMUITabSegment and a QMUIViewPager, plus an EmptyVModel2 slot
 * read through getVm. The view references are fixed in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public abstract class TabPagerBinding4 extends ViewDataBinding {

    @NonNull
    public final QMUITabSegment tabSegment;
    @NonNull
    public final QMUIViewPager viewPager;
    /**
     * This class has no setter for this field, so getVm returns null until the field is assigned
     * elsewhere.
     */
    protected com.fenretro.ship.vmodel.EmptyVModel2 vm;

    protected TabPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        QMUITabSegment tabSegment, QMUIViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabSegment = tabSegment;
        this.viewPager = viewPager;
    }

    public com.fenretro.ship.vmodel.EmptyVModel2 getVm() {
        return vm;
    }
}
