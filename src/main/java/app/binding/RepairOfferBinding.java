/*
 * Holds a rounded card and a price text view with one bound RepairDetailBean.OfferBean. setOffer
 * is abstract, so only a subclass writes the field that getOffer returns, which is null before the
 * first set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.RepairDetailBean;

public abstract class RepairOfferBinding extends ViewDataBinding {
  public final QMUIRoundLinearLayout card;

  public final TextView priceText;

  protected RepairDetailBean.OfferBean offer;

  protected RepairOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout card, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.priceText = priceText;
  }

  public abstract void setOffer(RepairDetailBean.OfferBean offer);

  public RepairDetailBean.OfferBean getOffer() {
    return offer;
  }
}
