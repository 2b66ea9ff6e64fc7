/*
 * Abstract binding with no exposed views that only stores a PaySuccessViewModel; a concrete
 * subclass implements setViewModel, and inflate builds the layout without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.PaySuccessViewModel;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {

  // variables

  protected PaySuccessViewModel viewModel;

  protected ActivityPaySuccessBinding(Object bindingComponent, View root, int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }

  public static ActivityPaySuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The layout resource is activity_pay_suess; this exact name, not one derived from the class
    // name, links the binding to its XML.
    return (ActivityPaySuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_suess, null, false, bindingComponent);
  }


  /**
   * Returns null until setViewModel runs.
   */
  public PaySuccessViewModel getViewModel() {

  
  return viewModel;

  }


  public abstract void setViewModel(PaySuccessViewModel viewModel);
}
