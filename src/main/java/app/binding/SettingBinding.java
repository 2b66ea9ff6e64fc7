/*
 * Exposes four LinearLayout rows of the activity_setting layout and the SettingVModel bound to it.
 * inflate builds the binding from the layout resource, and the constructor keeps each row. The
 * abstract setViewModel, implemented by a concrete subclass, stores the model for getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.LinearLayout layout3;
    @NonNull
    public final android.widget.LinearLayout layout4;

    @Bindable
    protected com.fenretro.ship.vmodel.SettingVModel viewModel;

    /**
     * All four rows share one type, so only argument position decides which view becomes layout1
     * through layout4.
     */
    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layout1
        , android.widget.LinearLayout layout2
        , android.widget.LinearLayout layout3
        , android.widget.LinearLayout layout4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves the default component from DataBindingUtil, which is null when none is
        // registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attach, leaving placement of getRoot to the caller.
        return (SettingBinding)inflateInternal(inflater, com.fenretro.ship.R.layout.activity_setting, null, false, bindingComponent);
    }

    public com.fenretro.ship.vmodel.SettingVModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(com.fenretro.ship.vmodel.SettingVModel viewModel);
}
