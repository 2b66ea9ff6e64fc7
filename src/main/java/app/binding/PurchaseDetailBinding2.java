/*
 * Binds one purchase item, its index and the BuyDetailVModel to a card built from six rounded
 * sections and four text views. All three bound values are protected fields filled only by the
 * abstract setters that a subclass implements. The getters return them unchanged, so each reads
 * null until it is set. There is no inflate helper, so construction happens elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.PurchaseDetailsBean;
import com.fenretro.ship.vmodel.BuyDetailVModel;

public abstract class PurchaseDetailBinding2 extends ViewDataBinding {
  protected PurchaseDetailsBean.ItemsBean item;

  /**
   * Kept as a boxed Integer, so an unset index reads as null; unboxing getIndex() into an int
   * before setIndex has run throws a NullPointerException.
   */
  protected Integer index;

  protected BuyDetailVModel viewModel;

  public final QMUIRoundLinearLayout headerLayout;

  public final QMUIRoundLinearLayout infoLayout;

  public final QMUIRoundLinearLayout detailLayout;

  public final QMUIRoundLinearLayout priceLayout;

  public final QMUIRoundLinearLayout remarkLayout;

  public final QMUIRoundLinearLayout footerLayout;

  public final TextView titleText;

  public final TextView quantityText;

  public final TextView totalText;

  public final TextView statusText;

  /**
   * The ten views are stored in the order given, so swapping two arguments of the same type still
   * compiles but binds the wrong section or text.
   */
  protected PurchaseDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout headerLayout, QMUIRoundLinearLayout infoLayout,
      QMUIRoundLinearLayout detailLayout, QMUIRoundLinearLayout priceLayout,
      QMUIRoundLinearLayout remarkLayout, QMUIRoundLinearLayout footerLayout,
      TextView titleText, TextView quantityText, TextView totalText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.detailLayout = detailLayout;
    this.priceLayout = priceLayout;
    this.remarkLayout = remarkLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.statusText = statusText;
  }

  public abstract void setItem(PurchaseDetailsBean.ItemsBean item);

  public abstract void setIndex(Integer index);

  public abstract void setViewModel(BuyDetailVModel viewModel);

  public PurchaseDetailsBean.ItemsBean getItem() {
    return item;
  }

  public Integer getIndex() {
    return index;
  }

  public BuyDetailVModel getViewModel() {
    return viewModel;
  }
}
