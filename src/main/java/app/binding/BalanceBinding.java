/*
 * Binds the activity_balance layout, which exposes a RecyclerView and a SwipeRefreshLayout, to a
 * BalanceVModel. inflate returns a root with no parent. The model is stored through the abstract
 * setViewModel, which a concrete subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.BalanceVModel;

public abstract class BalanceBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected BalanceVModel viewModel;

  protected BalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Supplies DataBindingUtil's default component to the overload below.
   */
  public static BalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceBinding inflate(LayoutInflater inflater,
      Object viewModelComponent) {
    // With a null parent and attachToParent false, the caller must attach the returned root
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_balance, null, false, viewModelComponent);
  }

  /**
   * Null until setViewModel runs.
   */
  public BalanceVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(BalanceVModel viewModel);
}
