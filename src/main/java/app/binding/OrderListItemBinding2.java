/*
 * Abstract binding base for an order-list row. The row holds a root layout, a grid of goods, a
 * rounded badge, a footer, a status text and an amount text. Three bindable values drive it: a
 * nullable position, an OrderListBean and a GoodsListVModel. Each has an abstract setter supplied
 * by a subclass and a getter that returns the matching protected field. The constructor passes the
 * root and local-field count up first, then keeps each view reference for direct access by
 * callers.
 */
package app.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.OrderListBean;
import com.fenretro.ship.vmodel.GoodsListVModel;

public abstract class OrderListItemBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final QMUIRoundLinearLayout badgeLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  /**
   * Boxed so it can be null; getPosition hands back exactly this object, so callers that unbox it
   * must handle null.
   */
  protected Integer position;

  protected OrderListBean order;

  /**
   * Shared view model for the row, set through setViewModel; it is null until then.
   */
  protected GoodsListVModel viewModel;

  protected OrderListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, GridView gridView, QMUIRoundLinearLayout badgeLayout,
      LinearLayout footerLayout, TextView statusText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.gridView = gridView;
    this.badgeLayout = badgeLayout;
    this.footerLayout = footerLayout;
    this.statusText = statusText;
    this.amountText = amountText;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setOrder(@Nullable OrderListBean order);

  public abstract void setViewModel(@Nullable GoodsListVModel viewModel);

  public Integer getPosition() {
    return position;
  }

  public OrderListBean getOrder() {
    return order;
  }

  public GoodsListVModel getViewModel() {
    return viewModel;
  }
}
