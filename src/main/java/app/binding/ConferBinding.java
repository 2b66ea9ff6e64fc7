/*
 * Minimal binding for layout activity_confer that exposes no views, only a protected ConferVModel
 * slot read through getViewModel. inflate uses the default binding component and inflateInternal
 * with no parent and attachToParent false, so the caller attaches the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.ConferVModel;

public abstract class ConferBinding extends ViewDataBinding {

    protected ConferVModel viewModel;
    /**
     * No view references are passed, so only the root and base-class state live here.
     */
    protected ConferBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ConferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConferBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ConferBinding>inflateInternal(inflater, R.layout.activity_confer, null, false, bindingComponent);
    }


    public ConferVModel getViewModel() {

    
    return viewModel;

    }
}
