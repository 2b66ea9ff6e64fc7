/*
 * Holds a single rounded container and the ItemsBean it displays. The item reaches the protected
 * field only through the abstract setItem, and getItem returns it as stored, or null before the
 * first call.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.PurchaseDetailsBean;

public abstract class PurchaseItemBinding3 extends ViewDataBinding {
  protected PurchaseDetailsBean.ItemsBean item;

  public final QMUIRoundLinearLayout container;

  protected PurchaseItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setItem(PurchaseDetailsBean.ItemsBean item);

  public PurchaseDetailsBean.ItemsBean getItem() {
    return item;
  }
}
