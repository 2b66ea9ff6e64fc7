/*
 * Inflates the fragment_buy_list layout, whose container holds a RecyclerView and a
 * SwipeRefreshLayout, and exposes those views as final fields. inflate forwards to inflateFor with
 * the default component. The BuyListVModel then arrives through the abstract setter and is read
 * back from mViewModel.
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
import com.fenretro.ship.vmodel.BuyListVModel;

public abstract class BuyListBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView list;

  public final SwipeRefreshLayout refreshLayout;

  protected BuyListVModel mViewModel;

  protected BuyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView list, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public static BuyListBinding inflate(LayoutInflater inflater) {
    return inflateFor(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyListBinding inflateFor(LayoutInflater inflater, Object component) {
    // The root is inflated with no parent and is not attached, so the caller must place getRoot()
    // into its own view hierarchy.
    return ViewDataBinding.<BuyListBinding>inflateInternal(inflater, R.layout.fragment_buy_list, null, false, component);
  }

  public BuyListVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(BuyListVModel mViewModel);
}
