/*
 * Keeps a ChangePageVModel and a form layout in sync in both directions. executeBindings copies
 * the view model's verifyCode, newPassword and confirmPassword strings, and the values of its
 * phone and codeButtonText LiveData, into the views. Three InverseBindingListeners push edited
 * text back through the matching setters. Change callbacks from the view model and the two
 * LiveData objects arrive through onFieldChange and set bits in dirtyFlags. The next
 * executeBindings pass then reads and clears those bits under the object lock, while two
 * ClickHandler callbacks route taps on titleText and saveButton to onClick.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.ChangePageVModel;

import callback.ClickHandler;

/**
 * Binds ChangePageVModel to three DelEditText inputs, two text views and two clickable views.
 * Each dirtyFlags bit marks one source as stale: 0x1 is the phone LiveData, 0x2 the whole view
 * model and 0x4 the codeButtonText LiveData. 0x8, 0x10 and 0x20 are view model fields 3, 20 and
 * 21, and 0x40 is a full rebind.
 */
public class EditFormBinding extends ChangePasswordBinding implements ClickHandler.ClickCallback{

    /**
     * Both tables are null: no layout is included and no plain-id views are mapped, so every entry
     * in the bindings array is a bound view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleLabel;
    @NonNull
    private final DelEditText nameInput;
    @NonNull
    private final DelEditText phoneInput;
    @NonNull
    private final DelEditText addressInput;
    @NonNull
    private final android.widget.TextView saveButton;
    // listeners
    private final View.OnClickListener mSubmitClickListener;
    private final View.OnClickListener mPickClickListener;
    /**
     * Runs after each change to nameInput's text and writes the current text to setVerifyCode; it
     * is attached in executeBindings on a full rebind. With no view model bound, the edit stays in
     * the view only.
     */
    private InverseBindingListener nameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode
            String viewModelNextPwd = TextViewBindingAdapter.getTextString(nameInput);
            ChangePageVModel viewModel = EditFormBinding.this.viewModel;
            if ((viewModel != null)) {
                viewModel.setVerifyCode(viewModelNextPwd);
            }
        }
    };
    /**
     * Same write-back for phoneInput, feeding setNewPassword.
     */
    private InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            String viewModelConfirmPwd = TextViewBindingAdapter.getTextString(phoneInput);
            ChangePageVModel viewModel = EditFormBinding.this.viewModel;
            if ((viewModel != null)) {
                viewModel.setNewPassword(viewModelConfirmPwd);
            }
        }
    };
    /**
     * Same write-back for addressInput, feeding setConfirmPassword.
     */
    private InverseBindingListener addressTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            String viewModelOldPwd = TextViewBindingAdapter.getTextString(addressInput);
            ChangePageVModel viewModel = EditFormBinding.this.viewModel;
            if ((viewModel != null)) {
                viewModel.setConfirmPassword(viewModelOldPwd);
            }
        }
    };
    /**
     * Starts as -1, every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x40. Every access is under synchronized(this) because change
     * callbacks set bits separately from the pass that clears them.
     */
    private long dirtyFlags = -1;

    public EditFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array: indices 0 to 6 are the root layout, titleLabel,
        // nameInput, titleText, phoneInput, addressInput and saveButton, as the private
        // constructor unpacks them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, ids 0 to 2, used by updateRegistration,
        // updateLiveDataRegistration and onFieldChange. titleText at index 3 goes to the
        // superclass, which holds that field.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLabel = (android.widget.TextView) bindings[1];
        this.titleLabel.setTag(null);
        this.nameInput = (DelEditText) bindings[2];
        this.nameInput.setTag(null);
        this.phoneInput = (DelEditText) bindings[4];
        this.phoneInput.setTag(null);
        this.addressInput = (DelEditText) bindings[5];
        this.addressInput.setTag(null);
        this.saveButton = (android.widget.TextView) bindings[6];
        this.saveButton.setTag(null);
        // Stores this binding as the root view's tag so it can be found again from the view.
        setRootTag(root);
        // listeners
        mSubmitClickListener = new ClickHandler(this, 2);
        mPickClickListener = new ClickHandler(this, 1);
        // Sets the full-rebind bit and schedules the first pass, which also installs the listeners
        // above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChangePageVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: 0x40 alone selects every read and write in
            // executeBindings, because each mask there includes it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable ChangePageVModel viewModel) {
        // Moves the change subscription from the old view model to this one under local field id
        // 1, so its notifications reach onViewModelChanged; a null argument just drops the old
        // subscription.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in every value mask of executeBindings, so swapping the view model
            // re-reads all five values and re-targets both LiveData observers.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules a pass; the views are updated later in executeBindings, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        switch(callbackId) {
            case 1: {
                    ChangePageVModel viewModel = this.viewModel;
                    boolean viewModelNonNull = ((viewModel) != (null));
                    if (viewModelNonNull) {
                        viewModel.requestVerifyCode(1L);
                    }
                break;
            }
            case 2: {
                    ChangePageVModel viewModel = this.viewModel;
                    boolean viewModelNonNull = ((viewModel) != (null));
                    if (viewModelNonNull) {
                        viewModel.toSave();
                    }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        java.lang.String viewModelVerifyCode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCodeButtonText = null;
        java.lang.String viewModelCodeButtonTextValue = null;
        java.lang.String viewModelConfirmPassword = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneValue = null;
        java.lang.String viewModelNewPassword = null;
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so a change landing mid-pass
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChangePageVModel viewModel = this.viewModel;

        // 0x7f covers all seven bits. Every read below finishes before any view is written.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x4a is 0x40 | 0x8 | 0x2, so verifyCode is re-read only on a full rebind, a new view
            // model, or a change to view model field 3. With viewModel null the value stays null,
            // and null is written to nameInput below.
            if ((dirtyFlags & 0x4aL) != 0 && viewModel != null) {
                // read viewModel.verifyCode
                viewModelVerifyCode = viewModel.getVerifyCode();
            }
            // 0x43 is 0x40 | 0x2 | 0x1, so an update of the phone LiveData itself (bit 0x1)
            // refreshes titleLabel without touching the inputs.
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Called even when viewModelPhone is null, so the previous LiveData stops being
                // observed after the view model changes or goes away. Updates from the current one
                // come back as local field 0.
                updateLiveDataRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneValue = viewModelPhone.getValue();
                }
            }
            // 0x62 is 0x40 | 0x20 | 0x2, tying confirmPassword to view model field 21.
            if ((dirtyFlags & 0x62L) != 0 && viewModel != null) {
                // read viewModel.confirmPassword
                viewModelConfirmPassword = viewModel.getConfirmPassword();
            }
            // 0x52 is 0x40 | 0x10 | 0x2, tying newPassword to view model field 20.
            if ((dirtyFlags & 0x52L) != 0 && viewModel != null) {
                // read viewModel.newPassword
                viewModelNewPassword = viewModel.getNewPassword();
            }
            // 0x46 is 0x40 | 0x4 | 0x2. The codeButtonText LiveData is observed as local field 2,
            // so its updates set 0x4 and refresh only titleText.
            if ((dirtyFlags & 0x46L) != 0) {
                if (viewModel != null) {
                    // read viewModel.codeButtonText
                    viewModelCodeButtonText = viewModel.getCodeButtonText();
                }
                updateLiveDataRegistration(2, viewModelCodeButtonText);
                if (viewModelCodeButtonText != null) {
                    viewModelCodeButtonTextValue = viewModelCodeButtonText.getValue();
                }
            }
        }
        // Listeners go on once per full rebind. They read this binding's viewModel field when they
        // fire, so a new view model does not need them re-attached.
        if ((dirtyFlags & 0x40L) != 0) {
            this.titleText.setOnClickListener(mPickClickListener);
            // Only the last argument is filled, the InverseBindingListener that runs after each
            // text change.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressTextAttrChanged);
            this.saveButton.setOnClickListener(mSubmitClickListener);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelCodeButtonTextValue);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // echoing back a value the user just typed does not start another write-back round.
            TextViewBindingAdapter.setText(this.nameInput, viewModelVerifyCode);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelNewPassword);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, viewModelConfirmPassword);
        }
    }
    /**
     * Callback for local field 0, the phone LiveData. An update arrives as fieldId 0, and
     * returning true reports that a rebind is needed.
     */
    private boolean onLabelLiveChanged(MutableLiveData<String> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same for local field 2, the codeButtonText LiveData, marking 0x4.
     */
    private boolean onTextLiveChanged(MutableLiveData<String> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * fieldId 0 is the notify-all signal and marks 0x2, which re-reads everything. Fields 3, 20
     * and 21 each mark one bit that refreshes only nameInput, phoneInput or addressInput. Any
     * other id returns false and schedules nothing.
     */
    private boolean onViewModelChanged(ChangePageVModel object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            case 3:
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            case 20:
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            case 21:
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLabelLiveChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onViewModelChanged((ChangePageVModel) object, fieldId);
            case 2 :
                return onTextLiveChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
}
