/*
 * Abstract binding for one money-log row built from a MoneyLogListBean. It exposes a divider view,
 * the row layout and a title view, and keeps the item together with the BalanceVModel. Subclasses
 * implement both setters, and the getters return what they stored.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.MoneyLogListBean;
import com.fenretro.ship.vmodel.BalanceVModel;

public abstract class MoneyLogItemBinding extends ViewDataBinding {

  public final View divider;

  public final LinearLayout layout;

  public final TextView titleView;

  protected MoneyLogListBean item;

  protected BalanceVModel viewModel;

  /**
   * Parameter order is divider, layout, titleView.
   */
  protected MoneyLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout layout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layout = layout;
    this.titleView = titleView;
  }

  public abstract void setItem(MoneyLogListBean item);

  public abstract void setViewModel(BalanceVModel viewModel);


  public MoneyLogListBean getItem() {

  
  // Null until setItem's implementation stores a value.
  return item;

  }


  public BalanceVModel getViewModel() {

  
  // Null until setViewModel's implementation stores a value.
  return viewModel;

  }
}
