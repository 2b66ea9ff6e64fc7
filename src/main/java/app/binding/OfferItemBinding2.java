/*
 * Abstract binding base for one offer card: a rounded QMUI layout and a title text, bound to a
 * single OfferInfoBean.ListBean entry. A subclass implements setOffer, and getOffer returns the
 * stored entry.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.OfferInfoBean;

public abstract class OfferItemBinding2 extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout cardLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Holds a nested ListBean entry, not the outer bean, and may be null.
   */
  protected OfferInfoBean.ListBean offer;

  protected OfferItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout cardLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.titleText = titleText;
  }

  public abstract void setOffer(@Nullable OfferInfoBean.ListBean offer);

  public OfferInfoBean.ListBean getOffer() {
    return offer;
  }
}
