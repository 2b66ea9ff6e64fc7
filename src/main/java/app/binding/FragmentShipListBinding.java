/*
 * Abstract binding for the fragment_ship_list layout: a root layout, a list and its swipe-refresh
 * container, with a ShipCollectListVModel as its one variable. Callers inflate it through the
 * static helpers and then call setViewModel, which subclasses implement; until then getViewModel
 * returns null.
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
import com.fenretro.ship.vmodel.ShipCollectListVModel;

public abstract class FragmentShipListBinding extends ViewDataBinding {
  public final LinearLayout layoutRoot;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected ShipCollectListVModel viewModel;

  protected FragmentShipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the default DataBindingComponent and delegates to the two-argument inflate.
   */
  public static FragmentShipListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShipListBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a
    // container; the cast holds only if the layout maps to this binding type.
    return ViewDataBinding.<FragmentShipListBinding>inflateInternal(inflater, R.layout.fragment_ship_list, null, false, component);
  }

  public ShipCollectListVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(ShipCollectListVModel viewModel);
}
