/*
 * Fills one order row from two variables. setItem and setViewModel each store a value, mark a bit
 * in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits under the
 * lock and writes the item's fields into four texts. The view model only turns the item's state
 * into the status text and its colour, so it is read just when an item is present. No field inside
 * either object is observed, so a change inside them shows only after a setter or invalidateAll
 * runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fenretro.ship.BR;
import com.fenretro.ship.model.ShopOrderInfo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binds item_mall_list: the root at slot 0 and the views of ShopOrderItemBinding at slots 1-3,
 * found by tag.
 * The texts at slots 4-8 inside the container show the order's goods name, points, number and
 * time, and its state in the view model's text and colour.
 */
public class ShopOrderItemBinding2 extends ShopOrderItemBinding {

    /**
     * No included layouts and no id lookups: every view of this row is found through its binding
     * tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView nameText;
    private final TextView priceText;
    private final TextView orderNoText;
    private final TextView timeText;
    private final TextView statusText;

    /**
     * Bits: 0x1 view model, 0x2 item, 0x4 full rebind. Starting at -1 keeps every bit set, so
     * hasPendingBindings is true, until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ShopOrderItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array, with the root at slot 0 and the tagged views after
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ShopOrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are watched, which is why
        // onFieldChange reports false.
        super(bindingComponent, root, 0
                , (QMUIRadiusImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[3]);
        this.nameText = (TextView) bindings[4];
        this.priceText = (TextView) bindings[5];
        this.orderNoText = (TextView) bindings[6];
        this.timeText = (TextView) bindings[7];
        this.statusText = (TextView) bindings[8];
        // Clears the lookup tags that mapBindings matched on, the root's included, once each view
        // is held in a field.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Only queues the first bind; the texts stay as inflated until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 alone passes executeBindings' 0x7 test, so every text
            // is rewritten.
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
        // True only for the two ids this layout declares; a value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenretro.ship.vmodel.MallListVModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((ShopOrderInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenretro.ship.vmodel.MallListVModel viewModel) {
        // The field is stored before its bit is set, so a bind that takes the bit reads the new
        // value.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks registered on this binding itself; requestRebind then schedules
        // executeBindings rather than binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ShopOrderInfo item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the item or view model mark no bit and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setter that runs during the
            // bind sets a fresh bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.fenretro.ship.vmodel.MallListVModel viewModel = this.viewModel;
        // With a null item nothing is written while the bits are already cleared, so the row keeps
        // its old texts until the next setter.
        ShopOrderInfo item = this.item;
        // 0x7: the view model, the item or a full rebind; a row needs both before it shows.
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            // A missing info object passes null, which clears the name and points; the adapter
            // leaves a view untouched when its text is unchanged.
            TextViewBindingAdapter.setText(this.nameText, item.getInfoObj() != null ? item.getInfoObj().getName() : null);
            TextViewBindingAdapter.setText(this.priceText, item.getInfoObj() != null ? item.getInfoObj().getPirce() : null);
            TextViewBindingAdapter.setText(this.orderNoText, item.getOrderNo());
            TextViewBindingAdapter.setText(this.timeText, item.getCreateTime());
            // Example: setItem with no view model yet writes the four texts and leaves statusText
            // as it was; a later setViewModel sets 0x1 and the next pass fills the status too.
            if (viewModel != null) {
                TextViewBindingAdapter.setText(this.statusText, viewModel.getStatusText(item.getState()));
                // The colour is an int handed straight to the view, not through the adapter.
                this.statusText.setTextColor(viewModel.getStatusColor(item.getState()));
            }
        }
    }
}
