/*
 * Abstract binding for activity_deder_detail exposing one RecyclerView and a DederDetailVModel
 * slot; inflate builds the unattached view tree, and a concrete subclass implements setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.DederDetailVModel;

public abstract class ActivityDederDetailBinding extends ViewDataBinding {

  // views
  public final androidx.recyclerview.widget.RecyclerView recyclerList;

  // variables

  protected DederDetailVModel viewModel;

  /**
   * The base class records the root and the observed-field count before the list reference is
   * stored.
   */
  protected ActivityDederDetailBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerList
      ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerList = recyclerList;
  }

  public static ActivityDederDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDederDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Returns a root without a parent; the caller attaches it.
    return (ActivityDederDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_deder_detail, null, false, bindingComponent);
  }

  /**
   * Returns null until setViewModel runs.
   */
  public DederDetailVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(DederDetailVModel viewModel);
}
