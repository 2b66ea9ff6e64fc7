/*
 * Binds a layout holding a swipe refresh area, a RecyclerView and an empty-state view to a
 * SynthesisVModel. No view property depends on the view model, so executeBindings only clears the
 * pending flags.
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
import com.fenretro.ship.view.ListEmptyView;
import com.fenretro.ship.vmodel.SynthesisVModel;

public class RefreshListBinding8 extends SynthesisBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold the refresh layout, the list and the empty view, and slot 0 holds the root
     * LinearLayout, so four slots are mapped.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout,1);
        sViewsWithIds.put(R.id.recycler_view,2);
        sViewsWithIds.put(R.id.list_empty,3);
    }

    private final LinearLayout rootLayout;
    
    /**
     * Bit 0x1 marks a view-model change and 0x2 a full invalidation. The value -1 keeps the
     * binding pending until the constructor runs invalidateAll.
     */
    private long dirtyFlags = -1;
    public RefreshListBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed slot, id 0, whose changes are routed to onChangeViewModel.
        super(bindingComponent, root, 1
            , (com.fenretro.ship.view.ListEmptyView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private boolean onChangeViewModel(SynthesisVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SynthesisVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setViewModel(SynthesisVModel ViewModel) {
        // Only stores the reference; no observer is registered and no rebind is requested here.
        this.viewModel = ViewModel;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and it ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((SynthesisVModel) object, fieldId);
        }
        return false;
    }
}
