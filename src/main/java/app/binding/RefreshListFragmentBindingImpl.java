/*
 * Binds a layout with a swipe-refresh container and a recycler view to a GoodsListVModel without
 * any binding expressions. The view model is stored but never read, and a binding pass only clears
 * mDirtyFlags, so the views are driven entirely by other code that uses the inherited fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;

public class RefreshListFragmentBindingImpl extends FragmentGoodsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 of the 3-slot array hold the refresh layout and recycler view; slot 0 is
        // the root container passed first to super.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    public RefreshListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared; only slot 0 is handled in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2, which executeBindings clears without reading, so a full invalidation changes
     * no view.
     */
    public void invalidateAll() {
        synchronized(this) {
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
     * BR._all marks bit 0x1 and returns true; other field ids are ignored and return false.
     */
    private boolean onVmodelFieldChange(com.fenretro.ship.vmodel.GoodsListVModel VmodelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmodelFieldChange((com.fenretro.ship.vmodel.GoodsListVModel) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setVmodel((com.fenretro.ship.vmodel.GoodsListVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the reference without observing it or requesting a rebind, so swapping view models
     * updates nothing on screen.
     */
    public void setVmodel(@Nullable com.fenretro.ship.vmodel.GoodsListVModel Vmodel) {
        this.mVmodel = Vmodel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
