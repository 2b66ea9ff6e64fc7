/*
 * Holds the three wheel pickers of the time fragment, found by binding tag into slots 1 to 3 of a
 * four-slot array. With no variables, setVariable refuses every id and each bind only clears the
 * pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.view.timeview.WheelTimeView;

/**
 * Binds fragment_time_right: the root at slot 0 and the views of TimePickerBinding at slots 1-3,
 * found by tag.
 * Variables are kept for the code that reads them; no view value is bound from them.
 */
public class TimeRightFragmentBinding extends TimePickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows it to 0x1,
     * the only bit.
     */
    private long mDirtyFlags = -1L;

    public TimeRightFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TimeRightFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always reports false.
        super(bindingComponent, root, 0
                , (WheelTimeView) bindings[1]
                , (WheelTimeView) bindings[2]
                , (WheelTimeView) bindings[3]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Every id is refused, so a caller setting a variable learns that it does not exist on
        // this layout.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No wheel is written here; clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
}
