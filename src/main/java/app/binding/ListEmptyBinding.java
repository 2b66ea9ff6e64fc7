/*
 * Connects a list screen to a JobVModel but writes no value into its views. The screen is a root
 * LinearLayout holding a RelativeLayout with a RecyclerView, an empty-state view and a round
 * container. mapBindings fills five slots from the static id table, and the constructor hands all
 * five to JobFragmentBinding, which keeps the root as container. invalidateAll and onChangeVm
 * raise bits in one dirty word, hasPendingBindings tests it against zero and executeBindings
 * resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.view.ListEmptyView;

public class ListEmptyBinding extends JobFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first, and the word stays nonzero until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ListEmptyBinding(DataBindingComponent bindingComponent, View root) {
            // Five slots: the root at 0 plus ids 1 to 4 from the static block.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }

    private ListEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ListEmptyView)bindings[3], (LinearLayout)bindings[0], (QMUIRoundLinearLayout)bindings[4], (RecyclerView)bindings[2], (RelativeLayout)bindings[1]);
        // container is the parent's field for slot 0, the root; its marker tag is cleared so
        // setRootTag can tag the root with this binding.
        this.container.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenretro.ship.R.id.rl_data, 1);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_view, 2);
        sViewsWithIds.put(com.fenretro.ship.R.id.list_empty, 3);
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_kefu, 4);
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
            // A variable for BR.vm that is not a JobVModel fails this cast with
            // ClassCastException; any other variable id returns false.
            setVm((com.fenretro.ship.vmodel.JobVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(com.fenretro.ship.vmodel.JobVModel Vm) {
        this.viewModel = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenretro.ship.vmodel.JobVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenretro.ship.vmodel.JobVModel Vm, int fieldId) {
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
            // No expression reads the model, so a rebind consists only of clearing the dirty bits.
            mDirtyFlags = 0;
        }
    }
}
