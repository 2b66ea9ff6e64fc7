/*
 * Typed view holder for layout activity_rate: one RecyclerView and a protected SimpleVModel slot,
 * set by a concrete subclass through the protected constructor. inflate uses the default binding
 * component and calls ViewDataBinding.inflateInternal with no parent and attachToParent false, so
 * the caller attaches the returned root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.SimpleVModel;

public abstract class RateBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until subclass code assigns it; getViewModel returns it as is.
     */
    protected SimpleVModel viewModel;
    protected RateBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    
    @NonNull
    public static RateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RateBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RateBinding>inflateInternal(inflater, R.layout.activity_rate, null, false, bindingComponent);
    }

    public SimpleVModel getViewModel() {
        return viewModel;
    }
}
