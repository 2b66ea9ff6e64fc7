/*
 * Concrete data binding for a three-tab pager screen. mapBindings finds the tagged views of the
 * inflated root, the constructor hands them to BuyBinding, and a dirty-flag word tracks what must
 * rebind. Only one variable, an EmptyVModel3 viewModel, is accepted. executeBindings writes to no
 * view; it only clears the bits that invalidateAll and onChangeViewModel set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.EmptyVModel3;

public class PagerTabsBinding extends BuyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // mapBindings is asked for 11 slots, numbered 0 through 10.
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
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PagerTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PagerTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order BuyBinding's constructor declares its parameters, not in
        // slot order: rounded layouts 3, 9, 6 first, then layouts 1, 7, 4, then text views 2, 8, 5
        // and the pager 10.
        super(bindingComponent, root, 1
                , (QMUIRoundLinearLayout) bindings[3], (QMUIRoundLinearLayout) bindings[9], (QMUIRoundLinearLayout) bindings[6], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[5], (QMUIViewPager) bindings[10]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 0x2, the full-rebind bit that the flag map does not list, and
            // replaces the all-ones start value.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EmptyVModel3) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only assigns the inherited viewModel field and sets no dirty bit, which matches an
     * executeBindings that reads no variable.
     */
    public void setViewModel(@Nullable EmptyVModel3 ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((EmptyVModel3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(EmptyVModel3 ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any specific
        // property id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
      flag mapping end*/
}
