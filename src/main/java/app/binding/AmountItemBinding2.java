/*
 * Abstract binding for one amount row. It holds a rounded root layout and an amount text view, and
 * keeps the bound AmountsBean in mItem so subclasses can fill the text from it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.PurchaseDetailsBean;

public abstract class AmountItemBinding2 extends ViewDataBinding {
  public final QMUIRoundLinearLayout layoutRoot;

  public final TextView tvAmount;

  protected PurchaseDetailsBean.AmountsBean mItem;

  protected AmountItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout layoutRoot, TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvAmount = tvAmount;
  }

  /**
   * Subclasses implement this to store the bean in mItem, which getAmount returns as is; until
   * this call, getAmount returns null.
   */
  public abstract void setAmount(PurchaseDetailsBean.AmountsBean mItem);

  public PurchaseDetailsBean.AmountsBean getAmount() {
    return mItem;
  }
}
