/*
 * Binds the activity_withdrawal layout, which exposes no view fields here, to a WithdrawVModel2.
 * inflate returns a detached root, and the model is stored through the abstract setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.WithdrawVModel2;

public abstract class WithdrawalBinding extends ViewDataBinding {
  protected WithdrawVModel2 viewModel;

  protected WithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static WithdrawalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawalBinding inflate(LayoutInflater inflater,
      Object viewModelComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdrawal, null, false, viewModelComponent);
  }

  /**
   * Null until setViewModel runs.
   */
  public WithdrawVModel2 getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(WithdrawVModel2 viewModel);
}
