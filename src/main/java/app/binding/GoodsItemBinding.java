/*
 * Binds one goods entry to a row view. setGoods stores the item and raises bit 0x2 in mDirtyFlags,
 * invalidateAll resets the flags to 0x4, and both request a rebind. executeBindings later takes
 * the flags and clears them under the lock. If 0x2 or 0x4 is set, it writes the item's name and a
 * currency-prefixed selling price into the two text views. A view model can be stored, but only
 * the goods item feeds the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.BR;
import com.fenretro.ship.R;
import com.fenretro.ship.model.GoodsList;
import com.fenretro.ship.vmodel.ShopSortVModel;

public class GoodsItemBinding extends GoodsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the cover image view, looked up by its id, in slot 3 of the array that mapBindings
     * returns.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cover, 3);
    }

    private final TextView nameView;
    private final TextView priceView;
    /**
     * Pending-change bits: 0x1 for a view model field change, 0x2 for the goods item and 0x4 for a
     * full refresh. They are only read or written inside synchronized(this), so setters and
     * executeBindings never see a half-updated value.
     */
    private long mDirtyFlags = -1L;

    public GoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root container at 0, the name and price text views at 1 and 2, and the
        // cover image at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which matches the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (QMUIRadiusImageView) bindings[3]
                , (LinearLayout) bindings[0]);
        // Clears the binding tag on each view once mapBindings has used it to find the view.
        this.container.setTag(null);

        nameView = (TextView) bindings[1];
        nameView.setTag(null);

        priceView = (TextView) bindings[2];
        priceView.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty, so the first pass writes both text views even if setGoods is
        // never called.
        invalidateAll();
    }

    /**
     * 将全部绑定标记为待刷新, 并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone is enough because
            // executeBindings tests the mask 0x6.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel and id 10 are accepted; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ShopSortVModel) variable);
        } else {
            if (10 != variableId) {
                return false;
            }
            setGoods((GoodsList) variable);
        }
        return true;
    }

    /**
     * 被观察的 viewModel 发生变化时标记脏数据
     *
     * @param localFieldId 本地字段ID
     * @param object       更新对象
     * @param fieldId      字段ID
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ShopSortVModel) object, fieldId);
        }
        return false;
    }


    /**
     * 设置商品变量并请求重新绑定
     *
     * @param item 商品数据
     */
    @Override
    public void setGoods(GoodsList item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    public void setViewModel(ShopSortVModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs while the views
        // are being written raises fresh bits and causes another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsList mItem = this.mItem;
        String itemName = null;
        String itemPriceSelling = null;
        String priceText = null;

        // 0x2: 商品变化, 0x4: 全部刷新
        if ((dirtyFlags & 0x6L) != 0) {
            if (mItem != null) {
                // read item.name
                itemName = mItem.getName();
                // read item.price_selling
                itemPriceSelling = mItem.getPrice_selling();
            }
            // Example: price_selling "12.50" gives "￥12.50". A null price, or a null item, leaves
            // the price view empty.
            priceText = itemPriceSelling == null ? null : "￥" + itemPriceSelling;
        }
        // Views are written only when 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, itemName);
            TextViewBindingAdapter.setText(this.priceView, priceText);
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

    private boolean onChangeViewModel(ShopSortVModel viewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
