/*
 * Binds a layout with a container, a tab segment and a view pager, passing those views to the
 * parent and holding a RechargeVModel reference that nothing here writes to the views. The dirty
 * bits only track whether a bind is pending: invalidateAll sets 0x2, onChangeVm sets 0x1, and
 * executeBindings clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.RechargeVModel;

public class TabPagerBinding5 extends OrderListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are mapped by id; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.lay_container, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    private final LinearLayout mRoot;
    private long mDirtyFlags = -1;

    public TabPagerBinding5(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeVm(RechargeVModel RechargeVModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((RechargeVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setVm(RechargeVModel Vm) {
        this.viewModel = Vm;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from the model, so a pass only clears the pending bits, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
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
                return onChangeVm((RechargeVModel) object, fieldId);
        }
        return false;
    }

    private TabPagerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observation slot; the container, tabs and pager fill the parent's fields in slot
        // order.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[1]
                , (QMUITabSegment) bindings[2]
                , (QMUIViewPager) bindings[3]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so exactly one bind is pending after construction.
        invalidateAll();
    }
}
