/*
 * Row binding for a demand collection entry with a rounded card and a title text. It carries a
 * DemandCollectList item but no view model, and it offers no inflate factory.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.DemandCollectList;

public abstract class DemandCollectItemBinding extends ViewDataBinding {
  public final QMUIRoundLinearLayout cardLayout;

  public final TextView titleText;

  protected DemandCollectList item;

  protected DemandCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout cardLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.titleText = titleText;
  }

  public abstract void setItem(DemandCollectList item);

  /**
   * Returns null until a concrete subclass's setItem has stored an item.
   */
  public DemandCollectList getItem() {
    return item;
  }
}
