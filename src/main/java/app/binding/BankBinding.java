/*
 * Binds the activity_bank layout, which exposes no views as fields, and keeps a BankVModel
 * reachable through getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.BankVModel;

public abstract class BankBinding extends ViewDataBinding {


    protected BankVModel viewModel;

    protected BankBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static BankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BankBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (BankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank
                , null, false, _bindingComponent);
    }



    /**
     * Returns the protected field as is; nothing in this class assigns it, so it is null until a
     * subclass does.
     */
    public BankVModel getViewModel() {


    

    return viewModel;


    }
}
