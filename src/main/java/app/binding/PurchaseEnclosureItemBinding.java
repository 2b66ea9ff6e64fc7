/*
 * Binds one enclosure entry of a purchase detail to a row with a plain container and a rounded
 * action area. The EnclosureBean is written by a subclass through the abstract setEnclosure and
 * read back by getEnclosure, which returns null before any set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.PurchaseDetailsBean;

public abstract class PurchaseEnclosureItemBinding extends ViewDataBinding {
  protected PurchaseDetailsBean.EnclosureBean enclosure;

  public final LinearLayout container;

  public final QMUIRoundLinearLayout actionLayout;

  protected PurchaseEnclosureItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, QMUIRoundLinearLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.actionLayout = actionLayout;
  }

  public abstract void setEnclosure(PurchaseDetailsBean.EnclosureBean enclosure);

  public PurchaseDetailsBean.EnclosureBean getEnclosure() {
    return enclosure;
  }
}
