/*
 * Binding base for the activity_frim layout, with no view fields. inflate creates the tree and
 * casts it to this type. The UserInfoVModel is held in the protected field viewModel, read by
 * getViewModel and set by a subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.UserInfoVModel;

public abstract class ActivityFrimBinding extends ViewDataBinding {
    protected UserInfoVModel viewModel;

    protected ActivityFrimBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityFrimBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFrimBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // The null parent and false attach flag leave getRoot() detached, so the caller must add
        // it to a window or parent.
        return (ActivityFrimBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_frim, null, false, _bindingComponent);
    }

    public UserInfoVModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(UserInfoVModel viewModel);
}
