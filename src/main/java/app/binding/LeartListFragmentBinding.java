/*
 * Finds the root, a LinearLayout by tag, and the recycler and refresh layout by id, then passes
 * them to the superclass. setViewModel records the view model and marks a bit, but executeBindings
 * reads no variable and only resets the bits. Those bits therefore only decide what
 * hasPendingBindings returns between a change and the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;

/**
 * Binds fragment_leart_list: the root at slot 0 and the views of FragmentLeartListBinding at slots 1-3,
 * found by tag or id.
 * Variables are kept for the code that reads them; no view value is bound from them.
 */
public class LeartListFragmentBinding extends FragmentLeartListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 and 3 come from these ids; slot 1 is matched by its tag instead.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }

    /**
     * Bits: 0x1 view model, 0x2 full rebind. The starting -1 is overwritten with 0x2 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LeartListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LeartListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no change can reach onFieldChange.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[3]);
        // Removes the tag from each found view after mapBindings has used it.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.LearnListVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.LearnListVModel viewModel) {
        // A new view model is only stored; no view reads it during executeBindings.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the bits under the lock and does nothing else.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
