/*
 * Abstract binding for the activity_review layout with no exposed views. It carries only a
 * BlankVModel slot, which the subclass sets through setViewModel and getViewModel reads back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.BlankVModel;

public abstract class ActivityReviewBinding extends ViewDataBinding {

    protected BlankVModel mViewModel;

    protected ActivityReviewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReviewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached; callers of the one-argument overload get the default binding
        // component.
        return (ActivityReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_review, null, false, component);
    }


    public BlankVModel getViewModel() {

    
    return mViewModel;

    }


    public abstract void setViewModel(BlankVModel viewModel);
}
