/*
 * Shows one AddressListBean's name and address in a list row. setItem stores the bean and requests
 * a rebind, and executeBindings writes both texts. No field is observed, so later changes inside
 * the bean show only after setItem or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.AddressListBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binds item_chose_address: the root at slot 0, the views of AddressItemBinding3 at slots 1-2 and
 * the address's name and address at slots 3-4, found by tag.
 */
public class AddressItemBinding4 extends AddressItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final TextView nameText;
    private final TextView addressText;

    public AddressItemBinding4(DataBindingComponent bindingComponent, View root) {
        // There are five tagged slots: the root, the two views of the base class, and the name and
        // address texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddressItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (QMUIRoundLinearLayout) bindings[1]
                , (TextView) bindings[2]);
        // The tags used to locate the views are cleared before the name and address views are
        // kept.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        nameText = (TextView) bindings[3];
        addressText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 only marks a pass as pending; executeBindings ignores which bits are set and
            // always rewrites both texts.
            mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.item == variableId) {
            setItem((AddressListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AddressListBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A null item clears both the name and the address text.
        TextViewBindingAdapter.setText(nameText, item == null ? null : item.getName());
        TextViewBindingAdapter.setText(addressText, item == null ? null : item.getAddress());
    }
}
