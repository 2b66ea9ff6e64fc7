package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenretro.ship.model.InteralList;

/**
 * Binding with no views exposed by id. Everything goes through the item and viewModel variables or
 * through getRoot().
 */
public abstract class InteralItemBinding extends ViewDataBinding {
  /**
   * The view data.
   */
  protected com.fenretro.ship.vmodel.IntegralVModel viewModel;
  /**
   * The item: [InteralList]
   */
  protected InteralList item;

  /**
   * Nothing besides the superclass state needs setting up, because the constructor receives no
   * views.
   */
  protected InteralItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Sets the variable item.
   *
   * @param item The item to set.
   */  public abstract void setItem(InteralList item);

  /**
   * Sets the variable viewModel.
   *
   * @param viewModel The viewModel to set.
   */  public abstract void setViewModel(
      com.fenretro.ship.vmodel.IntegralVModel viewModel);

  public com.fenretro.ship.vmodel.IntegralVModel getViewModel() {
    return viewModel;
  }

  public InteralList getItem() {
    return item;
  }
}
