/*
 * Declares the view fields and the goods and view-model slots for a data-bound list item. A
 * concrete subclass supplies both setters, and the getters return whatever those setters stored.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.model.GoodsList;
import com.fenretro.ship.vmodel.SearchStoreVModel;

/**
 * Abstract binding for a mGoods item with a rounded image inside a linear layout. Subclasses
 * implement the mGoods and view-model setters.
 */
public abstract class GoodsItemBinding7 extends ViewDataBinding {
    public final QMUIRadiusImageView imageView;
    public final LinearLayout layout;

    protected GoodsList mGoods;
    protected SearchStoreVModel mViewModel;

    protected GoodsItemBinding7(Object _bindingComponent, View _root, int _localFieldCount, QMUIRadiusImageView radiusImageView, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        imageView = radiusImageView;
        layout = linearLayout;
    }

    /**
     * The implementation is where mGoods gets its value; getGoods returns null until a subclass
     * assigns it.
     */
    public abstract void setGoods(GoodsList mGoods);

    public abstract void setViewModel(SearchStoreVModel mViewModel);

    public GoodsList getGoods() {
        return mGoods;
    }

    public SearchStoreVModel getViewModel() {
        return mViewModel;
    }
}
