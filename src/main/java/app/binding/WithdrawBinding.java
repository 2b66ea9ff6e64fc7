/*
 * Binds the withdrawal form to a WithdrawVModel2: a bank number and bank name, a title built from
 * string resources plus the amount LiveData, a tips line, and an editable amount field. The view
 * model and three of its LiveData are observed in slots 0 to 3. Each change sets a bit, and
 * executeBindings() refreshes only the views whose mask includes that bit. The amount field works
 * both ways: the view model's withdraw amount is written into the field, and typing is sent back
 * through amountWatcher. Taps on the account row, the all row and the submit button go to the view
 * model through onClick().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.InfoBean;
import com.fenretro.ship.vmodel.WithdrawVModel2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

/**
 * Binds the withdrawal form. Bits: 0x1 amount, 0x2 view model, 0x4 bank info, 0x8 tips, 0x10
 * withdraw amount property, 0x20 initial bind. Every mask in executeBindings() includes 0x20.
 */
public class WithdrawBinding extends WithdrawalBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, all nine views are found by their layout tags and placed at the indices used
     * in the constructor.
     */
    private static final SparseIntArray viewsWithIds = null;

    // 0x1 amount, 0x2 view model, 0x4 bank info, 0x8 tips, 0x10 withdraw amount property, 0x20 initial bind
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout accountRow;
    private final TextView numberText;
    private final TextView bankText;
    private final DelEditText amountInput;
    private final LinearLayout allRow;
    private final TextView titleText;
    private final TextView hintText;
    private final QMUIRoundButton submitButton;
    private final View.OnClickListener allClickListener;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener accountClickListener;

    public WithdrawBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    private WithdrawBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There are 4 observed slots, matching the fieldId cases in onFieldChange(): 0 is the
        // amount LiveData, 1 the view model, 2 the bank info and 3 the tips.
        super(bindingComponent, view, 4
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountRow = (LinearLayout) bindings[1];
        this.accountRow.setTag(null);
        this.numberText = (TextView) bindings[2];
        this.numberText.setTag(null);
        this.bankText = (TextView) bindings[3];
        this.bankText.setTag(null);
        this.amountInput = (DelEditText) bindings[4];
        this.amountInput.setTag(null);
        this.allRow = (LinearLayout) bindings[5];
        this.allRow.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.hintText = (TextView) bindings[7];
        this.hintText.setTag(null);
        this.submitButton = (QMUIRoundButton) bindings[8];
        this.submitButton.setTag(null);
        setRootTag(view);
        // ClickHandler ids pick the onClick() case: 1 is the account row, which binds a bank, 2 is
        // the all row, which applies the amount, and 3 is submit, which withdraws.
        this.allClickListener = new ClickHandler(this, 2);
        this.submitClickListener = new ClickHandler(this, 3);
        this.accountClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This resets the pending bits to 0x20 only, and that bit alone triggers every branch
            // of executeBindings().
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object fieldWatcher, int presetBindingComponents) {
        if (fieldId == 0) {
            return onChangeAmount((MutableLiveData<String>) fieldWatcher, presetBindingComponents);
        } else if (fieldId == 1) {
            return onChangeViewModel((WithdrawVModel2) fieldWatcher, presetBindingComponents);
        } else if (fieldId == 2) {
            return onChangeBankInfo((MutableLiveData<InfoBean>) fieldWatcher, presetBindingComponents);
        } else if (fieldId == 3) {
            return onChangeHint((MutableLiveData<String>) fieldWatcher, presetBindingComponents);
        }
        return false;
    }

    private boolean onChangeAmount(MutableLiveData<String> amount, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeViewModel(WithdrawVModel2 viewModel, int localFieldId) {
        // Id 0 is a change to the whole view model. Id 15 is the one property handled on its own
        // and sets 0x10, so only the amount input is rewritten (mask 0x32). Any other property id
        // returns false.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;

        } else if (localFieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBankInfo(MutableLiveData<InfoBean> bankInfo, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHint(MutableLiveData<String> hint, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((WithdrawVModel2) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WithdrawVModel2 value) {
        // The view model observes slot 1, which matches fieldId 1 in onFieldChange().
        updateRegistration(1, value);
        this.viewModel = value;
        synchronized (this) {
            dirtyFlags |= 0x02L;
        }
        // Once the bit is set, notifyPropertyChanged() and requestRebind() schedule a pass that
        // reads every LiveData again from the new view model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads the view model once, and with none set the tap does nothing.
        switch (sourceId) {
            case 1: {
                WithdrawVModel2 viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.bindBank();
                }
                break;
            }
            case 2: {
                WithdrawVModel2 amountEntity = this.viewModel;
                boolean amountEntityJavaLangObjectNull = (amountEntity != null);
                if (amountEntityJavaLangObjectNull) {
                    amountEntity.applyAmount();
                }
                break;
            }
            case 3: {
                WithdrawVModel2 amountEntity = this.viewModel;
                boolean amountEntityJavaLangObjectNull = (amountEntity != null);
                if (amountEntityJavaLangObjectNull) {
                    amountEntity.withdraw();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * This is the inverse side of the amount field: after each text change, the input's current
     * text is passed to setWithdrawAmount(). It is attached in the initial-bind branch of
     * executeBindings(), and the text is dropped while no view model is set.
     */
    private androidx.databinding.InverseBindingListener amountWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String amountD = TextViewBindingAdapter.getTextString(WithdrawBinding.this.amountInput);
            WithdrawVModel2 amountEntity = WithdrawBinding.this.viewModel;
            boolean amountEntityJavaLangObjectNull = (amountEntity != null);
            if (amountEntityJavaLangObjectNull) {
                amountEntity.setWithdrawAmount(amountD);
            }
        }
    };

    @Override
    protected void executeBindings() {
        long bindingFlagLocal = 0;

        synchronized (this) {
            bindingFlagLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All reads below go through this one local copy, so the whole pass uses the same view
        // model even if setViewModel() replaces the field meanwhile.
        WithdrawVModel2 antecedentVersion = this.viewModel;
        String titleText = null;
        String hintText = null;
        String amount = null;
        String withdrawAmount = null;
        String tipsText = null;

        if ((0x3fL & bindingFlagLocal) != 0) {
            // 0x23 covers the amount, the view model and the initial bind. For example, an amount
            // change sets 0x1: 0x1 & 0x23 is nonzero, but 0x1 & 0x26, 0x1 & 0x32 and 0x1 & 0x2a
            // are all zero, so only the title is rebuilt.
            if ((0x23L & bindingFlagLocal) != 0) {
                LiveData amountLiveData = null;
                String amountLiveDataGetValue = null;
                if (antecedentVersion != null) {
                    amountLiveData = antecedentVersion.getAmountInput();
                }
                updateLiveDataRegistration(0, amountLiveData);
                if (amountLiveData != null) {
                    amountLiveDataGetValue = (String) amountLiveData.getValue();
                }
                // The title is three resource strings with the amount value joined between the
                // second and the third, and a null amount is joined as the text null.
                String titleFormat = this.titleText.getResources().getString(com.fenretro.ship.R.string.withdrawal_amount);
                String titleFormatImgFormat = titleFormat + this.titleText.getResources().getString(com.fenretro.ship.R.string.total_img);
                String titleFormatImgFormatFormat = titleFormatImgFormat + amountLiveDataGetValue;
                String titleFormatImgFormatFormatFormat = titleFormatImgFormatFormat + this.titleText.getResources().getString(com.fenretro.ship.R.string.comma);
                titleText = titleFormatImgFormatFormatFormat;
            }
            if ((0x26L & bindingFlagLocal) != 0) {
                LiveData bankInfo = null;
                String bankNumber = null;
                String bankLabel = null;
                InfoBean detail = null;
                if (antecedentVersion != null) {
                    bankInfo = antecedentVersion.getBankInfo();
                }
                updateLiveDataRegistration(2, bankInfo);
                if (bankInfo != null) {
                    detail = (InfoBean) bankInfo.getValue();
                }
                if (detail != null) {
                    bankNumber = detail.getNumber();
                    bankLabel = detail.getBank();
                }
                // amount here carries the bank number shown in numberText, and hintText carries
                // the bank name shown in bankText. Both stay null without a view model or bank
                // info.
                amount = bankNumber;
                hintText = bankLabel;
            }
            // The withdraw amount comes from a plain getter, not a LiveData, so its changes reach
            // this branch only through property id 15 (0x10) or a view model change.
            if ((0x32L & bindingFlagLocal) != 0) {
                if (antecedentVersion != null) {
                    withdrawAmount = antecedentVersion.getWithdrawAmount();
                }
            }
            if ((0x2aL & bindingFlagLocal) != 0) {
                LiveData hint = null;
                String hintLiveVersion = null;
                if (antecedentVersion != null) {
                    hint = antecedentVersion.getTips();
                }
                updateLiveDataRegistration(3, hint);
                if (hint != null) {
                    hintLiveVersion = (String) hint.getValue();
                }
                tipsText = hintLiveVersion;
            }
        }
        // Listeners and the text watcher are attached only on the initial bind. Because the
        // watcher is attached before the setText() below in the same pass, that first setText()
        // can feed the value back into setWithdrawAmount().
        if ((0x20L & bindingFlagLocal) != 0) {
            this.accountRow.setOnClickListener(this.accountClickListener);
            // The three text-change callbacks are null, and amountWatcher is passed as the inverse
            // listener that is called when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountWatcher);
            this.allRow.setOnClickListener(this.allClickListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
        if ((0x26L & bindingFlagLocal) != 0) {
            TextViewBindingAdapter.setText(this.numberText, amount);
            TextViewBindingAdapter.setText(this.bankText, hintText);
        }
        if ((0x32L & bindingFlagLocal) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, withdrawAmount);
        }
        if ((0x23L & bindingFlagLocal) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
        // The tips line refreshes on a view model, tips LiveData or initial-bind change (0x2a).
        if ((0x2aL & bindingFlagLocal) != 0) {
            TextViewBindingAdapter.setText(this.hintText, tipsText);
        }
    }
}
