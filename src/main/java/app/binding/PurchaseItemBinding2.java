/*
 * Fills one row of a purchase details list with a product's name, spec and quantity. The spec and
 * quantity are each prefixed with a fixed label. The root, a divider and a nested file recycler
 * view go to the base class; the three text views are kept privately. setItem, or setVariable with
 * BR.item, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, and executeBindings
 * acts on either one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.PurchaseDetailsBean;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PurchaseItemBinding2 extends  PurchaseDetailsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The divider and the file recycler view have no expressions, so they are found by id in
        // slots 4 and 5 of the six-slot array.
        sViewsWithIds.put(R.id.lin, 4);
        sViewsWithIds.put(R.id.file_recycler_view, 5);
    }
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView specView;
    @NonNull
    private final TextView numberView;

    /**
     * Bit 0x1 is a new item and bit 0x2 a full invalidation; mask 0x3 in executeBindings covers
     * both.
     */
    private long dirtyFlags = -1;
    public PurchaseItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PurchaseItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, which is why onFieldChange has
        // no cases and always returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[5]
                , (View) bindings[4]
                , (QMUIRoundLinearLayout) bindings[0]
        );
        this.layout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.specView = (TextView) bindings[2];
        this.specView.setTag(null);
        this.numberView = (TextView) bindings[3];
        this.numberView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((PurchaseDetailsBean.ItemsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(@Nullable PurchaseDetailsBean.ItemsBean Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemSpec = null;
        String itemName = null;
        String itemNumber = null;
        String itemNameJavaLangObjectNull = null;
        String itemNumberJavaLangObjectNull = null;
        PurchaseDetailsBean.ItemsBean item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the spec, name and number stay null. The name view is then
            // cleared.
            if (item != null) {
                // read item.spec
                itemSpec = item.getSpec();
                // read item.name
                itemName = item.getName();
                // read item.number
                itemNumber = item.getNumber();
            }

            // read ("规格：") + (item.spec)
            itemNameJavaLangObjectNull = ("规格：") + (itemSpec);
            // read ("生产数量：") + (item.number)
            itemNumberJavaLangObjectNull = ("生产数量：") + (itemNumber);
        }
        // The name is written as read, while the spec and quantity views receive the prefixed
        // strings built above.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, itemName);
            TextViewBindingAdapter.setText(this.specView, itemNameJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.numberView, itemNumberJavaLangObjectNull);
        }
    }
}
