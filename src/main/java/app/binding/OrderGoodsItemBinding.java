/*
 * Binds one OrderListBean.GoodsItem, a type nested in OrderListBean, to a layout exposing a
 * container and a price label. A subclass implements setGoodsItem to store the item in goodsItem.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.OrderListBean;

public abstract class OrderGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView priceText;

    protected OrderListBean.GoodsItem goodsItem;

    protected OrderGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.priceText = priceText;
    }

    public abstract void setGoodsItem(@Nullable OrderListBean.GoodsItem goodsItem);

    /**
     * Returns the stored item as-is, which is null before any setter call.
     */
    public OrderListBean.GoodsItem getGoodsItem() {
        return goodsItem;
    }
}
