/*
 * Binds the fragment_rece_one layout, a FrameLayout container and a RecyclerView, and holds a
 * ReceOneVModel. inflate creates the binding without a parent through the default binding
 * component. The view model field is protected, so only subclasses or code in app.binding can
 * assign it, and getViewModel reads it back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.ReceOneVModel;

public abstract class FragmentReceOneBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final RecyclerView rvList;

    protected ReceOneVModel viewModel;

    protected FragmentReceOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContainer, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentReceOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static FragmentReceOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached, so the caller must attach the root view.
        return ViewDataBinding.<FragmentReceOneBinding>inflateInternal(inflater, R.layout.fragment_rece_one, null, false, bindingComponent);
    }

    public ReceOneVModel getViewModel() {
        // Null until a subclass or same-package code sets the protected field.
        return viewModel;
    }
}
