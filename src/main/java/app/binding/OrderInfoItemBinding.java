/*
 * Concrete binding for an order info row whose views are the root row and a rounded center
 * container. It accepts a SaleListFragmentVModel and a MyOrderInfo through setVariable and stores
 * them, but it writes nothing to views: executeBindings only clears the dirty flags. onFieldChange
 * routes changes from local field slot 0 to onVmChanged, which sets bit 0x1.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.MyOrderInfo;
import com.fenretro.ship.vmodel.SaleListFragmentVModel;

public class OrderInfoItemBinding extends OrderItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ll_center to slot 1 of the bindings array; slot 0 is the root row.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_center, 1);
    }
    // Dirty 标识位
    private long mDirtyFlags = -1L;

    public OrderInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // BR.viewModel is checked before the literal id 10 used for the order; unknown ids return
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.SaleListFragmentVModel) value);
        } else if (10 == variableId) {
            setOrder((com.fenretro.ship.model.MyOrderInfo) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(MyOrderInfo order) {
        // Only stores the order; it sets no dirty bit and requests no rebind.
        this.order = order;
    }
    @Override
    public void setViewModel(SaleListFragmentVModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears all pending flags without touching any view, so hasPendingBindings turns
            // false after one pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit here; any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x4L;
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

    private boolean onVmChanged(SaleListFragmentVModel vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 flags bit 0x1 and reports the change as handled; other field ids return
            // false.
            case 0: {
                synchronized (this) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field slot 0 is the view model, which matches the local field count of 1 passed to
        // the superclass.
        switch (localFieldId) {
            case 0: {
                return onVmChanged((SaleListFragmentVModel) object, fieldId);
            }
        }
        return false;
    }
    private OrderInfoItemBinding(final DataBindingComponent bindingComponent,
                                 final View root, final Object[] bindings) {
        // 调用父类 DataBinding 的构造函数初始化
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[0], (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1]);
        // Clears the row's tag once the bindings array is built, then sets the root tag and
        // schedules a first bind.
        row.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
