/*
 * Binds a layout whose only bound view is its root LinearLayout to a FormVModel. setVariable
 * accepts the model and stores it, but no view reads it. executeBindings only clears the dirty
 * mask. Observable slot 0 marks bit 0x1 when a model registered there reports BR._all.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.FormVModel;

public class ShipItemBinding4 extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;

    /**
     * The start value -1 sets every bit, so hasPendingBindings is true until the first pass. The
     * constructor's invalidateAll then narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1;

    public ShipItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Only one view, the root, is collected into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ShipItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FormVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model. It sets no dirty bit, registers nothing and requests no rebind.
     */
    public void setViewModel(FormVModel ViewModel) {
        this.viewModel = ViewModel;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FormVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(FormVModel ViewModel, int fieldId) {
        // Only BR._all marks the bit. Any other field id returns false, so no rebind follows.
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
        // Clears every pending bit without touching any view, so hasPendingBindings reports false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
