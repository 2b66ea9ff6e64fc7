/*
 * Binds a search layout made of a DelEditText, a QMUITabSegment and a QMUIViewPager to a
 * SearchVModel. The view model is assigned through the abstract setViewModel and read through
 * getViewModel. The class declares no inflate method of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.vmodel.SearchVModel;

public abstract class SearchTabPagerBinding extends ViewDataBinding {
    @NonNull
    public final DelEditText etSearch;

    @NonNull
    public final QMUITabSegment tabSegment;

    @NonNull
    public final QMUIViewPager viewPager;

    protected SearchVModel viewModel;

    /**
     * The three view arguments have distinct types, so an out-of-order call does not compile.
     */
    protected SearchTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DelEditText etSearch, QMUITabSegment tabSegment, QMUIViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.tabSegment = tabSegment;
        this.viewPager = viewPager;
    }

    public SearchVModel getViewModel() {
        // Null until setViewModel or a subclass assigns the field.
        return viewModel;
    }

    public abstract void setViewModel(SearchVModel viewModel);
}
