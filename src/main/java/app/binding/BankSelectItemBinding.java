/*
 * Shows or hides a check icon on a bank list row according to the entry's chose value. setBank, or
 * setVariable with id 10, stores the entry, sets dirty bit 0x1, announces id 10 and requests a
 * rebind. executeBindings then shows the icon when getChose() is true and removes it otherwise.
 * Bit 0x2 marks a full invalidation, and the layout has no observable slots.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.model.MyBankListBean;

public class BankSelectItemBinding extends BankListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tv_number is found by resource id into slot 2 and handed to the superclass; it is not
        // updated here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 2);
    }

    // views
    @NonNull
    private final ImageView checkedIcon;

    // General variables.
    private long dirtyFlags = -1L;

    /**
     * This constructor is called by Data Binding.
     */
    public BankSelectItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BankSelectItemBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Zero observable slots; the row at slot 0 and the number view at slot 2 become inherited
        // fields.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.row.setTag(null);
        this.checkedIcon = (ImageView) bindings[1];
        // The check icon at slot 1 is the only view this class updates.
        this.checkedIcon.setTag(null);

        setRootTag(root);
        // Invalidate all in case of any viewModel changes
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted; anything else returns false.
        if (10 == variableId) {
            setBank((MyBankListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object bindObject, int fieldId) {
        // With no observable slots nothing is routed here, so the result is always false.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-invalidation bit; with the entry bit 0x1 it makes up the 0x3 mask.
            dirtyFlags = 2;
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setBank during this pass
            // schedules another.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyBankListBean bank = this.bank;

        int checkedIconVISIBLE = 0;
        boolean bankChose = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null entry leaves bankChose false, so the icon ends up hidden.
            if (bank != null) {
                // read bank.chose
                bankChose = bank.getChose();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bankChose) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read bank.chose ? View.VISIBLE : View.GONE
            checkedIconVISIBLE = ((bankChose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // GONE, not INVISIBLE, so an unchecked row also gives up the icon's space: chose true
        // gives VISIBLE, while chose false or no entry gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.checkedIcon.setVisibility(checkedIconVISIBLE);
        }
    }

    @Override
    public void setBank(@Nullable MyBankListBean Bank) {
        // The bit is set before the rebind request so the next pass reads the new entry.
        this.bank = Bank;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
