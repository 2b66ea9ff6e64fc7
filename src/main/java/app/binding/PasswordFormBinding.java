/*
 * Keeps a forgot-password form and a ForgetPasswordVModel in sync in both directions. Three text
 * watchers copy typed text into the view model as the new password, the phone and the SMS code.
 * executeBindings copies those same values, plus the SMS button text, back into the views when
 * their dirtyFlags bits are set. Observer slot 0 follows the view model's properties and slot 1
 * the button-text LiveData. Two click listeners go through onClick to request a code or to submit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.ForgetPasswordVModel;
import callback.ClickHandler;

public class PasswordFormBinding extends ActivityForgetPasswordBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * ClickHandlers with source ids 2 and 1: onClick maps 2 to toSubmit and 1 to getSmsCode(1L),
     * and executeBindings attaches them to submitLayout and titleText.
     */
    private final View.OnClickListener toggleListener;
    private final View.OnClickListener eyesListener;
    private final LinearLayout rootLayout;
    private final DelEditText firstEdit;
    private final DelEditText secondEdit;
    /**
     * Reverse binding for phoneInput: its text is written with setNewPassword, and the edit is
     * dropped while there is no view model.
     */
    private androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String password_textphoneInputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(phoneInput);
            ForgetPasswordVModel viewmodel = mViewModel;
            boolean viewmodel__N_1 = (viewmodel != null);
            if (viewmodel__N_1) {

                viewmodel.setNewPassword(password_textphoneInputandroidTextAttrChanged);
            }
        }
    };
    /**
     * Reverse binding for firstEdit: its text goes to setPhone when a view model is set.
     */
    private androidx.databinding.InverseBindingListener secondWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelPhonefirstEdit = TextViewBindingAdapter.getTextString(firstEdit);
            ForgetPasswordVModel viewmodel = mViewModel;
            boolean viewmodel__N_1 = (viewmodel != null);
            if (viewmodel__N_1) {

                viewmodel.setPhone(viewModelPhonefirstEdit);
            }
        }
    };
    /**
     * Reverse binding for secondEdit: its text goes to setSmsCode when a view model is set.
     */
    private androidx.databinding.InverseBindingListener thirdWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String phone_code_textsecondEditandroidTextAttrChanged = TextViewBindingAdapter.getTextString(secondEdit);
            ForgetPasswordVModel viewmodel = mViewModel;
            boolean viewmodel__N_1 = (viewmodel != null);
            if (viewmodel__N_1) {

                viewmodel.setSmsCode(phone_code_textsecondEditandroidTextAttrChanged);
            }
        }
    };
    /**
     * Bits: 0x1 is the view model, 0x2 the button-text LiveData, 0x4, 0x8 and 0x10 view model
     * properties 23, 3 and 20, and 0x20 a full rebind. It starts at -1 but the constructor's
     * invalidateAll sets it to 0x20.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        // Slot 6, an image view, is found by resource id; the others come from binding tags,
        // giving the 7-slot array below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_eyes, 6);
    }

    public PasswordFormBinding(androidx.databinding.DataBindingComponent parentBindingComponent, @NonNull View root) {
        this(parentBindingComponent, root, ViewDataBinding.mapBindings(parentBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 passed up matches onFieldChange cases 0 and 1. The superclass gets slots 3, 4, 6 and
     * 5, and the root and the two edits are kept here.
     */
    private PasswordFormBinding(androidx.databinding.DataBindingComponent parentBindingComponent, View root, Object[] bindings) {
        super(parentBindingComponent, root, 2
                , (android.widget.TextView) bindings[3]
                , (com.torverio.base.widget.DelEditText) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[5]
        );
        this.titleText.setTag(null);
        this.phoneInput.setTag(null);
        this.submitLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstEdit = (com.torverio.base.widget.DelEditText) bindings[1];
        this.firstEdit.setTag(null);
        this.secondEdit = (com.torverio.base.widget.DelEditText) bindings[2];
        this.secondEdit.setTag(null);
        this.setRootTag(root);
        // listeners
        toggleListener = new ClickHandler(this, 2);
        eyesListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Slot 0 is the view model and slot 1 the button-text LiveData; a true result asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.fenretro.ship.vmodel.ForgetPasswordVModel) object, fieldId);
            case 1:
                return onChangeLiveString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // Property ids 23, 3 and 20 are the view model's bindable properties.
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.ForgetPasswordVModel ViewModel, int fieldId) {
        // BR._all sets 0x1, which every read mask includes. A single property sets only its own
        // bit. For example, property 20 sets 0x10, which only the 0x31 mask contains, so only
        // phoneInput is refreshed from getNewPassword.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveString(androidx.lifecycle.MutableLiveData<String> LiveString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x20 is in every mask, so the next pass re-reads all values and re-attaches listeners and
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Accepts only BR.viewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variable_set = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.ForgetPasswordVModel) variable);
        } else {
            variable_set = false;
        }
        return variable_set;
    }

    /**
     * Points observer slot 0 at the new view model and marks 0x1, so the next pass re-reads all
     * four values and re-registers slot 1 to its LiveData.
     */
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.ForgetPasswordVModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Source 1 calls getSmsCode(1L) and source 2 calls toSubmit. A tap does nothing while there is
     * no view model.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean flag = false;
        switch (sourceId) {
            case 1: {
                flag = (mViewModel != null);
                if (flag) {
                    mViewModel.getSmsCode(1L);
                }
                break;
            }
            case 2: {
                flag = (mViewModel != null);
                if (flag) {
                    mViewModel.toSubmit();
                }
                break;
            }
        }
    }

    /**
     * Takes and clears the bits under the lock, then pairs each source bit with 0x1 and 0x20: 0x29
     * fills secondEdit from the SMS code, 0x25 fills firstEdit from the phone, 0x31 fills
     * phoneInput from the new password, and 0x23 fills titleText from the button text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelSmsCodeButtonText = null;
        java.lang.String viewModelSmsCode = null;
        java.lang.String viewModelNewPassword = null;
        java.lang.String viewModelPhone = null;
        com.fenretro.ship.vmodel.ForgetPasswordVModel viewModel = mViewModel;
        LiveData<java.lang.String> viewModelSmsCodeButtonText_N_1 = null;
        boolean viewModel__N_1 = (viewModel != null);
        if (((dirtyFlags & 0x3fL) != 0)) {


            if (((dirtyFlags & 0x29L) != 0)) {

                if (viewModel__N_1) {
                    viewModelSmsCode = viewModel.getSmsCode();
                }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                if (viewModel__N_1) {
                    viewModelPhone = viewModel.getPhone();
                }
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                if (viewModel__N_1) {
                    viewModelNewPassword = viewModel.getNewPassword();
                }
            }
            if (((dirtyFlags & 0x23L) != 0)) {


                if (viewModel__N_1) {
                    viewModelSmsCodeButtonText_N_1 = viewModel.getSmsCodeButtonText();
                }
                updateLiveDataRegistration(1, viewModelSmsCodeButtonText_N_1);


                if (viewModelSmsCodeButtonText_N_1 != null) {
                    viewModelSmsCodeButtonText = viewModelSmsCodeButtonText_N_1.getValue();
                }
            }
        }
        // Listeners and watchers are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.titleText.setOnClickListener(eyesListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, passwordWatcher);
            this.submitLayout.setOnClickListener(toggleListener);
            TextViewBindingAdapter.setTextWatcher(this.firstEdit, null, null, null, this.secondWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, null, null, null, this.thirdWatcher);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelSmsCodeButtonText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, viewModelNewPassword);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.firstEdit, viewModelPhone);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.secondEdit, viewModelSmsCode);
        }
    }

    /**
     * Returns true while any bit is set; after construction 0x20 stays set until the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
