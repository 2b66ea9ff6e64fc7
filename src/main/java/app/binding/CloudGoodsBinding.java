/*
 * Holds the views and bound variables for a layout that shows a purchase item beside a
 * BuyOrderVModel. A subclass passes in goodsView and the two rounded side layouts through the
 * constructor and implements the two setters. The getters simply return the stored fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.CaiGoulist;
import com.fenretro.ship.view.CloudGoodsView;
import com.fenretro.ship.vmodel.BuyOrderVModel;

public abstract class CloudGoodsBinding extends ViewDataBinding {
    @NonNull
    public final CloudGoodsView goodsView;
    @NonNull
    public final QMUIRoundLinearLayout leftLayout;
    @NonNull
    public final QMUIRoundLinearLayout rightLayout;

    protected CaiGoulist purchaseItem;
    protected BuyOrderVModel viewModel;

    protected CloudGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, CloudGoodsView goodsView, QMUIRoundLinearLayout leftLayout, QMUIRoundLinearLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsView = goodsView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    /**
     * getPurchaseItem only returns what an implementation of this setter stores in purchaseItem,
     * so it returns null until that happens.
     */
    public abstract void setPurchaseItem(@Nullable CaiGoulist purchaseItem);

    public abstract void setViewModel(@Nullable BuyOrderVModel viewModel);

    public CaiGoulist getPurchaseItem() {
        return purchaseItem;
    }

    public BuyOrderVModel getViewModel() {
        return viewModel;
    }
}
