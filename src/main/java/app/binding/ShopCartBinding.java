/*
 * Binds the activity_shop_cart layout to a ShopCartVModel and exposes checkout and delete buttons,
 * emptyLayout and contentLayout, a cart RecyclerView and a SwipeRefreshLayout. The constructor
 * fixes these six views. inflate gives a detached root, and the model comes through the abstract
 * setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.ShopCartVModel;

public abstract class ShopCartBinding extends ViewDataBinding {
  public final QMUIRoundButton checkoutButton;

  public final QMUIRoundButton deleteButton;

  public final LinearLayout emptyLayout;

  public final LinearLayout contentLayout;

  public final RecyclerView cartList;

  public final SwipeRefreshLayout refreshLayout;

  protected ShopCartVModel viewModel;

  /**
   * The two buttons share a type and so do the two LinearLayouts. Swapping checkoutButton with
   * deleteButton, or emptyLayout with contentLayout, still compiles but binds the wrong view.
   */
  protected ShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton checkoutButton, QMUIRoundButton deleteButton, LinearLayout emptyLayout,
      LinearLayout contentLayout, RecyclerView cartList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutButton = checkoutButton;
    this.deleteButton = deleteButton;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.cartList = cartList;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static ShopCartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopCartBinding inflate(LayoutInflater inflater,
      Object viewModelComponent) {
    // The parent is null and attachToParent is false, so the caller attaches the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_cart, null, false, viewModelComponent);
  }

  /**
   * Null until setViewModel runs.
   */
  public ShopCartVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(ShopCartVModel viewModel);
}
