/*
 * Abstract binding for the fragment_job layout: it exposes an empty-state view, two containers, a
 * RecyclerView and a relative content layout, holds a JobVModel variable, and offers static
 * inflate methods. Inflation goes through ViewDataBinding.inflateInternal, which creates the
 * concrete binding for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.fenretro.ship.R;
import com.fenretro.ship.view.ListEmptyView;
import com.fenretro.ship.vmodel.JobVModel;

public abstract class JobFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListEmptyView emptyView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final QMUIRoundLinearLayout roundContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout contentLayout;

  @Bindable
  protected JobVModel viewModel;

  protected JobFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListEmptyView emptyView, LinearLayout container, QMUIRoundLinearLayout roundContainer,
      RecyclerView recyclerView, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.container = container;
    this.roundContainer = roundContainer;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static JobFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent set for the process, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the inflated root unattached, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<JobFragmentBinding>inflateInternal(inflater, R.layout.fragment_job, null, false, component);
  }

  /**
   * Returns the stored view model; this class declares no setter for it.
   */
  public JobVModel getViewModel() {
    return viewModel;
  }
}
