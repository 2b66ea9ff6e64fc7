/*
 * Abstract data-binding base for a goods layout. It keeps a ShopSortVModel and a GoodsList in
 * protected fields, which concrete subclasses fill through the abstract setters and the getters
 * return. It also holds the rounded image view and the container view passed to its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.model.GoodsList;
import com.fenretro.ship.vmodel.ShopSortVModel;

public abstract class GoodsBinding extends ViewDataBinding {
    protected ShopSortVModel viewModel;
    protected GoodsList mItem;
    public final QMUIRadiusImageView imageView;
    public final LinearLayout container;

    protected GoodsBinding(Object bindingComponent, View root, int localFieldCount, QMUIRadiusImageView imageView, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.container = container;
    }

    public abstract void setGoods(GoodsList mItem);

    public abstract void setViewModel(ShopSortVModel viewModel);

    public ShopSortVModel getViewModel() {
        return viewModel;
    }

    public GoodsList getGoods() {
        return mItem;
    }
}
