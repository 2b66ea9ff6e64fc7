/*
 * Holds the root LinearLayout, RecyclerView and SwipeRefreshLayout of fragment_labor_one together
 * with a LaborOneVModel. Inflation goes through ViewDataBinding with either the default or a given
 * component. The view model is supplied by a subclass's setViewModel and read back by
 * getViewModel.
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
import com.fenretro.ship.vmodel.LaborOneVModel;

public abstract class FragmentLaborOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stays null until a subclass setter assigns it.
   */
  protected LaborOneVModel mViewModel;

  protected FragmentLaborOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentLaborOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLaborOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller decides where the root view goes, such as
    // returning it from a fragment's view creation.
    return (FragmentLaborOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_labor_one, null, false, component);
  }

  public LaborOneVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(LaborOneVModel viewModel);
}
