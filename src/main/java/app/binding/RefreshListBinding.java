/*
 * Holds the root layout of a screen that has a swipe refresh layout and a recycler view, and hands
 * those two views to the superclass. It stores a DeliveryOneVModel through setViewModel() or
 * setVariable() but binds no view to it, so its dirty bits only decide what hasPendingBindings()
 * reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.DeliveryOneVModel;

/**
 * Root layout binding with only the refresh layout and the list. executeBindings() drives no views, so a pass
 * only clears the pending bits.
 */
public class RefreshListBinding extends FragmentDeliveryOneBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // refresh_layout and recycler_view go to slots 1 and 2 of the 3-slot bindings array, and
        // slot 0 is the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refresh_layout, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    // 0x1 view model, 0x2 initial bind
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public RefreshListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit set here. Because executeBindings() ignores the bits, this just
            // marks the binding pending and requests a pass.
            dirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object fieldWatcher, int presetBindingComponents) {
        switch (fieldId) {
            case 0: {
                return onChangeViewModel((DeliveryOneVModel) fieldWatcher, presetBindingComponents);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(DeliveryOneVModel viewModel, int localFieldId) {
        // Only a whole-object change (id 0) marks 0x1, and property changes return false.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    /**
     * This stores the reference only. executeBindings() reads nothing from the view model, so no rebind is
     * requested here.
     */
    public void setViewModel(DeliveryOneVModel value) {
        this.viewModel = value;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 36 is accepted, as a DeliveryOneVModel, and any other id returns false
        // and stores nothing.
        switch (variableId) {
            case 36: {
                setViewModel((DeliveryOneVModel) value);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private RefreshListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field, slot 0, is the view model handled by onFieldChange().
        super(bindingComponent, view, 1
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // The binding starts pending, so the first pass runs and clears the initial bit.
        this.invalidateAll();
    }
}
