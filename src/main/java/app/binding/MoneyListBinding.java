/*
 * Binds a layout whose root linear layout holds two recycler views, and accepts an EmptyViewModel
 * variable that no expression reads. The public constructor collects the views through
 * mapBindings, passes the two recycler views to the parent constructor, then calls invalidateAll.
 * executeBindings only clears the dirty flags, so no binding pass ever changes a view here.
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
import com.fenretro.ship.vmodel.EmptyViewModel;

public class MoneyListBinding extends QuoteDetailBinding  {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two recycler view ids to slots 1 and 2 of the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout llTop;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The whole pass is clearing the flags under the lock, after which hasPendingBindings returns
     * false until invalidateAll or a field change sets a bit again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only an id equal to BR.viewModel is accepted; any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((EmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model but sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable EmptyViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    /**
     * Assigning 0x2 replaces the starting value -1 with a single bit before scheduling a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Local field id 0 is the only observed slot, matching the count of 1 passed to the parent
     * constructor; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoneyModel((EmptyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoneyModel(EmptyViewModel ViewModel, int fieldId) {
        // Only a change reported for BR._all marks the binding dirty with bit 0x1; a change to a
        // single property returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public MoneyListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 holds the root layout, and slots 1 and 2
        // hold the ids listed in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoneyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.llTop = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.llTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_money, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
}
