/*
 * Binds one purchase-detail row: it shows an item's name and number from a
 * PurchaseDetailsBean.ItemsBean in two TextViews, and hands the spec views and a number layout to
 * its base class unbound. setItem or invalidateAll marks dirtyFlags and requests a rebind, and
 * executeBindings then reads both values and writes them in one pass. BR.item is the only variable
 * id that setVariable accepts.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.PurchaseDetailsBean;

public class PurchaseItemBinding6 extends PurchaseItemBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding tag to slots 3, 4 and 5; mapBindings finds slots
     * 0 to 2 by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_spec_tips, 3);
        sViewsWithIds.put(R.id.tv_spec, 4);
        sViewsWithIds.put(R.id.ll_number, 5);
    }

    // views
    @NonNull
    private final LinearLayout llNumber;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView numberView;
    // status
    private long dirtyFlags = -1L;

    public PurchaseItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for six slots: 0 the root layout, 1 the name view, 2 the number view, then the
        // three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PurchaseItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes slot 5 (the ll_number view), slot 4 (tv_spec) and slot 3
        // (tv_spec_tips) in that order, while the llNumber field here holds the root from slot 0.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.llNumber = (LinearLayout) bindings[0];
        // Clears the tags of the bound views after mapping has used them.
        this.llNumber.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.numberView = (TextView) bindings[2];
        this.numberView.setTag(null);

        // Stores this binding on the root so DataBindingUtil.getBinding returns it for this view.
        setRootTag(root);
        // Replaces the initial dirtyFlags of -1 with 0x2, which guarantees the first pass writes
        // both TextViews.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false; a value of the wrong type throws ClassCastException, while
        // null is accepted and later clears both texts.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PurchaseDetailsBean.ItemsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PurchaseDetailsBean.ItemsBean Item) {
        this.item = Item;
        synchronized (this) {
            // Sets the item bit under the lock so it cannot race with executeBindings clearing the
            // flags; after construction the flags go from 0x2 to 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so a setItem call during binding
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Field
        PurchaseDetailsBean.ItemsBean itemItemsBean = item;
        // Value
        String itemName = null;
        // Variable
        String itemNumber = null;
        // Dirty Check
        if ((dirtyFlags & 0x3L) != 0) {

            if (itemItemsBean != null) {
                // read Item.name
                itemName = itemItemsBean.getName();
                // read Item.number
                itemNumber = itemItemsBean.getNumber();
            }
        }
        // Update And Others
        if ((dirtyFlags & 0x3L) != 0) {
            // Name and number are written together, so a change to either field requires a full
            // setItem to refresh the row.
            TextViewBindingAdapter.setText(this.nameView, itemName);
            TextViewBindingAdapter.setText(this.numberView, itemNumber);
        }
    }

}
