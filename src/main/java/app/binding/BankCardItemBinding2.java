/*
 * Shows one bank entry's card name on a rounded card. setBank, or setVariable with id 10, stores
 * the entry, sets dirty bit 0x2, announces id 10 and requests a rebind, and executeBindings then
 * writes getCard_name() into the card-name view. Bit 0x1 marks a view-model field change and bit
 * 0x4 a full invalidation, and only 0x2 or 0x4 update the view. The number view is handed to the
 * superclass, and nothing here writes to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.MyBankListBean;
import com.fenretro.ship.vmodel.BankListVModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BankCardItemBinding2 extends BankCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tv_number is found by its resource id rather than by a binding tag and lands in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 2);
    }

    // views
    @NonNull
    private final TextView cardName;

    // General variables.
    private long dirtyFlags = -1L;

    /**
     * This constructor is called by Data Binding.
     */
    public BankCardItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 card, 1 card name, 2 the number view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BankCardItemBinding2(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // One observable slot, matching index 0 in onFieldChange; the card and the number view
        // become inherited fields.
        super(bindingComponent, root, 1
                , (QMUIRoundLinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // Only the tagged views get their tags cleared; the number view was found by id and is
        // left as it is.
        this.card.setTag(null);
        this.cardName = (TextView) bindings[1];
        this.cardName.setTag(null);

        // After setRootTag, invalidateAll replaces -1L with 4 so the first pass fills the card
        // name.
        setRootTag(root);
        // Invalidate all in case of any viewModel changes
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is tested first, then the literal 10; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BankListVModel) variable);
        }
        else if (10 == variableId) {
            setBank((MyBankListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object bindObject, int fieldId) {
        switch (index) {
            case 0:
                // Only index 0 is routed; others return false.
                return onChangeViewModel((BankListVModel) bindObject, fieldId);
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 drops a pending 0x1, but 4 passes the 0x6 test in executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyBankListBean bank = this.bank;
        String bankCard = null;

        // With only 0x1 set, bankCard stays null and the view is not touched; a null bank under
        // 0x2 or 0x4 gives the view null text.
        if ((dirtyFlags & 0x6L) != 0) {

            if (bank != null) {
                // read bank.card_name
                bankCard = bank.getCard_name();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.cardName, bankCard);
        }
    }
    /**
     * Field id 0 sets bit 0x1 and returns true; other field ids return false.
     */
    private boolean onChangeViewModel(BankListVModel ViewModel, int fieldId) {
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
     * Only stores the model: no dirty bit, no rebind.
     */
    public void setViewModel(@Nullable BankListVModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setBank(@Nullable MyBankListBean Bank) {
        // The dirty bit is set before requestRebind so the scheduled pass picks up the new entry.
        this.bank = Bank;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
