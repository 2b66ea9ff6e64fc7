/*
 * Binds the activity_certification layout, which exposes a status image and a status text, to a
 * CertificationVModel. inflate yields a detached root, and the model arrives through the abstract
 * setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.CertificationVModel;

public abstract class CertificationBinding extends ViewDataBinding {
  public final ImageView statusImage;

  public final TextView statusText;

  protected CertificationVModel viewModel;

  protected CertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusImage, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusImage = statusImage;
    this.statusText = statusText;
  }

  /**
   * Delegates to the overload below with DataBindingUtil's default component.
   */
  public static CertificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertificationBinding inflate(LayoutInflater inflater,
      Object viewModelComponent) {
    // The null parent and false attach flag mean the returned root has no parent yet, so the
    // caller adds it or sets it as content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certification, null, false, viewModelComponent);
  }

  /**
   * Null until setViewModel is called.
   */
  public CertificationVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(CertificationVModel viewModel);
}
