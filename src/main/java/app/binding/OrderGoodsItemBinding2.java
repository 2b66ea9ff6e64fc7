/*
 * Binds one goods line inside an order: when a GoodsItem is set, it loads the cover image and
 * fills in the name, the selling price and a quantity label prefixed with X. The setter and
 * invalidateAll record bits in dirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, then writes all four views together. Nothing is observed, so edits to the
 * same GoodsItem appear only after setGoodsItem or invalidateAll sets a dirty bit again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.R;
import com.fenretro.ship.model.OrderListBean;

import app.binding.widget.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderGoodsItemBinding2 extends OrderGoodsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final QMUIRadiusImageView imgGoodsCover;
    @NonNull
    private final TextView tvGoodsName;
    private long dirtyFlags;
    private final TextView tvPrice;
    private final TextView tvStock;

    static {
        sIncludes = null;

        // Only tv_spec is found by id, at index 5; indices 1 to 4 are the tagged views written in
        // executeBindings, and index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_spec, 5);
    }


    public OrderGoodsItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 covers indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderGoodsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at index 0 becomes the parent's container, and tv_spec at index 5 is handed
        // over as well; this class never writes to tv_spec.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[5]
        );
        this.dirtyFlags = -1;
        this.container.setTag(null);
        this.imgGoodsCover = (QMUIRadiusImageView) bindings[1];
        this.imgGoodsCover.setTag(null);
        this.tvGoodsName = (TextView) bindings[2];
        this.tvGoodsName.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvStock = (TextView) bindings[4];
        this.tvStock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full refresh and setGoodsItem adds bit 0x1; mask 0x3 in
            // executeBindings responds to either one.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids from the generated BR class
        boolean variableSet = true;
        // Only id 10 is taken; other ids return false.
        if (10 == variableId) {
            setGoodsItem((OrderListBean.GoodsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoodsItem(@Nullable OrderListBean.GoodsItem goodsItem) {
        this.goodsItem = goodsItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock lets a setter that runs mid-binding schedule
        // a fresh pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String goodsItemPriceSelling = null;
        String goodsItemGoodsCover = null;
        String goodsItemGoodsName = null;
        String t1StrSpec = null;
        OrderListBean.GoodsItem goodsItem = this.goodsItem;
        if ((dirtyFlags & 0x3L) != 0) {

            String goodsItemStockSales = null;
            if (goodsItem != null) {
                goodsItemPriceSelling = goodsItem.getPrice_selling();
                goodsItemGoodsName = goodsItem.getGoods_name();
                goodsItemGoodsCover = goodsItem.getGoods_cover();
                goodsItemStockSales = goodsItem.getStock_sales();
            }
            // Example: stock_sales "3" gives "X3"; Java concatenation writes a null value as the
            // word null after the X.
            t1StrSpec = ("X") + (goodsItemStockSales);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null goodsItem passes null for the image URL and for all three texts.
            ImageBindingAdapter.loadImage(this.imgGoodsCover, goodsItemGoodsCover, null);
            TextViewBindingAdapter.setText(this.tvGoodsName, goodsItemGoodsName);
            TextViewBindingAdapter.setText(this.tvPrice, goodsItemPriceSelling);
            TextViewBindingAdapter.setText(this.tvStock, t1StrSpec);
        }
    }
}
