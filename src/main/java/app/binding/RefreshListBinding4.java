/*
 * Holds a swipe-to-refresh layout and its recycler view, both found by id, plus the root content
 * layout, and accepts a view model through variable id 36. The view model uses observable slot 0:
 * a change with field id 0 sets bit 1, and invalidateAll sets bit 2. executeBindings only zeroes
 * the mask, so these bits affect nothing but what hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.UpkeepListVModel;

/**
 * Binds an UpkeepListVModel, but no view reads it, so executeBindings only clears the flags.
 */
public class RefreshListBinding4 extends FragmentUpkeepListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Indices 1 and 2 come from these ids and index 0 is the tagged root, so mapBindings is
        // told there are 3 views.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public RefreshListBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, handled as slot 0 in onFieldChange.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0],
                (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeVm(UpkeepListVModel vm, int fieldId) {
        // Only field id 0 is handled. Returning true tells the base class that the change counts;
        // any other field id is ignored by returning false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (36 != variableId) {
            return false;
        }
        setVm((UpkeepListVModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full rebind and bit 1 a view model change. executeBindings clears both without
            // touching any view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public void setVm(UpkeepListVModel vm) {
        // Only the reference is stored; no registration, dirty bit or rebind happens here.
        this.viewModel = vm;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, matching the count of 1 given to the base constructor; other
        // ids fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeVm((UpkeepListVModel) object, fieldId);
            default:
                return false;
        }
    }
}
