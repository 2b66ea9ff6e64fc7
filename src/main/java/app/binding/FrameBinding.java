/*
 * Binds a layout whose only tracked view is the root LinearLayout. It accepts a UserInfoVModel but
 * binds nothing from it. Dirty bits record a full invalidation (0x2) and whole-model changes
 * (0x1). executeBindings only clears them, so hasPendingBindings turns false after each pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.UserInfoVModel;

public class FrameBinding extends ActivityFrimBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;

    /**
     * Starts as -1, all bits set; invalidateAll in the constructor replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserInfoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Only stores the view model; this layout binds nothing from it
    public void setViewModel(UserInfoVModel ViewModel) {
        // No observer registration and no dirty bit are set here, so assigning a model requests no
        // rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((UserInfoVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(UserInfoVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is updated.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
