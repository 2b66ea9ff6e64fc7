/*
 * Binds the registration screen to a RegisterVModel in both directions. The constructor keeps four
 * text inputs, wires the code button to request an SMS code and two links to open articles, then
 * forces a full pass. Property changes of the model arrive as local field 0 and changes of its
 * buttonText LiveData as local field 1. onFieldChange turns each change into a bit, and
 * executeBindings rewrites only the views whose masks meet the snapshot. The inverse listeners,
 * attached on the full pass, copy typed text back into the model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.RegisterVModel;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.torverio.base.widget.DelEditText;

/**
 * Binds activity_register: the root at slot 0 and the views of RegisterBinding at slots 1-4,
 * found by tag.
 * Its text inputs are the views at slots 5-8.
 * The text inputs are bound both ways to the view model's nickname, phone, smsCode, password.
 * The code view shows the view model's buttonText; the agreement links at slots 9-10 open the
 * service agreement and the protection policy.
 */
public class RegisterActivityBinding extends RegisterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final EditText mboundView5;
    private final EditText mboundView6;
    private final EditText mboundView7;
    private final EditText mboundView8;

    /**
     * Each of the four listeners reads mVm when the text changes and does nothing while no model
     * is set; they differ only in input and setter.
     */
    private final InverseBindingListener nicknameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            RegisterVModel viewModel = mVm;
            if (viewModel != null) {
                viewModel.setNickname(TextViewBindingAdapter.getTextString(RegisterActivityBinding.this.mboundView5));
            }
        }
    };

    private final InverseBindingListener phoneTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            RegisterVModel viewModel = mVm;
            if (viewModel != null) {
                viewModel.setPhone(TextViewBindingAdapter.getTextString(RegisterActivityBinding.this.mboundView6));
            }
        }
    };

    private final InverseBindingListener smsCodeTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            RegisterVModel viewModel = mVm;
            if (viewModel != null) {
                viewModel.setSmsCode(TextViewBindingAdapter.getTextString(RegisterActivityBinding.this.mboundView7));
            }
        }
    };

    private final InverseBindingListener passwordTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            RegisterVModel viewModel = mVm;
            if (viewModel != null) {
                viewModel.setPassword(TextViewBindingAdapter.getTextString(RegisterActivityBinding.this.mboundView8));
            }
        }
    };

    /**
     * 0x1 view model, 0x2-0x10 its text properties in the order above, 0x20 full rebind, 0x40
     * buttonText.
     */
    private long mDirtyFlags = -1L;

    public RegisterActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RegisterActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 for the view model and 1 for its buttonText LiveData.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (DelEditText) bindings[2]
                , (ImageView) bindings[3]
                , (QMUILinearLayout) bindings[4]);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView8 = (EditText) bindings[8];
        // Each click reads mVm when tapped and does nothing while it is null. The code button
        // passes 1L to getSmsCode, and the two links pass 2 and 1 to showArticle.
        this.submitText.setOnClickListener(v -> { if (mVm != null) mVm.getSmsCode(1L); });
        ((View) bindings[9]).setOnClickListener(v -> { if (mVm != null) mVm.showArticle(2); });
        ((View) bindings[10]).setOnClickListener(v -> { if (mVm != null) mVm.showArticle(1); });
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit, and every mask in executeBindings includes it.
            mDirtyFlags = 0x20L;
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
        if (BR.vm == variableId) {
            setVm((RegisterVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable RegisterVModel vm) {
        // Registers the model as local field 0; a later call with another model moves the listener
        // to the new one.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the LiveData registered in executeBindings. Any change to it only sets
        // 0x40, so only the button text is refreshed.
        if (localFieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (localFieldId != 0) {
            return false;
        }
        long flag;
        // Maps model property ids to one bit per input. For example, fieldId 23 sets 0x4, which
        // only the 0x25 mask meets, so only the phone input is rewritten. fieldId 0, the
        // all-properties notice, sets 0x1 and thus meets every mask.
        switch (fieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 17:
                flag = 0x2L;
                break;
            case 23:
                flag = 0x4L;
                break;
            case 3:
                flag = 0x8L;
                break;
            case 20:
                flag = 0x10L;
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
        // Taking the snapshot and clearing under the lock means changes made during this pass set
        // new bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterVModel viewModel = mVm;
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModel != null ? viewModel.getNickname() : null);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModel != null ? viewModel.getPhone() : null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModel != null ? viewModel.getSmsCode() : null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModel != null ? viewModel.getPassword() : null);
        }
        // 0x61 is 0x40 | 0x20 | 0x1. When the model changes, the LiveData is looked up again and
        // re-registered as local field 1 so the old one stops reporting, and its current value is
        // shown. A null LiveData or value shows empty text.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.lifecycle.LiveData<String> buttonText = viewModel != null ? viewModel.getButtonText() : null;
            updateLiveDataRegistration(1, buttonText);
            TextViewBindingAdapter.setText(this.submitText, buttonText != null ? buttonText.getValue() : null);
        }
        // Watchers are attached only on a full pass and remain for every later pass.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, nicknameTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, phoneTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, smsCodeTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, passwordTextChanged);
        }
    }
}
