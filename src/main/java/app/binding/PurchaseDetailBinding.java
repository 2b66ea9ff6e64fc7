/*
 * Holds four rounded cards of a purchase-detail item and three bound variables: a boxed Integer
 * position, a PurchaseDetailsBean.ItemsBean and a PurchaseDetailVModel. Each setter is abstract,
 * so only a subclass writes the protected fields that the getters return.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.PurchaseDetailsBean;
import com.fenretro.ship.vmodel.PurchaseDetailVModel;

public abstract class PurchaseDetailBinding extends ViewDataBinding {
  public final QMUIRoundLinearLayout card1;

  public final QMUIRoundLinearLayout card2;

  public final QMUIRoundLinearLayout card3;

  public final QMUIRoundLinearLayout card4;

  /**
   * Boxed rather than int, so getPosition returns null until setPosition runs, and unboxing it
   * before then throws NullPointerException.
   */
  protected Integer position;

  protected PurchaseDetailsBean.ItemsBean item;

  protected PurchaseDetailVModel viewModel;

  /**
   * card1 to card4 share one type, so the order callers pass them in decides which field holds
   * which view.
   */
  protected PurchaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout card1, QMUIRoundLinearLayout card2, QMUIRoundLinearLayout card3,
      QMUIRoundLinearLayout card4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
  }

  public abstract void setPosition(Integer position);

  public abstract void setItem(PurchaseDetailsBean.ItemsBean item);

  public abstract void setViewModel(PurchaseDetailVModel viewModel);

  public Integer getPosition() {
    return position;
  }

  public PurchaseDetailsBean.ItemsBean getItem() {
    return item;
  }

  public PurchaseDetailVModel getViewModel() {
    return viewModel;
  }
}
