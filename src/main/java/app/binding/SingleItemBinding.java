/*
 * Concrete binding for a layout whose root is a linear layout with no id-only views, bound to a
 * MinimalAppVModel through the generic setVariable path. A view-model change notification sets bit
 * 0x1 and invalidateAll sets 0x2, while executeBindings writes to no view and only clears the
 * flags.
 */
package app.binding;
import com.fenretro.ship.BR;

public class SingleItemBinding extends ActivityBoatBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public SingleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields; index 0 is the view-model slot that
        // onFieldChange dispatches.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, one position above the view-model bit 0x1.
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
        // Passing a view model of another type under BR.viewModel throws ClassCastException; any
        // other id is ignored and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.MinimalAppVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.fenretro.ship.vmodel.MinimalAppVModel ViewModel) {
        // Only stores the reference. It does not call updateRegistration, so this method on its
        // own never routes notifications from the view model to onFieldChange, and it does not
        // request a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenretro.ship.vmodel.MinimalAppVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenretro.ship.vmodel.MinimalAppVModel ViewModel, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty; a single-property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
