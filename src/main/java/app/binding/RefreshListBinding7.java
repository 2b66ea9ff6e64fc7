/*
 * Holds the root layout, a swipe-refresh layout and a recycler view for a record list, and stores
 * a RecordListFragmentVModel. Nothing from the model is written to a view. setViewModel only
 * stores the model, and executeBindings only clears the flags. A BR._all notification from the
 * model sets bit 0x1, and invalidateAll sets 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;

public class RefreshListBinding7 extends FragmentRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The refresh layout takes slot 1 and the recycler view slot 2, after the root in slot 0,
        // for the count of 3 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    /**
     * Every bit stays set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RefreshListBinding7(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding7(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The parent takes the container, then the recycler view, then the refresh layout. That is
        // slots 0, 2 and 1, so the array order differs from the argument order.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((com.fenretro.ship.vmodel.RecordListFragmentVModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(final com.fenretro.ship.vmodel.RecordListFragmentVModel ViewModel, final int fieldId) {
        // Only BR._all marks bit 0x1. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.RecordListFragmentVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
     * This only stores the model. It sets no flag, registers no observer and requests no rebind.
     */
    public void setViewModel(@Nullable final com.fenretro.ship.vmodel.RecordListFragmentVModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // The pass reads no model data. Resetting the flags to 0 is all it does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
