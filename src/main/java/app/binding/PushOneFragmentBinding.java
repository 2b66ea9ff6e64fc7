/*
 * Abstract binding for the fragment_push_one layout with a container, a RecyclerView and a
 * SwipeRefreshLayout, holding a PushOneVModel in listViewModelField. Static inflate methods create
 * the concrete binding through ViewDataBinding.inflateInternal.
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
import com.fenretro.ship.vmodel.PushOneVModel;

public abstract class PushOneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * No setter is declared here for listViewModelField; only the getter below reads it.
   */
  @Bindable
  protected PushOneVModel listViewModelField;

  protected PushOneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PushOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent set for the process, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PushOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the root unattached; the caller adds getRoot()
    // to a parent itself.
    return ViewDataBinding.<PushOneFragmentBinding>inflateInternal(inflater, R.layout.fragment_push_one, null, false, component);
  }

  public PushOneVModel getListViewModelField() {
    return listViewModelField;
  }
}
