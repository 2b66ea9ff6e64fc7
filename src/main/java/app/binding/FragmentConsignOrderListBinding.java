/*
 * Keeps fragment_consignorder_list's views in final fields for the binding's lifetime. The static
 * inflate methods create the hierarchy, and setViewModel is left to a concrete subclass.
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
import com.fenretro.ship.vmodel.ConsignOrderListFragmentVModel;

/**
 * Base binding for fragment_consignorder_list. It exposes the root, a list and its refresh layout,
 * and holds a ConsignOrderListFragmentVModel.
 */
public abstract class FragmentConsignOrderListBinding extends ViewDataBinding {

  // views
  public final LinearLayout layoutRoot;
  public final RecyclerView recyclerList;
  /**
   * The pull-to-refresh spinner keeps turning until code calls setRefreshing(false) on this
   * layout.
   */
  public final SwipeRefreshLayout refreshLayout;

  // variables

  protected ConsignOrderListFragmentVModel mViewModel;

  /**
   * The three views are stored by position after the base constructor records the root and the
   * observed-field count.
   */
  protected FragmentConsignOrderListBinding(Object bindingComponent, View root, int localFieldCount
      , LinearLayout layoutRoot
      , RecyclerView recyclerList
      , SwipeRefreshLayout refreshLayout
      ) {
    super(bindingComponent, root, localFieldCount);
    this.layoutRoot = layoutRoot;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentConsignOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsignOrderListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The root is created without a parent, which suits returning it from a fragment's
    // onCreateView, where the framework attaches it.
    return (FragmentConsignOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consignorder_list, null, false, bindingComponent);
  }

  /**
   * Returns null until setViewModel has been called.
   */
  public ConsignOrderListFragmentVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(ConsignOrderListFragmentVModel mViewModel);
}
