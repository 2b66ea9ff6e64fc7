/*
 * Gives typed access to the activity_buy layout and an EmptyVModel3 view model. The layout holds
 * top, middle and bottom QMUI rounded rows, left, center and right LinearLayouts with their title
 * TextViews, and a QMUIViewPager. inflate builds an instance from the layout resource through the
 * base class, and the constructor only stores the views it receives. The abstract setViewModel is
 * left to a concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BuyBinding extends ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout centerLayout;
    @NonNull
    public final android.widget.TextView centerTitleView;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.TextView leftTitleView;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout middleLayout;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIViewPager pager;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final android.widget.TextView rightTitleView;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout topLayout;

    @Bindable
    protected com.fenretro.ship.vmodel.EmptyVModel3 viewModel;

    /**
     * The parameter order differs from the field order: the rounded rows come bottom, middle, top,
     * then the left, center and right layouts, then the titles and the pager. Each group shares
     * one type, so swapped arguments compile and wire the wrong views.
     */
    protected BuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout bottomLayout
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout middleLayout
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout topLayout
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout centerLayout
        , android.widget.LinearLayout rightLayout
        , android.widget.TextView leftTitleView
        , android.widget.TextView centerTitleView
        , android.widget.TextView rightTitleView
        , com.qmuiteam.qmui.widget.QMUIViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.middleLayout = middleLayout;
        this.topLayout = topLayout;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.leftTitleView = leftTitleView;
        this.centerTitleView = centerTitleView;
        this.rightTitleView = rightTitleView;
        this.pager = pager;
    }

    @NonNull
    public static BuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation: parent is null and attachToParent is false, so the root is not in
        // any hierarchy yet.
        return (BuyBinding)inflateInternal(inflater, com.fenretro.ship.R.layout.activity_buy, null, false, bindingComponent);
    }

    public com.fenretro.ship.vmodel.EmptyVModel3 getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, so the concrete subclass decides how the new model is recorded.
     */
    public abstract void setViewModel(com.fenretro.ship.vmodel.EmptyVModel3 viewModel);
}
