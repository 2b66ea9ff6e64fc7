/*
 * Binding base for the activity_bind_bank layout, with no view fields of its own. inflate creates
 * the tree from that layout and casts it to this type. The view model is read through getViewModel
 * and assigned by a subclass's setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.BindBankVModel;

public abstract class ActivityBindBankBinding extends ViewDataBinding {
    protected BindBankVModel mViewModel;

    protected ActivityBindBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityBindBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindBankBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // The view is inflated unattached (null parent, attachToParent false), so the caller
        // decides where getRoot() goes.
        return (ActivityBindBankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_bank, null, false, _bindingComponent);
    }

    public BindBankVModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BindBankVModel mViewModel);
}
