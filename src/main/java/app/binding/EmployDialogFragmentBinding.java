/*
 * Binds the employment dialog: three DelEditText inputs tied both ways to the view model's phone,
 * idCard and code, a text that shows the smsText LiveData, and two click targets. Slot 0 observes
 * the view model's properties and slot 1 the smsText LiveData, and onFieldChange turns each
 * notification into its own dirty bit. executeBindings rewrites only the inputs whose bits are
 * set. It installs the text watchers and click listeners only on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.EmpolyDialogVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;

/**
 * Binds fragment_empoly_dialog: the root at slot 0 and the views of FragmentEmployDialogBinding at slots 1-6,
 * found by tag.
 * The text inputs are bound both ways to the view model's phone, idCard, code.
 * textFirst asks for the SMS code and shows the view model's smsText (its countdown); buttonSubmit
 * submits.
 */
public class EmployDialogFragmentBinding extends FragmentEmployDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final InverseBindingListener phoneTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            EmpolyDialogVModel viewModel = mViewModel;
            if (viewModel != null) {
                // Pushes the typed phone back to the view model. idCardTextChanged and
                // codeTextChanged below do the same for the second and third inputs.
                viewModel.setPhone(TextViewBindingAdapter.getTextString(EmployDialogFragmentBinding.this.inputFirst));
            }
        }
    };

    private final InverseBindingListener idCardTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            EmpolyDialogVModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setIdCard(TextViewBindingAdapter.getTextString(EmployDialogFragmentBinding.this.inputSecond));
            }
        }
    };

    private final InverseBindingListener codeTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            EmpolyDialogVModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setCode(TextViewBindingAdapter.getTextString(EmployDialogFragmentBinding.this.inputThird));
            }
        }
    };

    /**
     * 0x1 view model, 0x2-0x8 its text properties in the order above, 0x10 full rebind, 0x20 smsText.
     */
    private long mDirtyFlags = -1L;

    public EmployDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EmployDialogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is the view model and slot 1 the smsText LiveData.
        super(bindingComponent, root, 2
                , (QMUIRoundButton) bindings[1]
                , (DelEditText) bindings[2]
                , (DelEditText) bindings[3]
                , (DelEditText) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit; it alone installs watchers and click listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((EmpolyDialogVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EmpolyDialogVModel viewModel) {
        // Registering slot 0 lets the model's property notifications (ids 23, 18, 3) reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-value change of the smsText LiveData in slot 1 sets 0x20, which the 0x31 mask
        // picks up.
        if (localFieldId == 1 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Slot 0 is the only other registered field, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        long flag;
        // Each property id maps to the bit read by one input: 23 gives 0x2 (phone, mask 0x13), 18
        // gives 0x4 (idCard, mask 0x15) and 3 gives 0x8 (code, mask 0x19).
        switch (fieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 23:
                flag = 0x2L;
                break;
            case 18:
                flag = 0x4L;
                break;
            case 3:
                flag = 0x8L;
                break;
            default:
                return false;
        }
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means bits set while this pass runs survive for the next
            // one.
            mDirtyFlags = 0;
        }
        EmpolyDialogVModel viewModel = mViewModel;
        // 0x13 = view model 0x1, phone 0x2 or full rebind 0x10; a null model empties the input.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.inputFirst, viewModel != null ? viewModel.getPhone() : null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.inputSecond, viewModel != null ? viewModel.getIdCard() : null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.inputThird, viewModel != null ? viewModel.getCode() : null);
        }
        // 0x31 = view model, full rebind or smsText change. The LiveData is re-registered on slot
        // 1 so that a new model's smsText is the one observed.
        if ((dirtyFlags & 0x31L) != 0) {
            MutableLiveData<String> smsText = viewModel != null ? viewModel.getSmsText() : null;
            updateLiveDataRegistration(1, smsText);
            TextViewBindingAdapter.setText(this.textFirst, smsText != null ? smsText.getValue() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputFirst, null, null, null, phoneTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputSecond, null, null, null, idCardTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputThird, null, null, null, codeTextChanged);
            // The lambdas read mViewModel at tap time, so they follow later setViewModel calls
            // without being installed again; with no model a tap does nothing.
            this.textFirst.setOnClickListener(v -> {
                if (mViewModel != null) mViewModel.requestSmsCode(1L);
            });
            this.buttonSubmit.setOnClickListener(v -> {
                if (mViewModel != null) mViewModel.submit();
            });
        }
    }
}
