/*
 * Holds typed references to the views of the activity_add_mt layout, plus the
 * AddMaintenanceViewModel bound to it. Those views are five containers, a NestedScrollView and a
 * title TextView. Callers get an instance from inflate, which picks up the default binding
 * component and lets the base class inflate the layout resource. The constructor then keeps each
 * view it is handed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AddMtBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout layout1;
    @NonNull
    public final android.widget.FrameLayout layout2;
    @NonNull
    public final android.widget.FrameLayout layout3;
    @NonNull
    public final android.widget.LinearLayout layout4;
    @NonNull
    public final android.widget.FrameLayout layout5;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView titleView;

    @Bindable
    protected com.fenretro.ship.vmodel.AddMaintenanceViewModel viewModel;

    /**
     * Views arrive by position, and layout1, layout2, layout3 and layout5 share the FrameLayout
     * type, so swapping their arguments would compile and silently mix up the references.
     */
    protected AddMtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout layout1
        , android.widget.FrameLayout layout2
        , android.widget.FrameLayout layout3
        , android.widget.LinearLayout layout4
        , android.widget.FrameLayout layout5
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.scrollView = scrollView;
        this.titleView = titleView;
    }

    @NonNull
    public static AddMtBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns the component registered with
        // DataBindingUtil.setDefaultComponent, or null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddMtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToParent false, so the caller must attach the returned
        // root itself.
        return (AddMtBinding)inflateInternal(inflater, com.fenretro.ship.R.layout.activity_add_mt, null, false, bindingComponent);
    }

    public com.fenretro.ship.vmodel.AddMaintenanceViewModel getViewModel() {
        return viewModel;
    }
}
