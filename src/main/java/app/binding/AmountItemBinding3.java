/*
 * Shows the amount text of a PurchaseDetailsBean.AmountsBean in the untagged-id text view at
 * binding index 1. setAmount stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 to force a full refresh. executeBindings later copies and clears the
 * flags under the object lock, then writes the text when either bit is set. The tv_tips view is
 * only located by its id and handed to the superclass; nothing is bound to it here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.model.PurchaseDetailsBean;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AmountItemBinding3 extends AmountItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_tips has no binding expression, so it is found by its resource id and placed in slot
        // 2 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.tv_tips, 2);
    }
    // views
    private final TextView mboundView1;
    // state: 0x1 item changed, 0x2 everything
    private long mDirtyFlags = -1L;
    public AmountItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root round layout, 1 is the bound amount text and 2 is tv_tips.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmountItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIRoundLinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.layoutRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; invalidateAll narrows it to the single full-refresh
        // bit and schedules the first bind.
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is compared as a literal, and any other id returns false so the caller
        // knows the value went unused.
        if (10 == variableId) {
            setAmount((PurchaseDetailsBean.AmountsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAmount(PurchaseDetailsBean.AmountsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PurchaseDetailsBean.AmountsBean item = mItem;
            // read item.amount
        String itemAmount = null;
        // A null item leaves itemAmount null, so the text view is set to null rather than keeping
        // an earlier value.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemAmount = item.getAmount();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemAmount);
        }
    }
}
