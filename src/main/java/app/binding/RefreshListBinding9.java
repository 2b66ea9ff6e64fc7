/*
 * Binds a layout holding a swipe-refresh view and a recycler view to an OrderListVModel. The
 * constructor hands the container, recycler and refresh views to the parent, then invalidateAll
 * sets the full-refresh bit and requests a rebind. executeBindings only clears mDirtyFlags and
 * updates no view. Once it has run, hasPendingBindings reports false until a bit is raised again.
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
import com.fenretro.ship.vmodel.OrderListVModel;

public class RefreshListBinding9 extends OrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views are found by id and land in slots 1 and 2 of the three-slot array from
        // mapBindings; slot 0 is the root container.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    /**
     * 0x1 is raised by onChangeViewModel and 0x2 by invalidateAll. The starting -1 is replaced by
     * 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RefreshListBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding9(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.container.setTag(null);
        setRootTag(root);
        // This runs after the views are handed to the parent, so the first rebind finds them in
        // place.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderListVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only. It raises no dirty bit, registers no observation and requests no
     * rebind.
     */
    public void setViewModel(@Nullable OrderListVModel viewModel) {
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
                return onChangeViewModel((OrderListVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(OrderListVModel viewModel, int fieldId) {
        // Only BR._all counts as a change; other field ids return false.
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
