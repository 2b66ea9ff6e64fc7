/*
 * Holds three views of the activity_market_details layout, plus the MarketDetailsVModel bound to
 * it: the QMUIRadiusImageView, the arrow AppCompatImageView and the LinearLayout container.
 * inflate creates the binding from the layout resource. The model is stored by the abstract
 * setViewModel that a concrete subclass provides.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MarketDetailsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowView;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView imageView;

    @Bindable
    protected com.fenretro.ship.vmodel.MarketDetailsVModel viewModel;

    /**
     * The parameter order (image, arrow, container) differs from the field declaration order, and
     * callers must follow the parameter order.
     */
    protected MarketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.QMUIRadiusImageView imageView
        , androidx.appcompat.widget.AppCompatImageView arrowView
        , android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.arrowView = arrowView;
        this.container = container;
    }

    @NonNull
    public static MarketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the component set through DataBindingUtil.setDefaultComponent, which is
        // null if none was registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated detached with a null parent, so the caller adds the root to a hierarchy.
        return (MarketDetailsBinding)inflateInternal(inflater, com.fenretro.ship.R.layout.activity_market_details, null, false, bindingComponent);
    }

    public com.fenretro.ship.vmodel.MarketDetailsVModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(com.fenretro.ship.vmodel.MarketDetailsVModel viewModel);
}
