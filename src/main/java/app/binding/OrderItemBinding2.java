/*
 * Concrete binding for an order item. The ll_center view is found by id and handed to the
 * superclass as its round layout, and the root LinearLayout is kept locally. setItem and
 * setViewModel only store their arguments: they set no dirty bit and request no rebind.
 * executeBindings just clears the flags, so this class never writes any view content. A view-model
 * field change reported for local field 0 sets bit 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.model.MyOrderInfo;
import com.fenretro.ship.vmodel.ShopListFragmentVModel;

public class OrderItemBinding2 extends MyOrderItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout container2;
    private long mDirtyFlags;

    static {
        // ll_center is located by resource id rather than by a binding tag and lands at index 1 of
        // the bindings array.
        sViewsWithIds.put(R.id.ll_center, 1);
    }

    public OrderItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: index 0 is the root LinearLayout and index 1 is ll_center.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit without updating any view, so hasPendingBindings turns false
        // after each pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit, and bit 1 comes from onChangeViewModel; this
            // assignment drops bit 1.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observed slot declared by passing 1 to super; any other slot
        // is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ShopListFragmentVModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ShopListFragmentVModel viewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks the whole view model as changed; returning true tells the binding
            // runtime that the change matters.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 10 is routed to setItem and id 36 to setViewModel; any other id returns false.
        switch (variableId) {
            case 10:
                setItem((MyOrderInfo) variable);
                return true;
            case 36:
                setViewModel((ShopListFragmentVModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setItem(MyOrderInfo Item) {
        // Stores the value only, with no dirty bit, notification or rebind request.
        this.item = Item;
    }

    @Override
    public void setViewModel(ShopListFragmentVModel ViewModel) {
        this.viewModel = ViewModel;
    }

    private OrderItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] (ll_center) becomes the superclass's round layout, and 1 observed local
        // field is declared for the view model.
        super(bindingComponent, root, 1, (QMUIRoundLinearLayout) bindings[1]);
        // Everything is marked dirty until invalidateAll replaces the flags with 4 below.
        this.mDirtyFlags = -1L;
        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
