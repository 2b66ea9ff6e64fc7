/*
 * Binds the fragment_delivery_one layout, a RecyclerView and a SwipeRefreshLayout, to a
 * DeliveryOneVModel. inflate returns a root that is not attached to any container. The model is
 * stored through the abstract setViewModel, which a concrete subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.DeliveryOneVModel;

public abstract class FragmentDeliveryOneBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected DeliveryOneVModel viewModel;

  protected FragmentDeliveryOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Supplies DataBindingUtil's default component to the overload below.
   */
  public static FragmentDeliveryOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryOneBinding inflate(LayoutInflater inflater,
      Object viewModelComponent) {
    // The parent is null and attachToParent is false, so the root is returned unattached and the
    // caller places it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delivery_one, null, false, viewModelComponent);
  }

  /**
   * Null until setViewModel runs.
   */
  public DeliveryOneVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(DeliveryOneVModel viewModel);
}
