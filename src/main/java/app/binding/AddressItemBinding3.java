/*
 * Holds the views of one list row bound to an AddressListBean. The constructor receives the round
 * container and the title view, subclasses implement setItem, and getItem returns whatever they
 * store in the protected item field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.AddressListBean;

public abstract class AddressItemBinding3 extends ViewDataBinding {
  /**
   * The item: [AddressListBean]
   */
  protected AddressListBean item;
  /**
   * The container.
   */
  public final QMUIRoundLinearLayout container;
  /**
   * The title view.
   */
  public final TextView titleView;

  protected AddressItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout container, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both view references are final, so they stay fixed for the life of this binding.
    this.container = container;
    this.titleView = titleView;
  }

  /**
   * Sets the variable item.
   *
   * @param item The item to set.
   */  public abstract void setItem(AddressListBean item);

  /**
   * Returns null until something assigns item, since the field has no initializer.
   */
  public AddressListBean getItem() {
    return item;
  }
}
