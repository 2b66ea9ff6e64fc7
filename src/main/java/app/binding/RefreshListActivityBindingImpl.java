/*
 * Binds a layout with a swipe-refresh container and a recycler view to a MyCollectionVModel
 * without any binding expressions. setVmodel only stores the reference and executeBindings only
 * clears the dirty bits, so the view model never writes to these views here.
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

public class RefreshListActivityBindingImpl extends FragmentBaizhiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives the refresh layout slot 1 and the recycler view slot 2 in the 3-slot array, with
        // the root container at slot 0; the super constructor receives them in that order.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    public RefreshListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable slots; slot 0 is the one onFieldChange handles.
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
     * Bit 0x2 only makes hasPendingBindings report true until the next pass clears it; no view
     * depends on it.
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
     * Marks 0x1 only for BR._all and returns false for any other field id; executeBindings clears
     * the bit without reading it.
     */
    private boolean onVmodelFieldChange(com.fenretro.ship.vmodel.MyCollectionVModel VmodelObj, int fieldId) {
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
                return onVmodelFieldChange((com.fenretro.ship.vmodel.MyCollectionVModel) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setVmodel((com.fenretro.ship.vmodel.MyCollectionVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, with no registration, dirty bit or rebind request, so changes to
     * the view model trigger nothing through this binding.
     */
    public void setVmodel(@Nullable com.fenretro.ship.vmodel.MyCollectionVModel Vmodel) {
        this.mVmodel = Vmodel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
