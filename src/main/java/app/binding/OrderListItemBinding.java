/*
 * Abstract binding for an order list item. It holds nine views: a frame, a grid, two rounded
 * layouts, a container and four text views, all passed in by the subclass constructor. It also
 * holds three bindable variables: the order, its position and an AfterSalesVModel. The subclass
 * implements the three setters, and the getters only return the stored fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.model.OrderListBean;
import com.fenretro.ship.vmodel.AfterSalesVModel;

public abstract class OrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final QMUIRoundLinearLayout firstRoundLayout;

  @NonNull
  public final QMUIRoundLinearLayout secondRoundLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected OrderListBean order;

  /**
   * position is a boxed Integer and may be null; unboxing a null value throws
   * NullPointerException.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected AfterSalesVModel viewModel;

  protected OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, GridView gridView, QMUIRoundLinearLayout firstRoundLayout,
      QMUIRoundLinearLayout secondRoundLayout, LinearLayout container, TextView statusText,
      TextView priceText, TextView countText, TextView timeText) {
    // The local field count sizes the observer slots that ViewDataBinding allocates.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.gridView = gridView;
    this.firstRoundLayout = firstRoundLayout;
    this.secondRoundLayout = secondRoundLayout;
    this.container = container;
    this.statusText = statusText;
    this.priceText = priceText;
    this.countText = countText;
    this.timeText = timeText;
  }

  public abstract void setOrder(@Nullable OrderListBean order);

  /**
   * Takes a boxed Integer to match the field, and the annotation allows null.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable AfterSalesVModel viewModel);

  public OrderListBean getOrder() {
    return order;
  }

  public Integer getPosition() {
    return position;
  }

  public AfterSalesVModel getViewModel() {
    return viewModel;
  }
}
