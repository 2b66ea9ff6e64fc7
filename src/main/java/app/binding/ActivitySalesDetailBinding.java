/*
 * Binds activity_sales_detail, exposing a single list view and holding a SalesDetailVModel for the
 * layout's expressions. The model enters through the abstract setViewModel and is read through
 * getViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.SalesDetailVModel;

public abstract class ActivitySalesDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field lacks the m prefix used by most bindings here. getViewModel reads exactly this
   * field, so a subclass must store the model here for the getter to see it.
   */
  @Bindable
  protected SalesDetailVModel viewModel;

  protected ActivitySalesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; the caller attaches the root.
    return ViewDataBinding.<ActivitySalesDetailBinding>inflateInternal(inflater, R.layout.activity_sales_detail, null, false, component);
  }

  public SalesDetailVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(SalesDetailVModel viewModel);
}
