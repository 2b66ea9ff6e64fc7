/*
 * Binds the activity_about_us layout, which exposes no view fields here, to a DefaultVModel kept
 * for data-binding expressions.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.DefaultVModel;

public abstract class AboutUsBinding extends ViewDataBinding {
  protected DefaultVModel viewModel;

  protected AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates to the two-argument overload with DataBindingUtil's default component.
   */
  public static AboutUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsBinding inflate(LayoutInflater inflater,
      Object viewModelComponent) {
    // The null parent and false attach flag return a detached root, so the caller must set it as
    // content or add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, viewModelComponent);
  }

  public DefaultVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(DefaultVModel viewModel);
}
