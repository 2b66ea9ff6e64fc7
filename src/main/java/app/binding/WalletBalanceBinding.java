/*
 * Shows three wallet amounts from an AccountBillViewModel and sends taps on three panels back to
 * it. setViewModel observes the model in slot 0 and sets bit 0x1; executeBindings reads getAmount,
 * observes that LiveData in slot 1 so new values set bit 0x2, and writes the total, usable and
 * frozen texts. Bit 0x4 from invalidateAll also attaches the three click listeners, whose source
 * ids onClick maps to model calls.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.AmountCount;
import com.fenretro.ship.vmodel.AccountBillViewModel;

public class WalletBalanceBinding extends StatsPanelBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.available_balance_name, 7);
        sViewsWithIds.put(R.id.all_balance_name, 8);
        // These label views are found by id only and take slots 7 to 9; they go to the superclass
        // but get no bound text here.
        sViewsWithIds.put(R.id.freeze_balance_name, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final QMUIRoundLinearLayout availableBalanceLayout;
    @NonNull
    private final QMUIRoundLinearLayout allBalanceLayout;
    @NonNull
    private final LinearLayout freezeBalanceLayout;
    @Nullable
    private final View.OnClickListener availableBalanceClickListener;
    @Nullable
    private final View.OnClickListener freezeBalanceClickListener;
    @Nullable
    private final View.OnClickListener allBalanceClickListener;
    private long mDirtyFlags;

    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public WalletBalanceBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 10 slots: 0 to 6 are tagged views, 7 to 9 the id-only labels from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WalletBalanceBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, Object[] bindings) {
        // 2 observed slots: 0 for the model, 1 for the amount LiveData, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
        );
        this.mDirtyFlags = -1L;
        this.statView1.setTag(null);
        this.statView3.setTag(null);
        this.statView5.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.availableBalanceLayout = (QMUIRoundLinearLayout) bindings[2];
        this.availableBalanceLayout.setTag(null);
        this.allBalanceLayout = (QMUIRoundLinearLayout) bindings[3];
        this.allBalanceLayout.setTag(null);
        this.freezeBalanceLayout = (LinearLayout) bindings[6];
        this.freezeBalanceLayout.setTag(null);
        this.setRootTag(root);
        // Source ids: the available-balance panel gets 1 (openRecords), the all-balance panel 2
        // (openWithdraw) and the freeze-balance panel 3 (reset).
        this.allBalanceClickListener = new ClickHandler(this, 2);
        this.availableBalanceClickListener = new ClickHandler(this, 1);
        this.freezeBalanceClickListener = new ClickHandler(this, 3);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AccountBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit; it passes mask 0x7 and is the only bit that
            // attaches the listeners.
            mDirtyFlags = 1L << 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final AccountBillViewModel ViewModel) {
        // Moves observed slot 0 to the new model; the amount LiveData in slot 1 is swapped on the
        // next executeBindings, because bit 0x1 passes mask 0x7.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L << 0;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AccountBillViewModel) object, fieldId);
            case 1 :
                return onChangeBalanceLiveData((androidx.lifecycle.MutableLiveData<AmountCount>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AccountBillViewModel ViewModel, int fieldId) {
        // Only the catch-all field id marks the model dirty; a report for a single property
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the LiveData from getAmount; bit 0x2 alone is enough to rewrite all three texts.
     */
    private boolean onChangeBalanceLiveData(androidx.lifecycle.MutableLiveData<AmountCount> BalanceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and reset under the lock, so updates arriving during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AccountBillViewModel viewModel = this.viewModel;
        // 0x7 is any of model, amount or full refresh; each one rewrites all three texts together.
        long amountDirtyFlags = dirtyFlags & 0x7L;
        String statView1AndroidStringTotalImgAmountCountMoney = null;
        String statView5AndroidStringTotalImgAmountCountFrozen = null;
        String amountCountCanUse = null;

        if (amountDirtyFlags != 0) {
                LiveData<AmountCount> viewModelGetAmount = null;
                if (viewModel != null) {
                    // read viewModel.getAmount()
                    viewModelGetAmount = viewModel.getAmount();
                }
                // Follows the current model's amount LiveData; with no model, null is registered
                // and the previous observation is dropped.
                updateLiveDataRegistration(1, viewModelGetAmount);

                AmountCount amountCount = null;
                if (viewModelGetAmount != null) {
                    // read viewModel.getAmount().getValue()
                    amountCount = viewModelGetAmount.getValue();
                }

                String amountCountFrozen = null;
                String amountCountMoney = null;
                // Without a loaded amount all three values stay null.
                if (amountCount != null) {
                        amountCountFrozen = amountCount.getFrozen();
                        amountCountCanUse = amountCount.getCan_use();
                        amountCountMoney = amountCount.getMoney();
                }

                // The total_img string is prefixed to the frozen and total amounts, so a missing
                // amount shows as that prefix followed by the text null; statView3 gets the usable
                // amount with no prefix.
                statView5AndroidStringTotalImgAmountCountFrozen = this.statView5.getResources().getString(R.string.total_img) + amountCountFrozen;
                statView1AndroidStringTotalImgAmountCountMoney = this.statView1.getResources().getString(R.string.total_img) + amountCountMoney;
        }
        if (amountDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.statView1, statView1AndroidStringTotalImgAmountCountMoney);
            TextViewBindingAdapter.setText(this.statView3, amountCountCanUse);
            TextViewBindingAdapter.setText(this.statView5, statView5AndroidStringTotalImgAmountCountFrozen);
        }
        // Attached only after construction, when invalidateAll has set this bit; because onClick
        // looks up the model when tapped, a model set later still receives the taps.
        if ((dirtyFlags & 0x4L) != 0) {
            this.availableBalanceLayout.setOnClickListener(availableBalanceClickListener);
            this.allBalanceLayout.setOnClickListener(allBalanceClickListener);
            this.freezeBalanceLayout.setOnClickListener(freezeBalanceClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Each case reads this snapshot and skips its call while no model is set.
        AccountBillViewModel viewModel = this.viewModel;


        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openWithdraw();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel.openRecords();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel.reset();
                }
                break;
            }
        }
    }
}
