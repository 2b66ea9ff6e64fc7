/*
 * Concrete binding for a goods spec row that shows a SpecsBean's name. The nested list is found by
 * id and passed to the superclass. setItem stores the bean, sets dirty bit 1, notifies and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock and writes the
 * name when bit 1 or bit 2 is set. invalidateAll, called from the constructor, sets bit 2 so the
 * first pass always binds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.GoodsList;

public class SpecsItemBinding extends GoodsSpecsItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TextView nameText;
    private long mDirtyFlags;

    static {
        // recycler_view is located by resource id and placed at index 2, after the root and the
        // name text.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public SpecsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: index 0 is the root container, index 1 is nameText, and index 2 is the
        // id-mapped list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        String stringVarName = null;
        long j;
        // Taking the flags and clearing them under one lock keeps a concurrent setItem's bit for
        // the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GoodsList.SpecsBean specsBean = this.item;
        // Example: flags of 2 after construction or 1 after setItem both pass mask 3; with flags 0
        // the text is left as it was.
        if ((j & 3) != 0) {
            // A null bean yields a null name, so the text view is cleared.
            stringVarName = specsBean != null ? specsBean.getName() : null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, stringVarName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, which covers an item change as
            // well.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (super receives 0), so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted and routed to setItem; other ids return false.
        if (10 != variableId) {
            return false;
        }
        setItem((GoodsList.SpecsBean) variable);
        return true;
    }

    @Override
    public void setItem(GoodsList.SpecsBean Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 1 is the item bit that executeBindings checks together with bit 2.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    private SpecsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root cast to the container, and bindings[2] is the id-mapped list.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[2]);
        // All bits set until invalidateAll narrows the flags to 2 at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
