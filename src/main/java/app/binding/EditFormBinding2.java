/*
 * Binds a BindBankVModel to a form of four text inputs (name, card number, id number, reserved
 * phone) and a submit view. Each input gets one-way text from the model plus an inverse listener
 * that writes edits back through the matching setter. The observed view model reports property
 * changes by id. onChangeViewModel turns each id into its own dirty bit, so executeBindings
 * rewrites only the affected input. Taps on the submit view arrive in onClick, which calls
 * bindBank on the model. A full invalidation (bit 0x20) is what attaches all listeners on the
 * first pass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import com.fenretro.ship.BR;

public class EditFormBinding2 extends ActivityBindBankBinding implements ClickHandler.ClickCallback {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all six come from the tagged slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final com.torverio.base.widget.DelEditText nameInput;
    private final com.torverio.base.widget.DelEditText cardInput;
    private final com.torverio.base.widget.DelEditText idNumberInput;
    private final com.torverio.base.widget.DelEditText phoneInput;
    private final android.widget.TextView submitView;
    private final android.view.View.OnClickListener clickListener;
    // Inverse bindings: each one pushes the edited text back into the view model
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String nameValue = TextViewBindingAdapter.getTextString(nameInput);
            com.fenretro.ship.vmodel.BindBankVModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull;

            // Each of the four listeners follows this shape: read the input's current text and
            // pass it to the model's setter. With no model set, the edit is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setName(((java.lang.String) (nameValue)));
            }
        }
    };
    private InverseBindingListener cardTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String cardValue = TextViewBindingAdapter.getTextString(cardInput);
            com.fenretro.ship.vmodel.BindBankVModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCardNumber(((java.lang.String) (cardValue)));
            }
        }
    };
    private InverseBindingListener idNumberTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String idCardValue = TextViewBindingAdapter.getTextString(idNumberInput);
            com.fenretro.ship.vmodel.BindBankVModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setIdNumber(((java.lang.String) (idCardValue)));
            }
        }
    };
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String phoneValue = TextViewBindingAdapter.getTextString(phoneInput);
            com.fenretro.ship.vmodel.BindBankVModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setReservedPhone(((java.lang.String) (phoneValue)));
            }
        }
    };

    public EditFormBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: root, the four inputs and the submit view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the view model.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInput = (com.torverio.base.widget.DelEditText) bindings[1];
        this.nameInput.setTag(null);
        this.cardInput = (com.torverio.base.widget.DelEditText) bindings[2];
        this.cardInput.setTag(null);
        this.idNumberInput = (com.torverio.base.widget.DelEditText) bindings[3];
        this.idNumberInput.setTag(null);
        this.phoneInput = (com.torverio.base.widget.DelEditText) bindings[4];
        this.phoneInput.setTag(null);
        this.submitView = (android.widget.TextView) bindings[5];
        this.submitView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings pass can attach it to
        // submitView. The source id 1 it carries reaches onClick, which does not use it.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        com.fenretro.ship.vmodel.BindBankVModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.bindBank();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask used in executeBindings (0x23, 0x25, 0x29, 0x31
                // and 0x20), so a full invalidation refreshes all four inputs and attaches the
                // listeners.
                mDirtyFlags = 0x20L;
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
        // Accepts only BR.viewModel; any other id returns false. A wrong value type fails the
        // cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.BindBankVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.fenretro.ship.vmodel.BindBankVModel ViewModel) {
        // Observes the model in slot 0. Flag 0x1 then makes all four inputs refresh, since every
        // field mask includes 0x1.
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
                return onChangeViewModel((com.fenretro.ship.vmodel.BindBankVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each property id its own bit: 16 is name (0x2), 2 is card (0x4), 22 is id number
     * (0x8), and 23 is phone (0x10). BR._all marks the whole model (0x1). Unknown ids return false
     * and set nothing.
     */
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.BindBankVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock shared with the change callbacks, so bits set during
        // this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdCardValue = null;
        java.lang.String viewModelCardValue = null;
        java.lang.String viewModelPhoneValue = null;
        java.lang.String viewModelNameValue = null;
        com.fenretro.ship.vmodel.BindBankVModel viewModel = mViewModel;

        // 0x3f is every flag, so this block runs on any change. Even so, each field is fetched
        // only when its own mask matches, and stays null otherwise.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel.idCardValue
            viewModelIdCardValue = ((dirtyFlags & 0x29L) != 0) ? ((viewModel) != (null) ? viewModel.getIdNumber() : null) : null;
            // read viewModel.cardValue
            viewModelCardValue = ((dirtyFlags & 0x25L) != 0) ? ((viewModel) != (null) ? viewModel.getCardNumber() : null) : null;
            // read viewModel.phoneValue
            viewModelPhoneValue = ((dirtyFlags & 0x31L) != 0) ? ((viewModel) != (null) ? viewModel.getReservedPhone() : null) : null;
            // read viewModel.nameValue
            viewModelNameValue = ((dirtyFlags & 0x23L) != 0) ? ((viewModel) != (null) ? viewModel.getName() : null) : null;
        }
        // Example: a card edit reported as id 2 sets 0x4. 0x4 & 0x25 is nonzero, so only cardInput
        // is rewritten, while 0x23, 0x29 and 0x31 each AND to 0.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelNameValue);
        }
        // Runs only on a full invalidation. The inverse listeners and the click listener are
        // therefore attached once, not on every model change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.cardInput, null, null, null, cardTextListener);
            TextViewBindingAdapter.setTextWatcher(this.idNumberInput, null, null, null, idNumberTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneTextListener);
            this.submitView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.cardInput, viewModelCardValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // idNumberInput takes its text from getIdNumber, under the mask that includes bit 0x8.
            TextViewBindingAdapter.setText(this.idNumberInput, viewModelIdCardValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneValue);
        }
    }
    /**
     * The all-ones start value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.nameValue
        flag 2 (0x4L): viewModel.cardValue
        flag 3 (0x8L): viewModel.idCardValue
        flag 4 (0x10L): viewModel.phoneValue
        flag 5 (0x20L): null
    flag mapping end*/
}
