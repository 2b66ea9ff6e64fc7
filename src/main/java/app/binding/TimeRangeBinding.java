/*
 * Wraps a time-range header layout that has no data variables; it only locates its views and
 * passes them to the superclass. Seven children are found by id and the root by its tag.
 * invalidateAll marks the single bit 0x1, and executeBindings only clears it, so no view is ever
 * written here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.R;

public class TimeRangeBinding extends ShipDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 7; slot 0 is left for the tagged root.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.img_left, 3);
        sViewsWithIds.put(R.id.tv_left, 4);
        sViewsWithIds.put(R.id.ll_right, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
        sViewsWithIds.put(R.id.img_right, 7);
    }
    // state: 0x1 everything
    private long mDirtyFlags = -1L;
    public TimeRangeBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven ids mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TimeRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the two images, the three layouts and the three texts, each cast
        // from the slot its id maps to.
        super(bindingComponent, root, 0
            , (QMUIRadiusImageView) bindings[3]
            , (QMUIRadiusImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.layoutTop.setTag(null);
        setRootTag(root);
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

    // this layout has no variables
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id reports success and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; it makes hasPendingBindings return false after
            // the first bind.
            mDirtyFlags = 0;
        }
    }
}
