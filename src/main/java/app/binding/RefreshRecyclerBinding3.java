/*
 * Binds a layout holding a linear container, a swipe-refresh layout and a recycler view, exposing
 * them through the BuyListBinding fields and accepting a BuyListVModel variable. The constructor
 * maps the inflated views, clears the container's binding tag and marks the binding dirty. No
 * expression writes view values here, so executeBindings only clears the dirty flags and
 * setViewModel only stores the model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.BuyListVModel;

public class RefreshRecyclerBinding3 extends BuyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The numbers are slots in the array that mapBindings returns, which is sized 3 below;
        // slot 0 is the root container.
        viewsWithIds.put(R.id.refresh_layout, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    public RefreshRecyclerBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private RefreshRecyclerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which is the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for a full rebind; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    
    @SuppressWarnings("deprecation")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BuyListVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BuyListVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BuyListVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BuyListVModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings returns false after
            // each pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
