package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;

/**
 * Binding base for fragment_baizhi. Its view model slot is typed MyCollectionVModel, the same type
 * KnowCollectItemBinding2 takes.
 */
public abstract class FragmentBaizhiBinding extends ViewDataBinding {
  /**
   * The view data.
   */
  protected com.fenretro.ship.vmodel.MyCollectionVModel mVmodel;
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

  /**
   * The three views arrive already found in the inflated tree. This class does no lookup; it only
   * stores them in final fields.
   */
  protected FragmentBaizhiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The binding result of the layout file
   * {@code fragment_baizhi}.
   * @param inflater used to inflate the layout file.
   * @return the result binding.
   */
  public static FragmentBaizhiBinding inflate(LayoutInflater inflater) {
      return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding result of the layout file
   * {@code fragment_baizhi}.
   * @param inflater used to inflate the layout file.
   * @param bindingComponent the binding component.
   * @return the result binding.
   */
  @Deprecated
  public static FragmentBaizhiBinding inflateWithComponent(
      LayoutInflater inflater, Object bindingComponent) {
  // Inflates without a parent, so the root's layout_ attributes are not resolved against a
  // container until the caller adds it somewhere.
  return (FragmentBaizhiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_baizhi, null, false, bindingComponent);
  }

  public com.fenretro.ship.vmodel.MyCollectionVModel getVmodel() {
    return mVmodel;
  }
}
