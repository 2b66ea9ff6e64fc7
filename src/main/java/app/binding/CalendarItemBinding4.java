/*
 * Binds a calendar row to the parent class's list and title views. It keeps one variable, the
 * calendar bean, under the literal id 10. The constructor maps three slots, clears the tags and
 * requests a full rebind. setCalendar stores the bean and sets bit 0x1, and executeBindings clears
 * the flags without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.model.CalendarBean;
import com.fenretro.ship.view.ChildRecyclerview;

/**
 * Binds item_my_calend: the root at slot 0 and the views of CalendarItemBinding3 at slots 1-2,
 * found by tag.
 * Variables are kept for the code that reads them; no view value is bound from them.
 */
public class CalendarItemBinding4 extends CalendarItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public CalendarItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Three slots are the root, the ChildRecyclerview and the TextView. The null id map means
        // both children are found by tag only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CalendarItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ChildRecyclerview) bindings[1]
                , (TextView) bindings[2]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; 0x1 is reserved for the calendar variable.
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
        // setVariable and setCalendar both use the bare id 10. They have to stay equal, or a
        // caller setting id 10 and listeners watching id 10 would disagree.
        if (10 == variableId) {
            setCalendar((CalendarBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCalendar(@Nullable CalendarBean calendar) {
        this.mCalendar = calendar;
        synchronized(this) {
            // The flag is ORed in under the lock, so a concurrent invalidateAll or executeBindings
            // cannot half-see the update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once this runs, hasPendingBindings reports false until the next setter or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
