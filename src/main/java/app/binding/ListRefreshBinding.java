/*
 * Exposes a container, a list and a SwipeRefreshLayout, bound to a SaleListFragmentVModel. It has
 * no inflate method of its own, so an instance is built elsewhere. The view model passes through
 * the abstract setter, and getViewModel returns the stored field, which stays null until a
 * subclass's setter runs.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.vmodel.SaleListFragmentVModel;

public abstract class ListRefreshBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView list;

  public final SwipeRefreshLayout refreshLayout;

  protected SaleListFragmentVModel viewModel;

  protected ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView list, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public SaleListFragmentVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(SaleListFragmentVModel viewModel);
}
