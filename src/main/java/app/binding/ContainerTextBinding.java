/*
 * Connects a layout made of a root LinearLayout, two TextViews and a FrameLayout to an
 * EmptyVModel5, but writes no value into those views. The public constructor fills a four-slot
 * view array through mapBindings and the static id table. It passes three of those views up to
 * WoWorkBinding and keeps the root for itself. One dirty word links the methods: invalidateAll
 * sets it to 0x2, onChangeVm ORs in 0x1, hasPendingBindings reports whether it is nonzero, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.BR;

public class ContainerTextBinding extends WoWorkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ContainerTextBinding(DataBindingComponent bindingComponent, View root) {
            // Four slots: the root at 0 plus the three ids registered in the static block.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }

    private ContainerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the only one onFieldChange answers
        // for.
        super(bindingComponent, root, 1, (android.widget.FrameLayout)bindings[3], (android.widget.TextView)bindings[1], (android.widget.TextView)bindings[2]);
        this.rootLayout = (android.widget.LinearLayout)bindings[0];
        // Drops the marker tag on the root before setRootTag tags the root with this binding.
        this.rootLayout.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenretro.ship.R.id.tv_one, 1);
        sViewsWithIds.put(com.fenretro.ship.R.id.tv_two, 2);
        sViewsWithIds.put(com.fenretro.ship.R.id.container, 3);
    }

    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenretro.ship.vmodel.EmptyVModel5) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(com.fenretro.ship.vmodel.EmptyVModel5 Vm) {
        // Only stores the model: it is not registered for change callbacks and no dirty bit is
        // set, so this call by itself refreshes nothing.
        this.viewModel = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenretro.ship.vmodel.EmptyVModel5) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenretro.ship.vmodel.EmptyVModel5 Vm, int fieldId) {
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
            // No view reads the model, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
