/*
 * Abstract binding with no views that stores a FormVModel for a concrete subclass to set and bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.vmodel.FormVModel;

public abstract class PlainBinding extends ViewDataBinding {

  // variables

  protected FormVModel viewModel;

  protected PlainBinding(Object bindingComponent, View root, int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }


  /**
   * Returns null until setViewModel runs.
   */
  public FormVModel getViewModel() {

  
  return viewModel;

  }


  public abstract void setViewModel(FormVModel viewModel);
}
