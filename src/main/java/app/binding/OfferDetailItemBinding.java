/*
 * Abstract binding base for one offer-detail card: a rounded QMUI linear layout plus a title text,
 * bound to an OfferDetaisBean.ListBean entry. The constructor stores both views. getOfferDetail
 * returns the entry that a subclass's setOfferDetail keeps.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.OfferDetaisBean;

public abstract class OfferDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout cardLayout;

  @NonNull
  public final TextView titleText;

  /**
   * One entry of the nested ListBean type rather than the whole bean; it is null until set.
   */
  protected OfferDetaisBean.ListBean offerDetail;

  protected OfferDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout cardLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.titleText = titleText;
  }

  public abstract void setOfferDetail(@Nullable OfferDetaisBean.ListBean offerDetail);

  public OfferDetaisBean.ListBean getOfferDetail() {
    return offerDetail;
  }
}
