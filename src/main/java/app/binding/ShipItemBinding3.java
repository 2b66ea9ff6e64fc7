/*
 * Shows a shipyard's name and address from a ShipListBean item. setItem stores the item, marks 0x1
 * and requests a rebind, and executeBindings then writes both texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.ShipListBean;

/**
 * Binds item_home_two: the root at slot 0 and the views of ShipItemBinding2 at slots 1-1,
 * found by tag, and the shipyard's name and address at slots 2-3.
 */
public class ShipItemBinding3 extends ShipItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two text views carry ids instead of binding tags, so they are mapped to slots 2 and 3 by
     * id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
    }

    private final TextView nameText;
    private final TextView addressText;

    private long mDirtyFlags = -1L;

    public ShipItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShipItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local observable fields, so changes inside the item are not followed; only
        // a new setItem call refreshes the texts.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // Slots 2 and 3 are kept in this class rather than passed to the parent.
        nameText = (TextView) bindings[2];
        addressText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks the full pass and keeps hasPendingBindings true until it runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((ShipListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ShipListBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Both texts are rewritten on every pass whichever bits were set, and a null item empties
        // them.
        TextViewBindingAdapter.setText(nameText, item == null ? null : item.getName());
        TextViewBindingAdapter.setText(addressText, item == null ? null : item.getAddress());
    }
}
