/*
 * Wraps a layout whose root LinearLayout holds a SwipeRefreshLayout and a RecyclerView, handing
 * the three views to the superclass by their slots in the bindings array. A
 * ConsignOrderListFragmentVModel can be set as the viewModel variable, but no view is written from
 * it: setViewModel only stores the reference, and executeBindings only clears the dirty flags.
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

public class RefreshListBinding15 extends FragmentConsignOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the refresh layout and slot 2 the recycler view; slot 0 is the root, giving
        // the 3 slots passed to mapBindings.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public RefreshListBinding15(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 0, 2, 1: root, recycler view, refresh layout; the 1 is the
        // local observable id count, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; other ids are ignored and return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.ConsignOrderListFragmentVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh; since executeBindings only clears flags, the pass it
            // schedules just empties mDirtyFlags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including between construction and the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenretro.ship.vmodel.ConsignOrderListFragmentVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.fenretro.ship.vmodel.ConsignOrderListFragmentVModel object, int fieldId) {
        if (fieldId == BR._all) {
            {
                synchronized (this) {
                    // A whole-object change of an observed model sets 0x1, which only keeps
                    // hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable com.fenretro.ship.vmodel.ConsignOrderListFragmentVModel ViewModel) {
        // Only stores the reference; no registration, flag or rebind request follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
