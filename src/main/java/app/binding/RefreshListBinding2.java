/*
 * Ties a root LinearLayout, a SwipeRefreshLayout and a RecyclerView to a PushOneVModel without
 * binding any view value. mapBindings fills three slots from the static id table. All three views,
 * root first, go to PushOneFragmentBinding, which exposes the root as container. invalidateAll and
 * onChangeVm raise bits in one dirty word, hasPendingBindings tests it and executeBindings resets
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.BR;

public class RefreshListBinding2 extends PushOneFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set until the constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }

    private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.LinearLayout)bindings[0], (androidx.recyclerview.widget.RecyclerView)bindings[2], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout)bindings[1]);
        // Clears the root's marker tag so setRootTag can tag it with this binding.
        this.container.setTag((Object)null);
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
        // Returns true only for BR.vm; a false result tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenretro.ship.vmodel.PushOneVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(com.fenretro.ship.vmodel.PushOneVModel Vm) {
        // The parent names its model field listViewModelField; storing the model here neither
        // observes it nor triggers a rebind.
        this.listViewModelField = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenretro.ship.vmodel.PushOneVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenretro.ship.vmodel.PushOneVModel Vm, int fieldId) {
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
            // There is nothing to write, so a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
