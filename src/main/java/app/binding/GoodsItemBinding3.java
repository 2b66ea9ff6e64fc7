/*
 * Shows a goods entry's name and selling price in a list row. The cover image and label view are
 * found by resource id and passed, with the root, to the base class; the two tagged text views are
 * kept here. Setting the goods list through setGoodsList or variable id 10 sets bit 1 and requests
 * a rebind. executeBindings then swaps the mask to zero under the lock and writes both texts if
 * bit 1 or bit 2 was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.model.GoodsList;
import com.fenretro.ship.view.ConditionFiveLabelView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class GoodsItemBinding3 extends GoodsItemBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final TextView tvName;
    private final TextView tvPrice;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map to binding indices 3 and 4. Indices 0 to 2 are the tagged root and the two
        // text views, so mapBindings is told there are 5.
        sViewsWithIds.put(R.id.img_cover, 3);
        sViewsWithIds.put(R.id.key, 4);
    }

    public GoodsItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GoodsItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3],
                (ConditionFiveLabelView) bindings[4],
                (LinearLayout) bindings[0]);
        // -1 keeps every bit set until invalidateAll narrows it to 2 at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        this.layoutRoot.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 != variableId) {
            return false;
        }
        setGoodsList((GoodsList) variable);
        return true;
    }

    @Override
    public void setGoodsList(GoodsList goodsList) {
        this.goodsList = goodsList;
        synchronized (this) {
            // Bit 1 marks a new list. Bit 2, from invalidateAll, marks a full rebind. executeBindings refreshes on
            // either.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GoodsList goodslistVar = this.goodsList;
        long dirtyFlags = (j & 3);
        String tvNameJavaLangObjectJavaLangStringNull = null;
        String tvPriceJavaLangObjectJavaLangStringNull;
        // Both texts stay null when the list is null, so setText clears the row. For example,
        // after invalidateAll with no list, j is 2, 2 & 3 is 2, and both views get null.
        if ((dirtyFlags != 0) && (goodslistVar != null)) {
            tvNameJavaLangObjectJavaLangStringNull = goodslistVar.getName();
            tvPriceJavaLangObjectJavaLangStringNull = goodslistVar.getPrice_selling();
        } else {
            tvPriceJavaLangObjectJavaLangStringNull = null;
        }
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.tvName, tvNameJavaLangObjectJavaLangStringNull);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceJavaLangObjectJavaLangStringNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * There are no observable slots, so a field change is never reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
