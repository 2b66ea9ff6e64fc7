/*
 * Gathers the views of a screen built from three tab groups and passes them to the superclass.
 * Each group has a LinearLayout, a TextView and a rounded layout, and the screen also has a
 * QMUIViewPager and one more LinearLayout. Nothing is bound to these views: executeBindings only
 * clears the dirty flags, and the EmptyVModel4 set through setViewModel is just stored. Bit 0x1
 * records a view-model field change from onFieldChange index 0 and bit 0x2 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.EmptyVModel4;

public class ShipPagerBinding extends WoworkOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All eleven views are found by resource id into slots 1 to 11; only the root at slot 0
        // comes from a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_one, 1);
        sViewsWithIds.put(R.id.tv_one, 2);
        sViewsWithIds.put(R.id.lin_one, 3);
        sViewsWithIds.put(R.id.ll_two, 4);
        sViewsWithIds.put(R.id.tv_two, 5);
        sViewsWithIds.put(R.id.lin_two, 6);
        sViewsWithIds.put(R.id.ll_three, 7);
        sViewsWithIds.put(R.id.tv_three, 8);
        sViewsWithIds.put(R.id.lin_three, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.ll_add, 11);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // General variables.
    private long dirtyFlags = -1L;

    /**
     * This constructor is called by Data Binding.
     */
    public ShipPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ShipPagerBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: rounded layouts 3,
        // 9, 6; plain layouts 11, 1, 7, 4; texts 2, 8, 5; pager 10. A change to the slot map has
        // to be made here as well.
        super(bindingComponent, root, 1
                , (QMUIRoundLinearLayout) bindings[3]
                , (QMUIRoundLinearLayout) bindings[9]
                , (QMUIRoundLinearLayout) bindings[6]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (QMUIViewPager) bindings[10]
        );
        // The root at slot 0 is the only tagged view, so it is the only tag cleared.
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
            setViewModel((EmptyVModel4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object bindObject, int fieldId) {
        switch (index) {
            case 0:
                return onChangeViewModel((EmptyVModel4) bindObject, fieldId);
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
        // Pending bits are dropped without being read; no view is updated.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Field id 0 sets 0x1 and returns true; other field ids return false.
     */
    private boolean onChangeViewModel(EmptyVModel4 ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public void setViewModel(@Nullable EmptyVModel4 ViewModel) {
        // Stores only, with no dirty bit and no rebind.
        this.viewModel = ViewModel;
    }
}
