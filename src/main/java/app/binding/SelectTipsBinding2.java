/*
 * Binds a SelectTipsData's name into a single label inside a linear container. setSelectTips sets
 * bit 0x1 and requests a rebind. executeBindings copies and clears the flags under the lock and,
 * when bit 0x1 or the invalidate-all bit 0x2 is set, writes the name, or null when no data is set.
 * No observable fields are registered, so only calls to the setter or to invalidateAll update the
 * label.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.SelectTipsData;

public class SelectTipsBinding2 extends SelectTipsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No unbound views need id lookup, so the map is null and mapBindings collects only the
        // two bound views.
        sViewsWithIds = null;
    }

    public SelectTipsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    private SelectTipsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit, which the 0x3 mask in executeBindings accepts.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; every other id returns false, and the value is cast
        // unchecked.
        if (10 == variableId) {
            setSelectTips((com.fenretro.ship.model.SelectTipsData) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectTips(SelectTipsData SelectTips) {
        this.selectTips = SelectTips;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String selectTipsName = null;
        com.fenretro.ship.model.SelectTipsData selectTips = this.selectTips;

        // Mask 0x3 combines the data bit 0x1 and the invalidate-all bit 0x2, so either one
        // rewrites the label.
        if ((dirtyFlags & 0x3L) != 0) {

                if (selectTips != null) {
                    // read selectTips.name
                    selectTipsName = selectTips.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, selectTipsName);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectTips
        flag 1 (0x2L): everything, set by invalidateAll
    flag mapping end*/
}
