/*
 * Gives typed access to a search screen and a HomeSaleVModel. The views are a DelEditText search
 * input, left and right icons, four LinearLayouts with four TextViews, and a RecyclerView inside a
 * SwipeRefreshLayout. The class declares no inflate method, so an instance comes from the base
 * class or DataBindingUtil. The constructor stores each view, and the abstract setViewModel stores
 * the model.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding3 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.LinearLayout layout3;
    @NonNull
    public final android.widget.LinearLayout layout4;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final com.torverio.base.widget.DelEditText searchInput;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.TextView text4;

    @Bindable
    protected com.fenretro.ship.vmodel.HomeSaleVModel viewModel;

    /**
     * The arguments include same-typed sets (two icons, four layouts, four texts), so a swapped
     * pair compiles and wires the wrong view. Callers must follow this parameter order, not the
     * field order.
     */
    protected SearchListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.torverio.base.widget.DelEditText searchInput
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , android.widget.LinearLayout layout1
        , android.widget.LinearLayout layout2
        , android.widget.LinearLayout layout3
        , android.widget.LinearLayout layout4
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView text1
        , android.widget.TextView text2
        , android.widget.TextView text3
        , android.widget.TextView text4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    public com.fenretro.ship.vmodel.HomeSaleVModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract; a concrete subclass implements storing the HomeSaleVModel that getViewModel reads
     * back.
     */
    public abstract void setViewModel(com.fenretro.ship.vmodel.HomeSaleVModel viewModel);
}
