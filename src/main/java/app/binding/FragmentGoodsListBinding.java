package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;

/**
 * Binding base for fragment_goods_list, typed to GoodsListVModel. It has the same container,
 * recyclerView and refreshLayout shape as the other list fragments here.
 */
public abstract class FragmentGoodsListBinding extends ViewDataBinding {
  /**
   * The view data.
   */
  protected com.fenretro.ship.vmodel.GoodsListVModel mVmodel;
  /**
   * The container.
   */
  public final LinearLayout container;
  /**
   * The recycler view.
   */
  public final RecyclerView recyclerView;
  /**
   * The refresh layout.
   */
  public final SwipeRefreshLayout refreshLayout;

  protected FragmentGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // The superclass must run first, as Java requires. It keeps the root and sizes tracking for
    // _localFieldCount observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The binding result of the layout file
   * {@code fragment_goods_list}.
   * @param inflater used to inflate the layout file.
   * @return the result binding.
   */
  public static FragmentGoodsListBinding inflate(LayoutInflater inflater) {
      return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding result of the layout file
   * {@code fragment_goods_list}.
   * @param inflater used to inflate the layout file.
   * @param bindingComponent the binding component.
   * @return the result binding.
   */
  @Deprecated
  public static FragmentGoodsListBinding inflateWithComponent(
      LayoutInflater inflater, Object bindingComponent) {
  // The cast relies on fragment_goods_list inflating to a subclass of this type; otherwise it
  // throws ClassCastException.
  return (FragmentGoodsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_list, null, false, bindingComponent);
  }

  public com.fenretro.ship.vmodel.GoodsListVModel getVmodel() {
    return mVmodel;
  }
}
