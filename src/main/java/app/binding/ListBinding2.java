/*
 * Binds a list layout made of a root LinearLayout, a SwipeRefreshLayout and a RecyclerView, and
 * holds a ShipCollectListVModel reference. The layout binds no expressions, so executeBindings
 * only clears the dirty bits. setViewModel stores the view model without registering it, so
 * onChangeViewModel runs only if field 0 is registered through some other path.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.ShipCollectListVModel;

public class ListBinding2 extends FragmentShipListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenretro.ship.R.id.refresh_layout, 1);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_view, 2);
    }
    // 0x1: view model, 0x2: full rebind
    private long mDirtyFlags = -1L;
    public ListBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, and 1 and 2 are the refresh layout and the recycler
        // view, found through the ids in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is reserved, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so hasPendingBindings reports true until the first pass clears
        // it.
        invalidateAll();
    }

    private boolean onChangeViewModel(ShipCollectListVModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 36 :
                setViewModel((ShipCollectListVModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stores the reference only: no dirty bit is set, no change is announced and no rebind is
     * requested.
     */
    public void setViewModel(ShipCollectListVModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ShipCollectListVModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so the pass only resets the bits that hasPendingBindings
        // reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
}
