/*
 * Row binding for an address entry that exposes a rounded card and a container. It carries an
 * AddressListBean, a position and an AddressVModel, which a concrete subclass stores through the
 * abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.AddressListBean;
import com.fenretro.ship.vmodel.AddressVModel;

public abstract class AddressItemBinding extends ViewDataBinding {
  public final QMUIRoundLinearLayout cardLayout;

  public final LinearLayout container;

  protected AddressListBean address;

  /**
   * Boxed Integer, so it stays null until setPosition is called, and unboxing it before then
   * throws a NullPointerException.
   */
  protected Integer mPosition;

  protected AddressVModel viewModel;

  protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout cardLayout, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.container = container;
  }

  public abstract void setAddress(AddressListBean address);

  public abstract void setViewModel(AddressVModel viewModel);

  /**
   * Each getter returns null until its matching setter has run.
   */
  public AddressListBean getAddress() {
    return address;
  }

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(Integer mPosition);

  public AddressVModel getViewModel() {
    return viewModel;
  }
}
