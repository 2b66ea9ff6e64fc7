/*
 * Binds a layout whose root LinearLayout, frame container, refresh layout, recycler view and empty
 * view are handed to the parent's fields. It keeps a BareAppVModel reference but binds no value or
 * listener from it. The dirty flags only let hasPendingBindings report an outstanding bind until
 * executeBindings zeroes them.
 */
package app.binding;

import android.view.View;

import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.BareAppVModel;

public class ListContainerBinding extends ActivityMessageListBinding {


    // sparse int array, keys for data binding.
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are found by view id. Slot 0 is the root LinearLayout, which the constructor
     * takes directly.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenretro.ship.R.id.container, 1);
        sViewsWithIds.put(com.fenretro.ship.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_view, 3);
        sViewsWithIds.put(com.fenretro.ship.R.id.list_empty, 4);
    }

    // final data-binding fields.
    private final android.widget.LinearLayout containerLayout2;

    // default construction.
    public ListContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The array size of 5 matches the highest slot used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, but setViewModel here never calls updateRegistration,
        // so nothing in this class fills slot 0.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[1]
                , (com.fenretro.ship.view.ListEmptyView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
        this.containerLayout2 = (android.widget.LinearLayout) bindings[0];
        this.containerLayout2.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial value with 0x2 and queues a bind, which clears it
        // again.
        invalidateAll();
    }

    private boolean onChangeViewModel(BareAppVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Sets bit 0x1. executeBindings clears this bit without reading it.
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (BR.viewModel == variableId) {
            setViewModel((BareAppVModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setViewModel(BareAppVModel viewModel) {
        // Only stores the reference. No flag is set and no rebind is requested, so the views do
        // not change because of this call.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on the model, so a bind just zeroes every flag.
            mDirtyFlags = 0;
        }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BareAppVModel) object, fieldId);
        }
        return false;
    }

}
