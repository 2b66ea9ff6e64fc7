/*
 * Abstract binding base for a sell-order list screen: a root layout, a RecyclerView and its
 * SwipeRefreshLayout, driven by a SellOrderListVModel. The static inflate methods create the
 * concrete binding for the fragment_sellorder_list layout. The variable follows the usual pair: a
 * subclass's setViewModel stores it, and getViewModel returns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.SellOrderListVModel;

public abstract class SellOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  protected SellOrderListVModel viewModel;

  protected SellOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView listView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listView = listView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static SellOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default DataBindingComponent is registered with DataBindingUtil, which may be
    // null, and delegates to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself. The cast holds because inflateInternal builds the binding class
    // generated for this layout id.
    return (SellOrderListBinding)inflateInternal(inflater, R.layout.fragment_sellorder_list, null, false, component);
  }

  public SellOrderListVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(SellOrderListVModel viewModel);
}
