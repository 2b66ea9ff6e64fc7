/*
 * Fills a wallet row with a money item's title, creation time and change amount. setMoney, or
 * setVariable with id 10, stores the item, sets dirty bit 0x2, announces id 10 and requests a
 * rebind. executeBindings then writes getTitle, getCreate_at and getChange into three text views
 * exactly as returned. Bit 0x1 marks a MyWalletVModel field change reported through onFieldChange
 * and bit 0x4 a full invalidation, and only 0x2 or 0x4 update the views. The superclass receives
 * no views, so this class holds all four.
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

import com.fenretro.ship.BR;
import com.fenretro.ship.model.MoneyList;
import com.fenretro.ship.vmodel.MyWalletVModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MoneyItemBinding2 extends MoneyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No id map: all four views are found through their binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView changeText;

    // General variables.
    private long dirtyFlags = -1L;

    /**
     * This constructor is called by Data Binding.
     */
    public MoneyItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 title, 2 creation time, 3 change.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MoneyItemBinding2(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // One observable slot for the view model and no views passed up.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.createTimeText = (TextView) bindings[2];
        this.createTimeText.setTag(null);
        this.changeText = (TextView) bindings[3];
        this.changeText.setTag(null);

        // setRootTag records the binding on the root; invalidateAll then replaces -1L with 4 so
        // the first pass fills every text.
        setRootTag(root);
        // Invalidate all in case of any viewModel changes
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The literal 10 is tested before BR.viewModel; an unmatched id returns false.
        if (10 == variableId) {
            setMoney((MoneyList) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MyWalletVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object bindObject, int fieldId) {
        // Only index 0 is routed to onChangeViewModel.
        switch (index) {
            case 0:
                return onChangeViewModel((MyWalletVModel) bindObject, fieldId);
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 drops any pending 0x1; 4 alone passes the 0x6 test.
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
        // Copying and clearing under the lock keeps bits set mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MoneyList money = this.money;
        String moneyTitle = null;
        String moneyCreateAt = null;
        String moneyChange = null;

        // With only 0x1 set, the three locals stay null and the views are not touched.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item leaves all three values null, so every text view is set to null.
            if (money != null) {
                // read money.title
                moneyTitle = money.getTitle();
                // read money.create_at
                moneyCreateAt = money.getCreate_at();
                // read money.change
                moneyChange = money.getChange();
            }
        }
        // The strings go in unchanged, so formatting of the time or the amount has to be done
        // before they reach the item.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, moneyTitle);
            TextViewBindingAdapter.setText(this.createTimeText, moneyCreateAt);
            TextViewBindingAdapter.setText(this.changeText, moneyChange);
        }
    }
    /**
     * Field id 0 sets bit 0x1 and returns true; other field ids return false.
     */
    private boolean onChangeViewModel(MyWalletVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setMoney(@Nullable MoneyList Money) {
        // The bit is set before requestRebind so the scheduled pass reads the new item.
        this.money = Money;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MyWalletVModel ViewModel) {
        // Stores only; no dirty bit and no rebind.
        this.viewModel = ViewModel;
    }
}
