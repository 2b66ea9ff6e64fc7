/*
 * Inflates activity_order_detail, exposing cancel and confirm buttons, a footer row and an item
 * list, and carries an OrderDetailViewModel. inflate and inflateFor differ only in whether the
 * caller chooses the binding component; both end in inflateInternal with attachToParent false. The
 * setter is abstract, so the view model field changes only through a concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.OrderDetailViewModel;

public abstract class OrderDetailBinding2 extends ViewDataBinding {
  public final QMUIRoundButton cancelButton;

  public final QMUIRoundButton confirmButton;

  public final LinearLayout footer;

  public final RecyclerView itemList;

  protected OrderDetailViewModel viewModel;

  /**
   * The views are handed in ready-made and stored as final fields, so they stay the same for the
   * binding's lifetime; nothing here checks them for null.
   */
  protected OrderDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton cancelButton, QMUIRoundButton confirmButton, LinearLayout footer,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.footer = footer;
    this.itemList = itemList;
  }

  public static OrderDetailBinding2 inflate(LayoutInflater inflater) {
    return inflateFor(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailBinding2 inflateFor(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<OrderDetailBinding2>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public OrderDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(OrderDetailViewModel viewModel);
}
