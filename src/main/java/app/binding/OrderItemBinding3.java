/*
 * Holds a row layout and a rounded card of an order item, with a MyOrderInfo and a
 * SaleListFragmentVModel as bound variables. The abstract setters leave storing to a subclass. The
 * getters return the protected fields as they stand, or null before any set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.MyOrderInfo;
import com.fenretro.ship.vmodel.SaleListFragmentVModel;

public abstract class OrderItemBinding3 extends ViewDataBinding {
  public final LinearLayout row;

  public final QMUIRoundLinearLayout card;

  protected MyOrderInfo order;

  protected SaleListFragmentVModel viewModel;

  protected OrderItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout row, QMUIRoundLinearLayout card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.card = card;
  }

  public abstract void setOrder(MyOrderInfo order);

  public abstract void setViewModel(SaleListFragmentVModel viewModel);

  public MyOrderInfo getOrder() {
    return order;
  }

  public SaleListFragmentVModel getViewModel() {
    return viewModel;
  }
}
