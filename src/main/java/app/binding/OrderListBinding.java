/*
 * Inflates fragment_order_list, whose container holds a list and a SwipeRefreshLayout, and holds
 * an OrderListVModel. Callers inflate the layout, place the root in their hierarchy, then set the
 * view model through the abstract setter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.OrderListVModel;

public abstract class OrderListBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView list;

  public final SwipeRefreshLayout refreshLayout;

  protected OrderListVModel viewModel;

  protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView list, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public static OrderListBinding inflate(LayoutInflater inflater) {
    return inflateFor(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListBinding inflateFor(LayoutInflater inflater, Object component) {
    // Passing a null parent and false means no parent's layout params are applied at inflation,
    // and the root stays detached until the caller adds it.
    return ViewDataBinding.<OrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  public OrderListVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(OrderListVModel viewModel);
}
