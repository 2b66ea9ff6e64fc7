/*
 * Holds a single text view of a receive-entry row and stores the item and position passed in as
 * layout variables. Both setters record a dirty bit and request a rebind. executeBindings only
 * clears the bits, so neither value is written to a view here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.DataInfoBean;

/**
 * Binds item_enterinfo: the root at slot 0 and the views of ReceiveItemBinding at slots 1-1,
 * found by tag.
 * Variables are kept for the code that reads them; no view value is bound from them.
 */
public class OrderReceiveItemBinding extends ReceiveItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public OrderReceiveItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OrderReceiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the item is stored but not observed.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit, above item (0x1) and position (0x2); it keeps
            // hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        if (BR.item == variableId) {
            // Checks item, then position; other ids return false, and a value of the wrong type
            // throws ClassCastException on the cast.
            setItem((DataInfoBean.OrderBean.ReceiveBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DataInfoBean.OrderBean.ReceiveBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // The field is an Integer, so a null position is stored as is.
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the bits; the stored item and position stay for code that reads them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
