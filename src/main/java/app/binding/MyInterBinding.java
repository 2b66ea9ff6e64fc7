/*
 * Inflates the activity_my_inter layout, which pairs a RecyclerView and a SwipeRefreshLayout with
 * name, price and status text views, and holds an IntegralVModel. Construction only records the
 * view references. inflate supplies the default component and delegates to inflateFor, which calls
 * inflateInternal with no parent. The model is set through the abstract setter and read through
 * getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.IntegralVModel;

public abstract class MyInterBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView nameText;

  public final TextView priceText;

  public final TextView statusText;

  protected IntegralVModel mViewModel;

  protected MyInterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SwipeRefreshLayout refreshLayout, TextView nameText, TextView priceText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.statusText = statusText;
  }

  public static MyInterBinding inflate(LayoutInflater inflater) {
    return inflateFor(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although marked deprecated, this method is still the path that inflate routes through, so
   * removing it would also break the one-argument entry point.
   */
  @Deprecated
  public static MyInterBinding inflateFor(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MyInterBinding>inflateInternal(inflater, R.layout.activity_my_inter, null, false, component);
  }

  public IntegralVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(IntegralVModel mViewModel);
}
