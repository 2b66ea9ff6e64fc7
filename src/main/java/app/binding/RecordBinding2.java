/*
 * Exposes the QMUITabSegment and QMUIViewPager of the activity_record layout along with a
 * SimpleAppVModel. inflate builds the binding from the layout resource. The abstract setViewModel,
 * supplied by a concrete subclass, stores the model that getViewModel returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecordBinding2 extends ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIViewPager pager;
    @NonNull
    public final com.qmuiteam.qmui.widget.tab.QMUITabSegment tabSegment;

    @Bindable
    protected com.fenretro.ship.vmodel.SimpleAppVModel viewModel;

    /**
     * tabSegment comes before pager in the parameter list, even though the fields are declared the
     * other way round.
     */
    protected RecordBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.tab.QMUITabSegment tabSegment
        , com.qmuiteam.qmui.widget.QMUIViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabSegment = tabSegment;
        this.pager = pager;
    }

    @NonNull
    public static RecordBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation with a null parent; attaching getRoot is left to the caller.
        return (RecordBinding2)inflateInternal(inflater, com.fenretro.ship.R.layout.activity_record, null, false, bindingComponent);
    }

    public com.fenretro.ship.vmodel.SimpleAppVModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(com.fenretro.ship.vmodel.SimpleAppVModel viewModel);
}
