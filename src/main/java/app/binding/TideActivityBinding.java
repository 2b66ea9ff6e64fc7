/*
 * Holds an activity's list and its pull-to-refresh layout for the code that drives them. The
 * layout declares no variables, so setVariable refuses every id and executeBindings only clears
 * the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fenretro.ship.R;

/**
 * Binds activity_tide: the root at slot 0 and the views of ActivityTideBinding at slots 1-2,
 * found by tag or id.
 * Variables are kept for the code that reads them; no view value is bound from them.
 */
public class TideActivityBinding extends ActivityTideBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views are found by id rather than by binding tag, landing at slots 1 and 2 of
        // a three-slot array.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }

    /**
     * Starting at -1 keeps hasPendingBindings true until the first bind; with no variables, 0x1,
     * the full rebind, is the only bit.
     */
    private long mDirtyFlags = -1L;

    public TideActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TideActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[2]);
        // Drops the lookup tags once the views are held by the parent binding's fields.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Overwrites the true set above: no id is accepted here.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flag is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
