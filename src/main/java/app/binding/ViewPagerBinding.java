/*
 * Binds an eleven-view pager layout for an OrderInfoVModel without any binding expressions. The
 * ten views that have ids, including the QMUIViewPager, go to the superclass by index, and this
 * class keeps only the root layout. setVm just stores the view model, and executeBindings only
 * clears dirtyFlags, so a rebind leaves the views untouched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.OrderInfoVModel;

public class ViewPagerBinding extends MyPushBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its index in the bindings array; for example R.id.view_pager maps to
     * 10, which the constructor casts to QMUIViewPager.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_one, 1);
        viewsWithIds.put(R.id.tv_one, 2);
        viewsWithIds.put(R.id.lin_one, 3);
        viewsWithIds.put(R.id.ll_two, 4);
        viewsWithIds.put(R.id.tv_two, 5);
        viewsWithIds.put(R.id.lin_two, 6);
        viewsWithIds.put(R.id.ll_three, 7);
        viewsWithIds.put(R.id.tv_three, 8);
        viewsWithIds.put(R.id.lin_three, 9);
        viewsWithIds.put(R.id.view_pager, 10);
    }

    private final LinearLayout rootLayout;
    /**
     * The -1 marks every bit pending until invalidateAll replaces it and executeBindings clears
     * it.
     */
    private long dirtyFlags = -1L;

    public ViewPagerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    private boolean onVmChanged(OrderInfoVModel localVM, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((OrderInfoVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        // The lone bit 0x2 only keeps hasPendingBindings true until the next executeBindings
        // clears it.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setVm(OrderInfoVModel Vm) {
        // No observer is registered and no rebind is requested here, so bit 0x1 is never set from
        // this path.
        this.viewModel = Vm;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because this layout has no expressions to
        // evaluate.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmChanged((OrderInfoVModel) object, fieldId);
        }
        return false;
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observer slot count. The superclass receives the three rounded layouts, three
        // linear layouts, three texts and the pager by index, in an order that is not the index
        // order.
        super(bindingComponent, root, 1
                , (QMUIRoundLinearLayout) bindings[3]
                , (QMUIRoundLinearLayout) bindings[9]
                , (QMUIRoundLinearLayout) bindings[6]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (QMUIViewPager) bindings[10]
        );
        // Index 0 is the root layout; its tag is cleared once it is stored.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
