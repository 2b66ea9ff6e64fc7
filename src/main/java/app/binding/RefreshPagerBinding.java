/*
 * Binds the root LinearLayout, SwipeRefreshLayout and RecyclerView of a list layout to a
 * MallListVModel variable, passing the three views to the MallListBinding constructor. No view
 * property depends on the view model, so a binding pass does nothing but reset the dirty flags.
 * setViewModel stores the model directly. invalidateAll and whole-object changes arriving through
 * observer slot 0 mark the binding dirty under synchronized(this).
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
import com.fenretro.ship.vmodel.MallListVModel;

public class RefreshPagerBinding extends MallListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public RefreshPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(MallListVModel ViewModel, int fieldId) {
        // Only BR._all sets bit 0x1; other field ids return false, reporting no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any variable id other than viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((MallListVModel) variable);
            variableSet = true;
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

    public void setViewModel(MallListVModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was told of 1 observed field, so only slot 0 is handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((MallListVModel) object, fieldId);
    }

    private RefreshPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.listLayout.setTag(null);
        setRootTag(root);
        // Runs last so the views are assigned before the first rebind is requested.
        invalidateAll();
    }
}
