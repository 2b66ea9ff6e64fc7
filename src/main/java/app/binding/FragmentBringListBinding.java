/*
 * Binds fragment_bring_list: a container with a list and a swipe-to-refresh layout, plus a
 * BringListVModel for the layout's expressions. inflate produces a detached view tree that a
 * fragment can return as its view. setViewModel, implemented in a subclass, supplies the model,
 * and getViewModel reads it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.BringListVModel;

public abstract class FragmentBringListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Null until a subclass stores a model.
   */
  @Bindable
  protected BringListVModel mViewModel;

  protected FragmentBringListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentBringListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, because a view returned from a fragment must not already have a
    // parent.
    return ViewDataBinding.<FragmentBringListBinding>inflateInternal(inflater, R.layout.fragment_bring_list, null, false, component);
  }

  public BringListVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(BringListVModel viewModel);
}
