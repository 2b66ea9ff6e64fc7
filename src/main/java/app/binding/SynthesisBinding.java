/*
 * Inflates activity_synthesis, which holds a ListEmptyView, a RecyclerView and a
 * SwipeRefreshLayout, and carries a SynthesisVModel. The empty view and the list are separate
 * fields, so deciding which one to show is left to the code that holds this binding. inflate uses
 * the default binding component and delegates to inflateFor; the model arrives through the
 * abstract setter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenretro.ship.R;
import com.fenretro.ship.view.ListEmptyView;
import com.fenretro.ship.vmodel.SynthesisVModel;

public abstract class SynthesisBinding extends ViewDataBinding {
  public final ListEmptyView emptyView;

  public final RecyclerView listView;

  public final SwipeRefreshLayout refreshLayout;

  protected SynthesisVModel viewModel;

  protected SynthesisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListEmptyView emptyView, RecyclerView listView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  public static SynthesisBinding inflate(LayoutInflater inflater) {
    return inflateFor(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynthesisBinding inflateFor(LayoutInflater inflater, Object component) {
    // A null parent with attachToParent false means the root is returned unattached.
    return ViewDataBinding.<SynthesisBinding>inflateInternal(inflater, R.layout.activity_synthesis, null, false, component);
  }

  public SynthesisVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(SynthesisVModel viewModel);
}
