/*
 * Looks up a container layout, a swipe-refresh layout and a recycler view, and hands them to the
 * base class as typed fields. No view is bound to data: setViewModel only stores the model, and
 * executeBindings only clears the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.ShopListFragmentVModel;

public class RefreshListBinding14 extends RefreshListBinding13 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the recycler view take slots 1 and 2 by id, and the container in
        // slot 0 is found by tag, so the array size is 3.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public RefreshListBinding14(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the recycler view (slot 2) before the refresh layout (slot
        // 1), so the argument order differs from the slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 keeps hasPendingBindings true until the first executeBindings pass
                // clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((ShopListFragmentVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ShopListFragmentVModel ViewModel) {
        // Only the reference is stored; no dirty bit is set and no observer is registered here.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ShopListFragmentVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ShopListFragmentVModel ViewModel, int fieldId) {
        // Bit 0x1 only makes hasPendingBindings report true until the next pass, which clears
        // every bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads any variable, so the pass only resets the bits and needs no local
            // copy.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
