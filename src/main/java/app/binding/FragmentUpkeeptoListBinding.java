package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;

/**
 * Binding base for fragment_upkeepto_list, typed to UpkeepListToVModel. It has the same three-view
 * shape as the other list fragments.
 */
public abstract class FragmentUpkeeptoListBinding extends ViewDataBinding {
  /**
   * The view data.
   */
  protected com.fenretro.ship.vmodel.UpkeepListToVModel viewModel;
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
   * container, recyclerView and refreshLayout are stored exactly as passed in. This class never
   * looks views up itself.
   */
  protected FragmentUpkeeptoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The binding result of the layout file
   * {@code fragment_upkeepto_list}.
   * @param inflater used to inflate the layout file.
   * @return the result binding.
   */
  public static FragmentUpkeeptoListBinding inflate(LayoutInflater inflater) {
      return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding result of the layout file
   * {@code fragment_upkeepto_list}.
   * @param inflater used to inflate the layout file.
   * @param bindingComponent the binding component.
   * @return the result binding.
   */
  @Deprecated
  public static FragmentUpkeeptoListBinding inflateWithComponent(
      LayoutInflater inflater, Object bindingComponent) {
  // The cast holds only while fragment_upkeepto_list inflates to a subclass of this type. The root
  // is returned without being attached to any parent.
  return (FragmentUpkeeptoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upkeepto_list, null, false, bindingComponent);
  }

  public com.fenretro.ship.vmodel.UpkeepListToVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(com.fenretro.ship.vmodel.UpkeepListToVModel viewModel);
}
