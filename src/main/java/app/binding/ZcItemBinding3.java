/*
 * Binds a selectable name chip from a ZcListBean: the name text and, from the chose flag, the
 * root's fill color and the text color. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock and,
 * when either bit is set, resolves both colors and writes all three properties.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.ZcListBean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.widget.RoundLinearLayoutTint;

public class ZcItemBinding3 extends ZcItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mboundView1;
    // state: 0x1 item changed, 0x2 everything
    private long mDirtyFlags = -1L;
    public ZcItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Two slots: the round root layout at 0 and the name text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZcItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIRoundLinearLayout) bindings[0]
            );
        this.layoutRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((ZcListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ZcListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps bits set by a concurrent setItem for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.name
        String itemName = null;
        // item
        ZcListBean item = mItem;
        // item.chose
        boolean itemChose = false;
        // background fill color of the root layout
        int llRootFillColor = 0;
        // text color of the name
        int mboundView1TextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the name is null and chose stays false, so the row shows the
            // unselected colors.
            if (item != null) {
                itemName = item.getName();
                itemChose = item.getChose();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemChose) {
                    dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // Selected picks bind_on for the fill and apply_on for the text; unselected picks
            // bind_off and bind_text_off. Each color is resolved through the context of the view
            // it is applied to.
            llRootFillColor = ViewDataBinding.getColorFromResource(this.layoutRoot, itemChose ? R.color.bind_on : R.color.bind_off);
            mboundView1TextColor = ViewDataBinding.getColorFromResource(this.mboundView1, itemChose ? R.color.apply_on : R.color.bind_text_off);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The fill color is applied through RoundLinearLayoutTint, and the text and its color
            // are set afterwards from the values resolved above.
            RoundLinearLayoutTint.setFillColor(this.layoutRoot, llRootFillColor);
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            this.mboundView1.setTextColor(mboundView1TextColor);
        }
    }
}
