/*
 * Ties a root LinearLayout holding a SwipeRefreshLayout and a RecyclerView to a CollectListVModel,
 * though no view receives a bound value. The constructor asks mapBindings for three slots keyed by
 * the static id table. It hands the refresh layout and the list to DeliveryTwoFragmentBinding and
 * keeps the root in rootLayout. The dirty word is set by invalidateAll and onChangeVm, read by
 * hasPendingBindings and zeroed by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.BR;

public class RecyclerRefreshBinding extends DeliveryTwoFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for views that have ids but no expressions: 1 and 2 here, since slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }

    private RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (recycler_view) goes before slot 1 (refresh_layout) in this argument list.
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView)bindings[2], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout)bindings[1]);
        this.rootLayout = (android.widget.LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenretro.ship.R.id.refresh_layout, 1);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_view, 2);
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, the one above the 0x1 bit that onChangeVm sets.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenretro.ship.vmodel.CollectListVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(com.fenretro.ship.vmodel.CollectListVModel Vm) {
        // Stores the model without observing it or scheduling a rebind.
        this.viewModel = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenretro.ship.vmodel.CollectListVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenretro.ship.vmodel.CollectListVModel Vm, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model bit; a notification for any
        // single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
