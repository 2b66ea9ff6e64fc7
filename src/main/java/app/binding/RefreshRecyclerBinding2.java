/*
 * Binds a layout made of a LinearLayout root, a SwipeRefreshLayout and a RecyclerView, with no
 * variables and no observed fields. Construction maps the three views into the superclass, marks
 * the binding dirty and requests a rebind; executeBindings only clears that flag again.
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

import com.fenretro.ship.R;

public class RefreshRecyclerBinding2 extends SwipeListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        // These slot numbers pick the array entries cast in the constructor: 1 becomes the
        // SwipeRefreshLayout and 2 the RecyclerView, while slot 0 is the tagged root.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private long mDirtyFlags;

    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public RefreshRecyclerBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RefreshRecyclerBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, Object[] bindings) {
        // The 0 is the number of observed field slots, which is why onFieldChange has no case to
        // handle.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.linearLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0 as the only dirty bit, replacing the constructor's -1; executeBindings
            // clears it without touching any view.
            mDirtyFlags = 1L << 0;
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
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
