/*
 * Binds the activity_bring_detail layout, whose only exposed view is the rounded root layout, to a
 * SimpleVModel3. The single-argument inflate uses the default binding component, and a concrete
 * subclass implements setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.SimpleVModel3;

public abstract class BringDetailBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundLinearLayout rootLayout;

    protected SimpleVModel3 viewModel;

    protected BringDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundLinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static BringDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BringDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached; the cast fails with
        // ClassCastException if the layout is bound by another class.
        return (BringDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bring_detail, null, false, component);
    }

    public SimpleVModel3 getViewModel() {
        return viewModel;
    }

    /**
     * Left abstract; the concrete binding stores the model and requests a rebind.
     */
    public abstract void setViewModel(SimpleVModel3 viewModel);
}
