/*
 * Holds the root LinearLayout of a calendar screen and passes its ParentRecyclerView to the parent
 * type. It also stores a CalendarVModel, but binds none of its data to views. The dirty flags
 * track a view-model change (0x1) and a full rebind (0x2). executeBindings only clears them, so
 * its sole effect is that hasPendingBindings turns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;

public class CalendarBinding extends ParentRecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The recycler view's id is placed in slot 1, and the root takes slot 0. That gives the
        // count of 2 that the constructor passes to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_calenndar, 1);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout calendarLayout;
    /**
     * Every bit stays set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CalendarBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CalendarBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 1 reserves one observable field slot, which is the slot that onFieldChange handles
        // as case 0.
        super(bindingComponent, root, 1, (com.fenretro.ship.view.ParentRecyclerView) bindings[1]);
        this.calendarLayout = (android.widget.LinearLayout) bindings[0];
        this.calendarLayout.setTag(null);
        this.setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x2 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((com.fenretro.ship.vmodel.CalendarVModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(final com.fenretro.ship.vmodel.CalendarVModel ViewModel, final int fieldId) {
        // Only a BR._all notification marks bit 0x1. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted here. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.CalendarVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    /**
     * This only stores the model. It sets no flag, registers no observer and requests no rebind.
     */
    public void setViewModel(@Nullable final com.fenretro.ship.vmodel.CalendarVModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // The pass reads no view-model data. Resetting the flags to 0 is all it does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
