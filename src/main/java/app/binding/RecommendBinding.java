/*
 * Holds the views of a layout with a root LinearLayout and a RecyclerView and accepts a
 * CollectionListVModel. Nothing is bound to those views, because executeBindings only clears the
 * dirty flags. Bit 0x1 marks a view-model field change reported through onFieldChange index 0, and
 * bit 0x2 a full invalidation. Either bit keeps hasPendingBindings true until the next pass.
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

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.CollectionListVModel;

public class RecommendBinding extends RecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // recycler_recommend is found by resource id into slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_recommend, 1);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // General variables.
    private long dirtyFlags = -1L;

    /**
     * This constructor is called by Data Binding.
     */
    public RecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 root layout, 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecommendBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // One observable slot; the RecyclerView becomes an inherited field.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Invalidate all in case of any viewModel changes
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CollectionListVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object bindObject, int fieldId) {
        switch (index) {
            case 0:
                // Index 0 is the single observable slot.
                return onChangeViewModel((CollectionListVModel) bindObject, fieldId);
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-invalidation bit.
            dirtyFlags = 2;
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
    protected void executeBindings() {
        // The flags are cleared without being read, so every pending bit is dropped and no view
        // changes.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, which requests a pass that only clears the flags.
     */
    private boolean onChangeViewModel(CollectionListVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CollectionListVModel ViewModel) {
        // Stores only; no dirty bit, no rebind.
        this.viewModel = ViewModel;
    }
}
