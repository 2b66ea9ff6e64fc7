/*
 * Binds a withdrawal layout to a WithdrawVModel. Four text views show the card text, balance,
 * poundage and actual amount taken from the view model's LiveData. The amount input is kept in
 * two-way sync with the view model's withdraw amount, and two button clicks go to view model
 * actions. Setting the view model, a LiveData emission, a view model property change and
 * invalidateAll each set a bit in mDirtyFlags. executeBindings later takes and clears those bits
 * and refreshes only the views whose masks they hit, re-registering each LiveData it reads so
 * onFieldChange hears its later changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.WithdrawVModel;
import com.fenretro.ship.view.SearchTextWatcher;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class BankCardBinding extends WithdrawBinding3 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These views are found by id rather than by binding tag. ll_chose_bank lands in slot 8 of the
     * nine-slot array built in the constructor and is handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_chose_bank, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView bankText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView nextButton;
    @NonNull
    private final TextView amountText1;
    @NonNull
    private final TextView amountText2;
    @NonNull
    private final TextView cancelButton;
    // listeners
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener nextClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.withdrawAmount
            //         is vm.setWithdrawAmount((java.lang.String) newValue)
            java.lang.String vmWithdrawAmountGet = TextViewBindingAdapter.getTextString(amountInput);
            // vm
            WithdrawVModel vm = viewModel;
            if (vm != null) {
                // vm.withdrawAmount
                vm.setWithdrawAmount(vmWithdrawAmountGet);
            }
        }
    };

    /**
     * Starts with every bit set so hasPendingBindings reports true before any pass; the
     * constructor's invalidateAll then replaces it with 0x40. Bits: 0x1 card text, 0x2 poundage,
     * 0x4 actual amount, 0x8 view model, 0x10 balance, 0x20 view model property id 13, 0x40 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public BankCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a nine-slot array (indices 0 to 8) and passes it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, which onFieldChange switches on.
        // Slot 3 is the amount input and slot 8 the bank chooser, both stored by the superclass.
        super(bindingComponent, root, 5
                , (com.torverio.base.widget.DelEditText) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
        );
        // Each view picked out of the array has its layout tag cleared once it is held in a field.
        this.amountInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankText = (android.widget.TextView) bindings[1];
        this.bankText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.nextButton = (android.widget.TextView) bindings[4];
        this.nextButton.setTag(null);
        this.amountText1 = (android.widget.TextView) bindings[5];
        this.amountText1.setTag(null);
        this.amountText2 = (android.widget.TextView) bindings[6];
        this.amountText2.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[7];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        this.cancelClickListener = new ClickHandler(this, 2);
        this.nextClickListener = new ClickHandler(this, 1);
        // Sets bit 0x40 so the first executeBindings pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setBankVm((WithdrawVModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBankVm(@Nullable WithdrawVModel vm) {
        // Registers the view model under local field 3 so its property changes reach onChangeVm.
        // It then sets bit 0x8, which every refresh mask except the listener mask (0x40) includes,
        // so all view-model-derived views are recomputed and their LiveData re-registered.
        updateRegistration(3, vm);
        this.viewModel = vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return CardNo((MutableLiveData) object, fieldId);
            case 1 :
                return onChangePoundage((MutableLiveData) object, fieldId);
            case 2 :
                return Total((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeVm((WithdrawVModel) object, fieldId);
            case 4 :
                return BalanceData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean CardNo(MutableLiveData<String> object, int fieldId) {
        // Only a whole-value change (BR._all) of the LiveData sets its bit; any other field id is
        // ignored and returns false. The poundage, total and balance handlers below follow the
        // same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePoundage(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean Total(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change sets 0x8 and refreshes everything bound to the view model. Property id 13
     * sets only 0x20, which through mask 0x68 re-reads the withdraw amount into the input without
     * touching the other views.
     */
    private boolean onChangeVm(WithdrawVModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean BalanceData(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawVModel vm = viewModel;
        java.lang.String stringValueOfTextPoundage = null;
        java.lang.String vmWithdrawAmount = null;
        java.lang.String stringValueOfTextBalanceData = null;
        java.lang.String vmActualAmountGetValue = null;
        LiveData<String> vmPoundageValue = null;
        LiveData<String> vmCardTextValue = null;
        LiveData<String> vmBalanceDataValue = null;
        SearchTextWatcher vmAmountWatcher = null;
        LiveData<String> vmActualAmountValue = null;
        java.lang.String stringValueOfTextCardText = null;

        // 0x7f covers bits 0x1 to 0x40; when none is set, nothing is read. Each block below reads
        // only what its mask names. For example, a poundage emission sets 0x2, so only the 0x4a
        // block runs and only amountText1 is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                    // read vm.cardText
                    if (vm != null) {
                        // read vm.getCardText()
                        vmCardTextValue = vm.getCardText();
                    }
                // Registering on every read keeps observation on the LiveData instance the view
                // model currently returns. With no view model, null is registered and the text
                // stays null.
                updateLiveDataRegistration(0, vmCardTextValue);
                if (vmCardTextValue != null) {
                    // read vm.getCardText().getValue()
                    stringValueOfTextCardText = vmCardTextValue.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read vm.withdrawAmount
                    if (vm != null) {
                        // read vm.getWithdrawAmount()
                        vmWithdrawAmount = vm.getWithdrawAmount();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                    // read vm.poundage
                    if (vm != null) {
                        // read vm.getPoundage()
                        vmPoundageValue = vm.getPoundage();
                    }
                updateLiveDataRegistration(1, vmPoundageValue);
                if (vmPoundageValue != null) {
                    // read vm.getPoundage().getValue()
                    stringValueOfTextPoundage = vmPoundageValue.getValue();
                }


                    // Poundage is shown with a ¥ prefix; the actual amount below gets the same
                    // prefix.
                    stringValueOfTextPoundage = "¥" + stringValueOfTextPoundage;
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    // read vm.actualAmount
                    if (vm != null) {
                        // read vm.getActualAmount()
                        vmActualAmountValue = vm.getActualAmount();
                    }
                updateLiveDataRegistration(2, vmActualAmountValue);
                if (vmActualAmountValue != null) {
                    // read vm.getActualAmount().getValue()
                    vmActualAmountGetValue = vmActualAmountValue.getValue();
                }


                    vmActualAmountGetValue = "¥" + vmActualAmountGetValue;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    // read vm.balanceData
                    if (vm != null) {
                        // read vm.getBalanceData()
                        vmBalanceDataValue = vm.getBalance();
                    }
                updateLiveDataRegistration(4, vmBalanceDataValue);
                if (vmBalanceDataValue != null) {
                    // read vm.getBalanceData().getValue()
                    stringValueOfTextBalanceData = vmBalanceDataValue.getValue();
                }
            }
            // The amount watcher is read only when the view model is set or on a full pass, since
            // nothing else marks 0x8 or 0x40.
            if ((dirtyFlags & 0x48L) != 0) {
                    if (vm != null) {
                        // read vm.getAmountWatcher()
                        vmAmountWatcher = vm.getAmountWatcher();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, vmWithdrawAmount);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The view model's watcher is added to the input whenever bit 0x8 or 0x40 is set.
            this.amountInput.addTextChangedListener(vmAmountWatcher);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The inverse listener and both click listeners are attached only on a full pass,
            // because they do not depend on view model values; they read viewModel when an event
            // fires.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, editTextAttrChanged);
            this.nextButton.setOnClickListener(nextClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The balance text goes to bankText, and below the card text goes to nameText.
            TextViewBindingAdapter.setText(this.bankText, stringValueOfTextBalanceData);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, stringValueOfTextCardText);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.amountText1, stringValueOfTextPoundage);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.amountText2, vmActualAmountGetValue);
        }
    }
    /**
     * Replaces, rather than ORs, the flags with 0x40. Because every refresh mask includes 0x40,
     * the next pass rewrites every view and listener.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40;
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

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View view) {
        // Both buttons act on the view model current at click time and do nothing if none is set.
        // The next button (id 1) calls withdrawAll, and the cancel button (id 2) calls withdraw.
        switch(sourceId) {
        case 1: {
            // vm
            WithdrawVModel vm = viewModel;
            if (vm != null) {
                vm.withdrawAll();
            }
            break;
        }
        case 2: {
            // vm
            WithdrawVModel vm = viewModel;
            if (vm != null) {
                vm.withdraw();
            }
            break;
        }
        }
    }

}
