/*
 * Binding base for the activity_mailbox layout, with no view fields. inflate builds the tree
 * through the data-binding runtime. The MailboxVModel is kept in mViewModel, returned by
 * getViewModel and assigned only through the subclass's setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MailboxVModel;

public abstract class ActivityMailboxBinding extends ViewDataBinding {
    protected MailboxVModel mViewModel;

    protected ActivityMailboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityMailboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMailboxBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Inflated unattached with a null parent, so the caller is responsible for attaching
        // getRoot() before it is shown.
        return (ActivityMailboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mailbox, null, false, _bindingComponent);
    }

    public MailboxVModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(MailboxVModel mViewModel);
}
