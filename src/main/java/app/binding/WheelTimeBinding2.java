/*
 * Binds a root LinearLayout holding three WheelTimeView pickers, registered under the year, month
 * and day ids, and has no variables or observed values. mapBindings fills four slots, and the
 * pickers go to WheelTimeBinding in reverse slot order, 3, 2, 1. The dirty word holds 0x1 from
 * invalidateAll until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WheelTimeBinding2 extends WheelTimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public WheelTimeBinding2(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }

    private WheelTimeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable slots, matching an onFieldChange that always returns
        // false.
        super(bindingComponent, root, 0, (com.fenretro.ship.view.timeview.WheelTimeView)bindings[3], (com.fenretro.ship.view.timeview.WheelTimeView)bindings[2], (com.fenretro.ship.view.timeview.WheelTimeView)bindings[1]);
        this.rootLayout = (android.widget.LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenretro.ship.R.id.year, 1);
        sViewsWithIds.put(com.fenretro.ship.R.id.month, 2);
        sViewsWithIds.put(com.fenretro.ship.R.id.day, 3);
    }

    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit and stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so a pass only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
}
