package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;

/**
 * Binding base for fragment_leart_list, typed to LearnListVModel. The layout name is used here
 * exactly as spelled in R.layout.
 */
public abstract class FragmentLeartListBinding extends ViewDataBinding {
  /**
   * The view data.
   */
  protected com.fenretro.ship.vmodel.LearnListVModel viewModel;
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
   * Each field is final and must be assigned exactly once in this constructor, or the class does
   * not compile.
   */
  protected FragmentLeartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The binding result of the layout file
   * {@code fragment_leart_list}.
   * @param inflater used to inflate the layout file.
   * @return the result binding.
   */
  public static FragmentLeartListBinding inflate(LayoutInflater inflater) {
      return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding result of the layout file
   * {@code fragment_leart_list}.
   * @param inflater used to inflate the layout file.
   * @param bindingComponent the binding component.
   * @return the result binding.
   */
  @Deprecated
  public static FragmentLeartListBinding inflateWithComponent(
      LayoutInflater inflater, Object bindingComponent) {
  // Returns the root unattached (null parent, attachToParent false). Adding it to the screen is
  // left to the caller.
  return (FragmentLeartListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_leart_list, null, false, bindingComponent);
  }

  public com.fenretro.ship.vmodel.LearnListVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(com.fenretro.ship.vmodel.LearnListVModel viewModel);
}
