/*
 * Binds a layout whose root LinearLayout holds a SwipeRefreshLayout and a RecyclerView, and passes
 * all three views to the superclass. A BuyOrderVModel can be stored through setViewModel, but
 * executeBindings writes nothing to the views and only clears the dirty flags. The one rebind the
 * constructor requests therefore just zeroes the flags, after which hasPendingBindings reports
 * false.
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
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.BuyOrderVModel;

public class RefreshListBinding11 extends BuyOrderBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * These views have no binding tag and are found by id: the refresh layout fills slot 1 and the
     * recycler view slot 2 of the three-slot array, and the tagged root takes slot 0.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.refresh_layout, 1);
        VIEW_IDS.put(R.id.recycler_view, 2);
    }

    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public RefreshListBinding11(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private RefreshListBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        // container is the superclass field for the root; its layout tag has been read by
        // mapBindings and is cleared here.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 stands for a full rebind; hasPendingBindings reports true until executeBindings
            // zeroes the flags.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id makes this return false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BuyOrderVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BuyOrderVModel ViewModel) {
        // Stores the reference only, with no dirty bit set and no observer registered, so nothing
        // is rebound.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmodelChanged((BuyOrderVModel) object, fieldId);
        }
        return false;
    }
    private boolean onVmodelChanged(BuyOrderVModel ViewModel, int fieldId) {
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
