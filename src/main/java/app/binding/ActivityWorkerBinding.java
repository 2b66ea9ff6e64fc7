/*
 * Base binding for activity_worker: inflate builds the layout through ViewDataBinding and returns
 * a subclass cast to this type. That subclass implements setViewModel and keeps the value in
 * mViewModel, which getViewModel returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.WorkerVModel;

/**
 * Holds the single RecyclerView of activity_worker and a slot for a WorkerVModel.
 */
public abstract class ActivityWorkerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This class only reads it, so it is null until the subclass setter runs.
   */
  protected WorkerVModel mViewModel;

  protected ActivityWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses DataBindingUtil's default component, then delegates to the deprecated overload.
   */
  @NonNull
  public static ActivityWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWorkerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_worker, null, false, component);
  }

  public WorkerVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(WorkerVModel viewModel);
}
