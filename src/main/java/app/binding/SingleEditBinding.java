/*
 * Binds a MailboxVModel to a single text input and an action view. The input's text comes from the
 * model's old-password property. An inverse listener writes edits back through setOldPassword.
 * Taps on the action view call toSave on the model. Changes are tracked as dirty bits: the model
 * itself (0x1), its property id 19 (0x2), and a full invalidation (0x4). The listeners are
 * attached only on a full invalidation.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import com.fenretro.ship.BR;

public class SingleEditBinding extends ActivityMailboxBinding implements ClickHandler.ClickCallback {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final com.torverio.base.widget.DelEditText inputField;
    private final android.widget.TextView actionView;
    private final android.view.View.OnClickListener clickListener;
    // Inverse binding: pushes the edited text back into the view model
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text and stores it through setOldPassword. With no view
            // model, the edit is dropped.
            java.lang.String oldPasswordValue = TextViewBindingAdapter.getTextString(inputField);
            boolean viewModelJavaLangObjectNull;
            com.fenretro.ship.vmodel.MailboxVModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setOldPassword(((java.lang.String) (oldPasswordValue)));
            }
        }
    };

    public SingleEditBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three tagged slots: root, input field and action view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SingleEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the view model.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputField = (com.torverio.base.widget.DelEditText) bindings[1];
        this.inputField.setTag(null);
        this.actionView = (android.widget.TextView) bindings[2];
        this.actionView.setTag(null);
        setRootTag(root);
        // The click listener for actionView, carrying source id 1. It is created before
        // invalidateAll so the first pass can attach it.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        com.fenretro.ship.vmodel.MailboxVModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toSave();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks in executeBindings, so a full invalidation sets
                // the text and attaches both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only BR.viewModel; any other id returns false. A wrong value type fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.MailboxVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.fenretro.ship.vmodel.MailboxVModel ViewModel) {
        // Observes the model in slot 0, then marks 0x1 so the next pass re-reads the text from the
        // new model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenretro.ship.vmodel.MailboxVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.MailboxVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOldPasswordValue = null;
        com.fenretro.ship.vmodel.MailboxVModel viewModel = mViewModel;

        // Mask 0x7 covers every flag, so any change re-reads getOldPassword. Example: a field-19
        // change gives 0x2. 0x2 & 0x7 is nonzero, so the text is rewritten, while 0x2 & 0x4 is 0,
        // so the listeners are not attached again.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.oldPasswordValue
            viewModelOldPasswordValue = ((dirtyFlags & 0x7L) != 0) ? ((viewModel) != (null) ? viewModel.getOldPassword() : null) : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, viewModelOldPasswordValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidation. From then on, typing calls textListener and a tap
            // on actionView reaches onClick.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textListener);
            this.actionView.setOnClickListener(clickListener);
        }
    }
    /**
     * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.oldPasswordValue
        flag 2 (0x4L): null
    flag mapping end*/
}
