/*
 * Binds a store grid cell. The parent class gets the image and layout from slots 1-2, and this
 * class keeps the name and price texts from slots 3-4. setItem and setViewModel store their values
 * and set bits 0x1 and 0x2. executeBindings clears the flags and always rewrites both texts from
 * the item, whichever bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.GoodsList;
import com.fenretro.ship.vmodel.StoreVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binds item_store: the root at slot 0, the views of GoodsItemBinding5 at slots 1-2 and the goods'
 * name and price at slots 3-4, found by tag.
 */
public class GoodsItemBinding8 extends GoodsItemBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final TextView nameText;
    private final TextView priceText;

    public GoodsItemBinding8(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the parent's two views and the two texts held here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GoodsItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (QMUIRadiusImageView) bindings[1]
                , (LinearLayout) bindings[2]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // The texts are stored after the tag loop, which is fine because the array already holds
        // the references.
        nameText = (TextView) bindings[3];
        priceText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full rebind; 0x1 marks the item and 0x2 the view model.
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
        // BR.item and BR.viewModel are checked in turn; any other id returns false.
        if (BR.item == variableId) {
            setItem((GoodsList) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StoreVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GoodsList item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StoreVModel viewModel) {
        // The view model is stored for other code reading the parent's field; executeBindings
        // below does not use it.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are only cleared, not read, so every pass rewrites both texts from the current
        // item.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        TextViewBindingAdapter.setText(nameText, item == null ? null : item.getName());
        // A null item or null price leaves the text empty; otherwise the yuan sign is prefixed, so
        // "8" becomes "¥8".
        TextViewBindingAdapter.setText(priceText, item == null || item.getPrice_selling() == null ? null : "¥" + item.getPrice_selling());
    }
}
