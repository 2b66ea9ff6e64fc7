/*
 * Holds a linear root, a swipe refresh layout and a recycler view for a SellOrderListVModel,
 * tracking changes to it without writing any view. One observable local field is declared for the
 * view model, and a change reported on it with field id 0 sets dirty bit 0x1. setViewModel only
 * stores the reference, and executeBindings clears the flags without binding data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.SellOrderListVModel;

public class RefreshListBinding12 extends SellOrderListBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    private long pendingFlags = -1L;


    static {
        viewIdMap = new SparseIntArray();
        // The refresh layout and recycler view are found by id into slots 1 and 2; the root in
        // slot 0 is passed to the parent along with them.
        viewIdMap.put(R.id.refresh_layout, 1);
        viewIdMap.put(R.id.recycler_view, 2);
    }

    public RefreshListBinding12(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private RefreshListBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the slot that onFieldChange routes to
        // onViewModelChanged.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0],
                (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 counts as a change of the view model: it sets bit 0x1 and returns true, and
     * other ids return false.
     */
    private boolean onViewModelChanged(SellOrderListVModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one declared, so every other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((SellOrderListVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The variable is matched against BR.viewModel, and a value of another type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SellOrderListVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SellOrderListVModel ViewModel) {
        // The model is only stored; no flag is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full refresh and schedules a pass, which only clears the bits again.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view reads the view model here.
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
