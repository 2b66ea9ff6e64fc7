/*
 * Exposes the RecyclerView and title TextView of the activity_assist layout along with the
 * DefaultViewModel bound to it. inflate creates an instance from the layout resource. setViewModel
 * is abstract, so a concrete subclass stores the model that getViewModel later returns, and the
 * field stays null until then.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AssistBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleView;

    @Bindable
    protected com.fenretro.ship.vmodel.DefaultViewModel viewModel;

    protected AssistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @NonNull
    public static AssistBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the component set through DataBindingUtil.setDefaultComponent, which is
        // null if none was registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AssistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent, so the caller adds the binding's root to a view
        // hierarchy.
        return (AssistBinding)inflateInternal(inflater, com.fenretro.ship.R.layout.activity_assist, null, false, bindingComponent);
    }

    public com.fenretro.ship.vmodel.DefaultViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(com.fenretro.ship.vmodel.DefaultViewModel viewModel);
}
