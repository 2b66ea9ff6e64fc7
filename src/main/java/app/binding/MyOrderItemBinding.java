package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.MyOrderInfo;

/**
 * Item binding for MyOrderInfo whose view model slot is typed ShopListFragmentVModel. Only the
 * container is exposed by id.
 */
public abstract class MyOrderItemBinding extends ViewDataBinding {
  /**
   * The view data.
   */
  protected com.fenretro.ship.vmodel.ShopListFragmentVModel viewModel;
  /**
   * The item: [MyOrderInfo]
   */
  protected MyOrderInfo item;
  /**
   * The container.
   */
  public final QMUIRoundLinearLayout container;

  /**
   * The container arrives already found in the item's tree and is stored once in a final field.
   */
  protected MyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Sets the variable item.
   *
   * @param item The item to set.
   */  public abstract void setItem(MyOrderInfo item);

  /**
   * Sets the variable viewModel.
   *
   * @param viewModel The viewModel to set.
   */  public abstract void setViewModel(
      com.fenretro.ship.vmodel.ShopListFragmentVModel viewModel);

  public com.fenretro.ship.vmodel.ShopListFragmentVModel getViewModel() {
    return viewModel;
  }

  public MyOrderInfo getItem() {
    return item;
  }
}
