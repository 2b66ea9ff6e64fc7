/*
 * Binds a layout holding a swipe-refresh view and a recycler view to a SaleListFragmentVModel. The
 * constructor passes the root, recycler and refresh views up to the parent, then calls
 * invalidateAll to mark bit 0x2 and schedule a rebind. No view is written when the binding runs:
 * executeBindings resets mDirtyFlags to 0. After that, hasPendingBindings stays false until
 * onChangeViewModel or invalidateAll raises a bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.SaleListFragmentVModel;

public class RefreshRecyclerBinding4 extends ListRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Found by id: the refresh layout goes to slot 1 and the recycler view to slot 2; slot 0
        // is the root LinearLayout.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    /**
     * Only two bits exist: 0x1 from onChangeViewModel and 0x2 from invalidateAll. The constructor
     * overwrites the initial -1.
     */
    private long mDirtyFlags = -1;

    public RefreshRecyclerBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RefreshRecyclerBinding4(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type makes this cast throw ClassCastException; any other id
            // returns false.
            setViewModel((SaleListFragmentVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Keeps the reference and does nothing else: no flag, no registration, no rebind request.
     */
    public void setViewModel(@Nullable SaleListFragmentVModel viewModel) {
        this.viewModel = viewModel;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SaleListFragmentVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SaleListFragmentVModel viewModel, int fieldId) {
        // Only BR._all is treated as a change; every other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
