/*
 * Binds a CardRechargeVModel to a seven-view card recharge layout. The card LiveData fills the
 * card number and bank name, the amount text stays in step with the view model in both directions,
 * the voucher LiveData drives an image, and two click targets call recharge and submitWithdraw.
 * Change notifications from the view model and its two LiveData set bits in dirtyFlags through
 * onFieldChange. executeBindings then snapshots those bits and refreshes only the views whose mask
 * they hit. The 0x10 bit, set only by invalidateAll, is the one that attaches the text watcher and
 * click listeners, so invalidateAll must run before the first bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.widget.ImageBindingAdapter;
import callback.ClickHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.Card;
import com.fenretro.ship.vmodel.CardRechargeVModel;

/**
 * Implements ClickCallback so both ClickHandler listeners route into onClick, each with its own
 * id.
 */
public class CardBankBinding extends RechargeBinding implements ClickHandler.ClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings finds all seven views by their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = null;

    // views
    private final LinearLayout rootLayout;
    private final TextView cardNumberView;
    private final TextView bankNameView;
    private final DelEditText inputEdit;
    private final LinearLayout clickLayout;
    private final ImageView avatarImage;
    private final QMUIRoundButton submitButton;

    private final View.OnClickListener layoutClickListener;
    private final View.OnClickListener submitClickListener;

    // listeners
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This is the reverse half of the amount binding: each text change is read back and
            // passed to setAmount, and with no view model the edit is not stored anywhere.
            String amount = TextViewBindingAdapter.getTextString(inputEdit);
            CardRechargeVModel viewModel = CardBankBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setAmount(amount);
            }
        }
    };

    // dirty flag
    private long dirtyFlags = -1;

    /**
     * 7 is the bindings array length, matching slots 0 to 6 that the private constructor casts.
     */
    public CardBankBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7,
                        sIncludes, sViewIds));
    }

    @SuppressWarnings({"ConstantConditions", "unchecked"})
    private CardBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: the view model as 0, the card LiveData as 1 and the
        // voucher LiveData as 2, the same ids onFieldChange switches on.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view.
        this.rootLayout.setTag(null);

        this.cardNumberView = (TextView) bindings[1];
        this.cardNumberView.setTag(null);

        this.bankNameView = (TextView) bindings[2];
        this.bankNameView.setTag(null);

        this.inputEdit = (DelEditText) bindings[3];
        this.inputEdit.setTag(null);

        this.clickLayout = (LinearLayout) bindings[4];
        this.clickLayout.setTag(null);

        this.avatarImage = (ImageView) bindings[5];
        this.avatarImage.setTag(null);

        this.submitButton = (QMUIRoundButton) bindings[6];
        this.submitButton.setTag(null);

        setRootTag(root);

        // listeners
        layoutClickListener = new ClickHandler(this, 1);
        // Ids 1 and 2 are the cases onClick switches on: 1 for clickLayout, 2 for submitButton.
        submitClickListener = new ClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base binding schedule a rebind; unknown local ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CardRechargeVModel) object, fieldId);
            case 1:
                return onChangeCardLiveData((MutableLiveData<Card>) object, fieldId);
            case 2:
                return onChangeVoucher((MutableLiveData<String>) object, fieldId);
            default:
                break;
        }
        return false;
    }

    /**
     * Field id 0 marks the whole view model dirty (0x1), while field id 15 marks only the amount
     * (0x8), so the card texts and image are left alone; any other field id returns false and
     * causes no rebind.
     */
    private boolean onChangeViewModel(CardRechargeVModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 15: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only field id 0 counts; it sets 0x2, so only the card number and bank name are re-read.
     */
    private boolean onChangeCardLiveData(MutableLiveData<Card> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4, so only the voucher image is reloaded.
     */
    private boolean onChangeVoucher(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x10 instead of OR-ing; 0x10 lies inside every mask in
     * executeBindings, so the next pass rebinds every view and reattaches the listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 36 is accepted; any other id returns false and changes nothing.
        switch (variableId) {
            case 36:
                setViewModel((CardRechargeVModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CardRechargeVModel viewModel) {
        // Moves local field 0 to the new view model so its notifications reach onChangeViewModel;
        // a null view model only drops the old registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 is in the card, amount and voucher masks, so all three are read again from the
            // new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View v) {
        // Each case copies viewModel to a local before the null check, so the check and the call
        // use the same reference; with no view model a click does nothing.
        switch (i) {
            case 1:
                // viewModel != null
                CardRechargeVModel viewModel1 = viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.recharge();
                }
                break;
            case 2:
                // viewModel != null
                CardRechargeVModel viewModel2 = viewModel;
                boolean viewModelJavaLangObjectNull1 = false;
                viewModelJavaLangObjectNull1 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel2.submitWithdraw();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps bits that are set during this pass
            // for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String cardCard = null;
        String cardBank = null;
        CardRechargeVModel viewModel = this.viewModel;
        Card cardValue = null;
        String ViewModelAmount = null;
        LiveData<Card> card2LiveData = null;
        LiveData<String> voucherLiveData = null;
        String voucherLiveDataValue = null;

        // Example: if only the card LiveData emitted, dirtyFlags is 0x2; 0x2 & 0x13 is nonzero, so
        // the card is re-read, while 0x2 & 0x19 and 0x2 & 0x15 are zero, so the amount text and
        // the image stay as they are.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.card2
                    card2LiveData = viewModel.getCard();
                }
                // Registering again on each pass keeps field 1 on whatever LiveData the current
                // model returns; a null LiveData unregisters it and leaves both card strings null.
                updateLiveDataRegistration(1, card2LiveData);


                if (card2LiveData != null) {
                    // read viewModel.card2.value
                    cardValue = card2LiveData.getValue();
                }


                // A null card leaves both strings null, which blanks the two text views.
                if (cardValue != null) {
                    // read viewModel.card2.value.bank
                    cardBank = cardValue.getBank();
                    // read viewModel.card2.value.card
                    cardCard = cardValue.getCard();
                }
            }
            // Mask 0x19 also covers the 0x8 bit from field id 15, so an amount-only notification
            // reaches this read.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amount
                    ViewModelAmount = viewModel.getAmount();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.voucher
                    voucherLiveData = viewModel.getVoucher();
                }
                updateLiveDataRegistration(2, voucherLiveData);


                if (voucherLiveData != null) {
                    // read viewModel.voucher.value
                    voucherLiveDataValue = voucherLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.cardNumberView, cardCard);
            TextViewBindingAdapter.setText(this.bankNameView, cardBank);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the contents already match, so
            // echoing back an amount the user just typed does not reset the field.
            TextViewBindingAdapter.setText(this.inputEdit, ViewModelAmount);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the 0x10 pass; later passes keep the same watcher and listeners.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, editTextListener);
            this.clickLayout.setOnClickListener(layoutClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The voucher string goes to loadImage as it is, including null when there is no model
            // or value.
            ImageBindingAdapter.loadImage(this.avatarImage, voucherLiveDataValue, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): card2LiveData
        flag 2 (0x4L): voucherLiveData
        flag 3 (0x8L): viewModel.amount
        flag 4 (0x10L): null
    flag mapping end*/
}
