/*
 * Abstract data-binding class for the activity_bind_email layout. The static inflate methods turn
 * the layout into a binding through ViewDataBinding.inflateInternal. A concrete subclass supplies
 * setViewModel, which stores into mViewModel for getViewModel to return.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.BindEmailVModel;

public abstract class ActivityBindEmailBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass assigns it, so getViewModel can return null.
     */
    protected BindEmailVModel mViewModel;

    protected ActivityBindEmailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityBindEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindEmailBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false for attach, so the caller must add the returned root view
        // itself.
        return (ActivityBindEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_email, null, false, component);
    }


    public BindEmailVModel getViewModel() {

    
    return mViewModel;

    }


    public abstract void setViewModel(BindEmailVModel viewModel);
}
