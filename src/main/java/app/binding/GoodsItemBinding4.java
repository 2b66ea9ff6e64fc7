/*
 * Concrete binding for a goods list item that shows a ListBean's name and recolors the item by its
 * chose flag. setItem stores the bean, marks dirty bit 1, notifies and requests a rebind.
 * executeBindings later takes a snapshot of the flags under the lock, clears them, and updates the
 * views only when bit 1 or bit 2 is set. invalidateAll sets bit 2 and runs from the constructor,
 * so the first pass always binds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.widget.RoundLinearLayoutTint;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.GoodsList;

public class GoodsItemBinding4 extends GoodsListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView nameText;
    /**
     * Bit 1 means the item changed and bit 2 means a full rebind; executeBindings acts on either
     * through mask 3.
     */
    private long mDirtyFlags;

    public GoodsItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the number of bound-view slots: index 0 is the container and index 1 is nameText,
        // both read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        String stringVarName;
        int iN;
        int iN2;
        long j;
        // Copying and clearing under the lock means a setItem that races with this pass sets its
        // bit afterwards and gets its own pass, instead of being wiped.
        synchronized (this) {
            long j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            j=j2;
        }
        GoodsList.ListBean listBean = this.item;
        boolean zIsChose = false;
        int iN3 = 0;
        int iN4 = 0;
        // Example: after construction the flags are 2 and 2 & 3 = 2, so the views bind; after
        // setItem they are 1 and 1 & 3 = 1; when no bit is set, nothing is touched.
        if ((j & 3) != 0) {
            if (listBean != null) {
                stringVarName = listBean.getName();
                zIsChose = listBean.getChose();
            } else {
                // A null item leaves the name null and zIsChose false, so the view shows no text
                // and the unchosen colors.
                stringVarName = null;
            }
            if ((j & 3) != 0) {
                j = zIsChose ? j | 8 | 32 : j | 4 | 16;
            }
            QMUIRoundLinearLayout qMUIRoundLinearLayout = this.container;
            // When chosen, both the stroke and the text use spece_on; otherwise the stroke uses
            // profess_off and the text uses sp_on.
            iN2 = zIsChose ? getColorFromResource(qMUIRoundLinearLayout, R.color.spece_on) : getColorFromResource(qMUIRoundLinearLayout, R.color.profess_off);
            iN = zIsChose ? getColorFromResource(this.nameText, R.color.spece_on) : getColorFromResource(this.nameText, R.color.sp_on);
            iN4 = iN;
            iN3 = iN2;
        } else {
            stringVarName = null;
        }
        if ((j & 3) != 0) {
            RoundLinearLayoutTint.setStrokeColor(this.container, iN3);
            TextViewBindingAdapter.setText(this.nameText, stringVarName);
            this.nameText.setTextColor(iN4);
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
            // Replaces the flags outright rather than OR-ing, since a full rebind covers any
            // pending item change.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (local field count 0 is passed to super), so no field
        // change can mark it dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is handled, and it goes to setItem; any other id returns false so
        // the caller knows it was not accepted.
        if (10 != variableId) {
            return false;
        }
        setItem((GoodsList.ListBean) variable);
        return true;
    }

    @Override
    public void setItem(GoodsList.ListBean Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    private GoodsItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root cast to the container, and 0 observed local fields are declared.
        super(bindingComponent, root, 0, (QMUIRoundLinearLayout) bindings[0]);
        // All bits set marks everything dirty until invalidateAll narrows the flags to 2 a few
        // lines below.
        this.mDirtyFlags = -1L;
        // Clears the tag the binding runtime used to find this view, leaving it free for other
        // use.
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
