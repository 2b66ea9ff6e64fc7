/*
 * Keeps a login layout and a LoginVModel in sync in both directions. The view model and two of its
 * LiveData values are watched through observer slots 0 to 2. Each change sets a bit in dirtyFlags
 * and requests a rebind; executeBindings later takes and clears the bits and refreshes only the
 * views whose masks match. Three text watchers copy typed text back into the view model, and eight
 * ClickHandler listeners send taps through onClick to view model actions. Until setViewModel
 * supplies a view model, edits and taps are ignored, bound texts are set to null and the
 * password-login layout is shown.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.LoginVModel;
import callback.ClickHandler;

public class AccountSettingsBinding extends ActivityLoginBinding implements ClickHandler.ClickCallback {
    /**
     * Each listener is a ClickHandler built with this binding and a source id, and onClick
     * switches on that same id; for example onClickC carries 2 and so sends an SMS code when
     * titleText is tapped.
     */
    private final View.OnClickListener onClickA;
    private final View.OnClickListener onClickB;
    private final View.OnClickListener onClickC;
    private final View.OnClickListener onClickD;
    private final View.OnClickListener onClickE;
    private final View.OnClickListener onClickF;
    private final View.OnClickListener onClickG;
    private final View.OnClickListener onClickH;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final TextView titleText3;
    private final TextView backText;
    private final TextView sureText;
    private final TextView eyesText;
    private final LinearLayout passwordLayout;
    private final TextView helpText;
    private final TextView logoutText;
    private final TextView nameText;
    private final TextView phoneText;
    private final DelEditText nameEdit;
    private final QMUIRoundLinearLayout nameContainer;
    private final DelEditText codeEdit;
    private final QMUIRoundLinearLayout codeContainer;
    /**
     * Reverse binding for phoneInput: on every text change its current text is written to the view
     * model with setPassword. The edit is dropped while mViewModel is null. It is attached only on
     * a full rebind (bit 0x40).
     */
    private androidx.databinding.InverseBindingListener firstWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelPassword = TextViewBindingAdapter.getTextString(phoneInput);
            LoginVModel viewmodel = mViewModel;
            boolean viewmodel__N_1 = (viewmodel != null);
            if (viewmodel__N_1) {

                viewmodel.setPassword(viewModelPassword);
            }
        }
    };
    /**
     * Reverse binding for nameEdit: its text goes to setPhone, and the edit is dropped while there
     * is no view model.
     */
    private androidx.databinding.InverseBindingListener secondWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelPhonenameEdit = TextViewBindingAdapter.getTextString(nameEdit);
            LoginVModel viewmodel = mViewModel;
            boolean viewmodel__N_1 = (viewmodel != null);
            if (viewmodel__N_1) {

                viewmodel.setPhone(viewModelPhonenameEdit);
            }
        }
    };
    /**
     * Reverse binding for codeEdit: its text goes to setCode, with the same null-view-model guard
     * as the other watchers.
     */
    private androidx.databinding.InverseBindingListener thirdWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String phone_code_textcodeEditandroidTextAttrChanged = TextViewBindingAdapter.getTextString(codeEdit);
            LoginVModel viewmodel = mViewModel;
            boolean viewmodel__N_1 = (viewmodel != null);
            if (viewmodel__N_1) {

                viewmodel.setCode(phone_code_textcodeEditandroidTextAttrChanged);
            }
        }
    };
    /**
     * Pending-update bits: 0x1 is the view model replaced or fully changed, 0x2 the
     * code-login-mode LiveData, 0x4 the SMS button text LiveData, 0x8, 0x10 and 0x20 view model
     * properties 23, 3 and 20, and 0x40 a full rebind. It starts at -1, every bit set, but the
     * constructor's invalidateAll replaces that with 0x40. Every read and write holds the lock on
     * this binding.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        // The views in slots 17 to 19 are located by resource id rather than by binding tag; they
        // are the three image views handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 17);
        sViewsWithIds.put(R.id.img_eyes, 18);
        sViewsWithIds.put(R.id.img_sure, 19);
    }


    /**
     * mapBindings walks the inflated root and fills a 20-slot array, indices 0 to 19, with the
     * tagged views plus the three found by id.
     */
    public AccountSettingsBinding(androidx.databinding.DataBindingComponent parentBindingComponent, @NonNull View root) {
        this(parentBindingComponent, root, ViewDataBinding.mapBindings(parentBindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * The 3 passed up is the number of observer slots, which matches onFieldChange cases 0 to 2.
     * The superclass receives slots 7, 9, 17, 18, 19, 0 and 12, and the rest are kept here. Each
     * captured view's tag is cleared and the root is tagged with this binding. invalidateAll runs
     * last so the first executeBindings attaches every listener and fills every view.
     */
    private AccountSettingsBinding(androidx.databinding.DataBindingComponent parentBindingComponent, View root, Object[] bindings) {
        super(parentBindingComponent, root, 3
                , (android.widget.TextView) bindings[7]
                , (com.torverio.base.widget.DelEditText) bindings[9]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[0]
                , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[12]
        );
        this.titleText.setTag(null);
        this.phoneInput.setTag(null);
        this.thirdPartyLayout.setTag(null);
        this.loginLayout.setTag(null);
        this.titleText3 = (android.widget.TextView) bindings[1];
        this.titleText3.setTag(null);
        this.backText = (android.widget.TextView) bindings[10];
        this.backText.setTag(null);
        this.sureText = (android.widget.TextView) bindings[11];
        this.sureText.setTag(null);
        this.eyesText = (android.widget.TextView) bindings[13];
        this.eyesText.setTag(null);
        this.passwordLayout = (android.widget.LinearLayout) bindings[14];
        this.passwordLayout.setTag(null);
        this.helpText = (android.widget.TextView) bindings[15];
        this.helpText.setTag(null);
        this.logoutText = (android.widget.TextView) bindings[16];
        this.logoutText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[3];
        this.phoneText.setTag(null);
        this.nameEdit = (com.torverio.base.widget.DelEditText) bindings[4];
        this.nameEdit.setTag(null);
        this.nameContainer = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.nameContainer.setTag(null);
        this.codeEdit = (com.torverio.base.widget.DelEditText) bindings[6];
        this.codeEdit.setTag(null);
        this.codeContainer = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8];
        this.codeContainer.setTag(null);
        this.setRootTag(root);
        // listeners
        onClickA = new ClickHandler(this, 4);
        onClickB = new ClickHandler(this, 6);
        onClickC = new ClickHandler(this, 2);
        onClickD = new ClickHandler(this, 8);
        onClickE = new ClickHandler(this, 3);
        onClickF = new ClickHandler(this, 5);
        onClickG = new ClickHandler(this, 1);
        onClickH = new ClickHandler(this, 7);
        invalidateAll();
    }

    /**
     * Called when an observed slot reports a change. The slot number chooses the handler, and a
     * true result means a bit was set and a rebind is needed. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.fenretro.ship.vmodel.LoginVModel) object, fieldId);
            case 1:
                return onChangeLiveBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeLiveString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // Property ids 23, 3 and 20 are the view model's bindable properties.
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.LoginVModel ViewModel, int fieldId) {
        // BR._all means every property may have changed, so bit 0x1 is set, and every read mask in
        // executeBindings includes it. A single property sets only its own bit. For example,
        // property 3 sets 0x10; only the 0x51 mask matches it, so only codeEdit is refreshed from
        // getCode.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The LiveData slots only report whole-value changes: slot 1, the login mode, sets 0x2 here,
     * and slot 2, the button text, sets 0x4 below.
     */
    private boolean onChangeLiveBoolean(androidx.lifecycle.MutableLiveData<Boolean> LiveBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveString(androidx.lifecycle.MutableLiveData<String> LiveString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs. 0x40 is in every mask in executeBindings, so the next pass re-reads
     * every value and re-attaches every listener and watcher whatever bits were set before.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false. A value of the wrong type makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variable_set = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.LoginVModel) variable);
        } else {
            variable_set = false;
        }
        return variable_set;
    }

    /**
     * Points observer slot 0 at the new view model, or at nothing for null, then stores it. Bit
     * 0x1 makes the next pass re-read every value derived from it and re-register both LiveData
     * slots to the new instance.
     */
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.LoginVModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches on the id each ClickHandler was built with. Id 1 sets the phone to null, 2 sends
     * an SMS code, 3 and 4 open articles 2 and 1, 5 logs in, 6 and 7 switch the login mode to 1
     * and 2, and 8 opens forgot-password. A null view model or an unknown id does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean flag = false;
        switch (sourceId) {
            case 1: {
                flag = (mViewModel != null);
                if (flag) {
                    mViewModel.setPhone(null);
                }
                break;
            }
            case 2: {
                flag = (mViewModel != null);
                if (flag) {
                    mViewModel.sendSmsCode(1L);
                }
                break;
            }
            case 3: {
                flag = (mViewModel != null);
                if (flag) {
                    mViewModel.openArticle(2);
                }
                break;
            }
            case 4: {
                flag = (mViewModel != null);
                if (flag) {
                    mViewModel.openArticle(1);
                }
                break;
            }
            case 5: {
                flag = (mViewModel != null);
                if (flag) {
                    mViewModel.login();
                }
                break;
            }
            case 6: {
                flag = (mViewModel != null);
                if (flag) {
                    mViewModel.switchLoginMode(1);
                }
                break;
            }
            case 7: {
                flag = (mViewModel != null);
                if (flag) {
                    mViewModel.switchLoginMode(2);
                }
                break;
            }
            case 8: {
                flag = (mViewModel != null);
                if (flag) {
                    mViewModel.openForgetPassword();
                }
                break;
            }
        }
    }

    /**
     * Copies and clears dirtyFlags under the lock, so changes that arrive during the pass set
     * fresh bits and trigger another pass instead of being lost. All values are gathered first,
     * and the views are written afterwards under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindinggoneViewCODE_LOGIN_MODEViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelCode = null;
        java.lang.String viewModelPhone = null;
        com.fenretro.ship.vmodel.LoginVModel viewModel = mViewModel;
        java.lang.String viewModelSmsButtonText = null;
        boolean viewModelCodeLoginModeBoolean = false;
        LiveData<java.lang.String> viewModelSmsButtonText_N_1 = null;
        boolean viewModel__N_1 = (viewModel != null);
        int androidxDatabindingViewDataBindinggoneViewVISIBLEViewINVISIBLE = 0;
        LiveData<java.lang.Boolean> viewModelCodeLoginMode = null;
        int androidxDatabindingViewDataBindinggoneViewGONEViewVISIBLE = 0;
        // 0x7f covers every source bit. Every mask below lies inside it, so when none of these
        // bits is set nothing is read or written.
        if (((dirtyFlags & 0x7fL) != 0)) {


            if (((dirtyFlags & 0x61L) != 0)) {

                if (viewModel__N_1) {
                    viewModelPassword = viewModel.getPassword();
                }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                if (viewModel__N_1) {
                    viewModelCode = viewModel.getCode();
                }
            }
            if (((dirtyFlags & 0x43L) != 0)) {


                if (viewModel__N_1) {
                    viewModelCodeLoginMode = viewModel.getCodeLoginMode();
                }
                // Moves observer slot 1 to the current view model's LiveData, so a replaced view
                // model's LiveData no longer triggers rebinds here.
                updateLiveDataRegistration(1, viewModelCodeLoginMode);


                // A missing LiveData or a null value unboxes to false, which selects the
                // password-login arrangement below.
                viewModelCodeLoginModeBoolean = safeUnbox(viewModelCodeLoginMode != null ? viewModelCodeLoginMode.getValue() : null);
                if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModelCodeLoginModeBoolean) {
                        dirtyFlags |= 0x100L | 0x400L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L | 0x800L;
                    }
                }


                // When code-login mode is true, passwordLayout, phoneText and codeContainer are
                // GONE, and titleText3, eyesText, nameText and nameContainer show (0 is
                // View.VISIBLE). When it is false the first group shows, eyesText, nameText and
                // nameContainer are GONE, and titleText3 is INVISIBLE, so it still takes up its
                // space.
                androidxDatabindingViewDataBindinggoneViewGONEViewVISIBLE = (viewModelCodeLoginModeBoolean) ? android.view.View.GONE : android.view.View.VISIBLE;
                androidxDatabindingViewDataBindinggoneViewCODE_LOGIN_MODEViewGONEViewVISIBLE = (viewModelCodeLoginModeBoolean) ? 0 : android.view.View.GONE;
                androidxDatabindingViewDataBindinggoneViewVISIBLEViewINVISIBLE = (viewModelCodeLoginModeBoolean) ? 0 : android.view.View.INVISIBLE;
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                if (viewModel__N_1) {
                    viewModelPhone = viewModel.getPhone();
                }
            }
            if (((dirtyFlags & 0x45L) != 0)) {


                if (viewModel__N_1) {
                    viewModelSmsButtonText_N_1 = viewModel.getSmsButtonText();
                }
                updateLiveDataRegistration(2, viewModelSmsButtonText_N_1);


                // Without a LiveData the text stays null, which clears titleText.
                if (viewModelSmsButtonText_N_1 != null) {
                    viewModelSmsButtonText = viewModelSmsButtonText_N_1.getValue();
                }
            }
        }
        // Listeners and watchers are attached only on a full rebind, and ordinary updates leave
        // them in place.
        if ((dirtyFlags & 0x40L) != 0) {

            this.titleText.setOnClickListener(onClickC);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, firstWatcher);
            this.loginLayout.setOnClickListener(onClickF);
            this.titleText3.setOnClickListener(onClickG);
            this.backText.setOnClickListener(onClickE);
            this.sureText.setOnClickListener(onClickA);
            this.eyesText.setOnClickListener(onClickB);
            this.helpText.setOnClickListener(onClickH);
            this.logoutText.setOnClickListener(onClickD);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.secondWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, this.thirdWatcher);
        }
        // Each write uses the same mask as the read above it, so a view is touched only when its
        // value was just fetched. For example, a button-text change alone (0x4) updates titleText
        // and nothing else.
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelSmsButtonText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, viewModelPassword);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.titleText3.setVisibility(androidxDatabindingViewDataBindinggoneViewVISIBLEViewINVISIBLE);
            this.eyesText.setVisibility(androidxDatabindingViewDataBindinggoneViewCODE_LOGIN_MODEViewGONEViewVISIBLE);
            this.passwordLayout.setVisibility(androidxDatabindingViewDataBindinggoneViewGONEViewVISIBLE);
            this.nameText.setVisibility(androidxDatabindingViewDataBindinggoneViewCODE_LOGIN_MODEViewGONEViewVISIBLE);
            this.phoneText.setVisibility(androidxDatabindingViewDataBindinggoneViewGONEViewVISIBLE);
            this.nameContainer.setVisibility(androidxDatabindingViewDataBindinggoneViewCODE_LOGIN_MODEViewGONEViewVISIBLE);
            this.codeContainer.setVisibility(androidxDatabindingViewDataBindinggoneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, viewModelPhone);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.codeEdit, viewModelCode);
        }
    }

    /**
     * Returns true while any bit is still set, including right after construction, because 0x40
     * stays set until the first executeBindings.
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
