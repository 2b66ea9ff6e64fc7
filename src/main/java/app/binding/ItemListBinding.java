/*
 * Binds a layout whose round linear layout calls openAddBank on the current BankListVModel when
 * tapped. The constructor hands the mapped views to the parent's fields, builds one click listener
 * and marks the binding dirty. setViewModel registers the model in observed slot 0 and sets bit
 * 0x1. executeBindings takes and clears the flags under the lock, and attaches the click listener
 * only when bit 0x2, which invalidateAll sets, is present. The model is read at click time, so
 * replacing it needs no rebind.
 */
package app.binding;

import android.view.View;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.vmodel.BankListVModel;

import callback.ClickHandler;

public class ItemListBinding extends ActivityBankListBinding implements ClickHandler.ClickCallback {
    // views
    private final QMUIRoundLinearLayout roundLayout;
    private final View.OnClickListener clickListener;


    // sparse int array, keys for data binding.
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views that have no binding expressions fixed slots in the bindings array: 2, 3 and
     * 4. Slots 0 and 1 are not in this map.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenretro.ship.R.id.rl_data, 2);
        sViewsWithIds.put(com.fenretro.ship.R.id.recycler_view, 3);
        sViewsWithIds.put(com.fenretro.ship.R.id.ll_no_data, 4);
    }

    // default construction.
    public ItemListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The array size of 5 covers slots 0 to 4, which the private constructor casts and uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setViewModel puts the view model in slot 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
        );
        this.toolbarLayout.setTag(null);
        this.roundLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1];
        // Clearing the tag on each bound view leaves only the root tag set below.
        this.roundLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // The field initializer for mDirtyFlags has already run by now, after super returned. This
        // call replaces that all-ones value with exactly 0x2 and queues the first bind.
        invalidateAll();
    }

    private boolean onChangeViewModel(BankListVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Any change the model reports sets bit 0x1. executeBindings never tests that bit,
                // so it only keeps hasPendingBindings true until the next bind clears it.
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (BR.viewModel == variableId) {
            setViewModel((BankListVModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setViewModel(BankListVModel viewModel) {
        // Registering slot 0 routes the model's property-change events to onFieldChange, and
        // through it to onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, android.view.View v) {
        // viewModel.openAddBank()
        BankListVModel viewModel = this.viewModel;
        if (viewModel != null) {
            // When no model is set, the tap is ignored.
            viewModel.openAddBank();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so the listener is attached on the
        // first bind. A later setViewModel leaves only 0x1, so the listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            // Click Handlers, Method Handlers
            this.roundLayout.setOnClickListener(clickListener);
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BankListVModel) object, fieldId);
        }
        return false;
    }

}
