/*
 * Gives typed access to the activity_my_tuck layout and a SimpleVModel3 view model. The layout
 * holds four QMUI rounded rows, four LinearLayouts, four TextViews and a QMUIViewPager. inflate
 * builds the binding from the layout resource through the base class, and the constructor stores
 * each view it receives. The model sits in a protected field that getViewModel reads and that the
 * abstract setViewModel, implemented by a concrete subclass, fills.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MyTuckBinding extends ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layout1;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layout2;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layout3;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layout4;
    @NonNull
    public final android.widget.LinearLayout linear1;
    @NonNull
    public final android.widget.LinearLayout linear2;
    @NonNull
    public final android.widget.LinearLayout linear3;
    @NonNull
    public final android.widget.LinearLayout linear4;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIViewPager pager;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.TextView text4;

    @Bindable
    protected com.fenretro.ship.vmodel.SimpleVModel3 viewModel;

    /**
     * Arguments come in three same-typed groups of four (rounded rows, linear layouts, texts),
     * then the pager. Within a group only the position keeps the views apart, since a swapped pair
     * still compiles.
     */
    protected MyTuckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layout1
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layout2
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layout3
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layout4
        , android.widget.LinearLayout linear1
        , android.widget.LinearLayout linear2
        , android.widget.LinearLayout linear3
        , android.widget.LinearLayout linear4
        , android.widget.TextView text1
        , android.widget.TextView text2
        , android.widget.TextView text3
        , android.widget.TextView text4
        , com.qmuiteam.qmui.widget.QMUIViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.linear3 = linear3;
        this.linear4 = linear4;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.pager = pager;
    }

    @NonNull
    public static MyTuckBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which may be null when none has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyTuckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, leaving the root unattached.
        return (MyTuckBinding)inflateInternal(inflater, com.fenretro.ship.R.layout.activity_my_tuck, null, false, bindingComponent);
    }

    public com.fenretro.ship.vmodel.SimpleVModel3 getViewModel() {
        return viewModel;
    }

    /**
     * Abstract; each concrete subclass implements how the SimpleVModel3 is stored.
     */
    public abstract void setViewModel(com.fenretro.ship.vmodel.SimpleVModel3 viewModel);
}
