/*
 * Binds the activity_me layout, which exposes no view fields here, to a MineVModel. inflate
 * returns a detached root, and a concrete subclass implements setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.MineVModel;

public abstract class MeBinding extends ViewDataBinding {
  protected MineVModel viewModel;

  protected MeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static MeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeBinding inflate(LayoutInflater inflater,
      Object viewModelComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_me, null, false, viewModelComponent);
  }

  /**
   * Null until setViewModel runs.
   */
  public MineVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(MineVModel viewModel);
}
