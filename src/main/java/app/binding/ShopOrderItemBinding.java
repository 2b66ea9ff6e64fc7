package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.fenretro.ship.model.ShopOrderInfo;

/**
 * Item binding for ShopOrderInfo with a MallListVModel view model. Each variable is written only
 * through its own abstract setter.
 */
public abstract class ShopOrderItemBinding extends ViewDataBinding {
  /**
   * The view data.
   */
  protected com.fenretro.ship.vmodel.MallListVModel viewModel;
  /**
   * The item: [ShopOrderInfo]
   */
  protected ShopOrderInfo item;
  /**
   * The avatar view.
   */
  public final QMUIRadiusImageView avatarView;
  /**
   * The status icon.
   */
  public final AppCompatImageView statusIcon;
  /**
   * The container.
   */
  public final LinearLayout container;

  /**
   * Views arrive in the order avatarView, statusIcon, container, and each is stored once in a
   * final field.
   */
  protected ShopOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView avatarView, AppCompatImageView statusIcon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.statusIcon = statusIcon;
    this.container = container;
  }

  /**
   * Sets the variable item.
   *
   * @param item The item to set.
   */  public abstract void setItem(ShopOrderInfo item);

  /**
   * Sets the variable viewModel.
   *
   * @param viewModel The viewModel to set.
   */  public abstract void setViewModel(com.fenretro.ship.vmodel.MallListVModel viewModel);

  public com.fenretro.ship.vmodel.MallListVModel getViewModel() {
    return viewModel;
  }

  public ShopOrderInfo getItem() {
    return item;
  }
}
