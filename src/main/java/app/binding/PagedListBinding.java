/*
 * Binds a root LinearLayout, a SwipeRefreshLayout and a RecyclerView, passing the latter two to
 * FragmentAccountBillBinding and keeping the root here. setViewModel() only stores the reference:
 * it registers no observer, sets no flag and requests no rebind. Besides the initial -1,
 * mDirtyFlags is written only by invalidateAll(), onChangeViewModel() and the clearing in
 * executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AccountBillViewModel;

/**
 * Holds an AccountBillViewModel but binds no expression, so executeBindings() only clears the flags.
 */
public class PagedListBinding extends FragmentAccountBillBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewIds;

    private final LinearLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings() is true until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids map to slot 1 (refresh layout) and slot 2 (recycler view), the indexes the private
        // constructor casts; slot 0, the root, has no entry.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.refresh_layout, 1);
        sViewIds.put(R.id.recycler_view, 2);
    }

    public PagedListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewIds));
    }

    public void setViewModel(com.fenretro.ship.vmodel.AccountBillViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh; 0x1 is set when the view model reports field 0, though executeBindings()
            // reads neither.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit without reading any, so after a pass hasPendingBindings() returns
            // false until invalidateAll() or an all-fields report sets a bit again.
            mDirtyFlags = 0L;
        }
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
            setViewModel((com.fenretro.ship.vmodel.AccountBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than viewModel.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((AccountBillViewModel) localFieldObject, fieldId);

    }

    private boolean onChangeViewModel(AccountBillViewModel  viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Setting 0x1 marks a pending pass, which does nothing but clear the flags
                    // again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private PagedListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
