/*
 * Holds the container and content views of the activity_add_qual layout plus an AddQualVModel.
 * inflate builds the binding with a root that has no parent, and a concrete subclass implements
 * setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.R;
import com.fenretro.ship.vmodel.AddQualVModel;

public abstract class AddQualBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final LinearLayout content;

  protected AddQualVModel viewModel;

  /**
   * Both views are fixed for the binding's lifetime; the superclass receives the root and the
   * observed-field count.
   */
  protected AddQualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
  }

  public static AddQualBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddQualBinding inflate(LayoutInflater inflater, Object viewModelComponent) {
    // With a null parent and attachToParent false the root comes back unattached, so the caller
    // places it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_qual, null, false, viewModelComponent);
  }

  /**
   * Returns null until setViewModel has stored a model.
   */
  public AddQualVModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(AddQualVModel viewModel);
}
